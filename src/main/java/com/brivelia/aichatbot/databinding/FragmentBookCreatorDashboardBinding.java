/*
 * Gives typed access to the views of the fragment_book_creator_dashboard layout. Both inflate
 * methods end in bind, and a caller can also pass an already inflated root straight to bind. bind
 * looks up seven ids below that root in a fixed order and builds an instance only when every one
 * of them is found. Otherwise it throws and names the first id that is absent.
 */
package com.brivelia.aichatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivelia.aichatbot.R;

public final class FragmentBookCreatorDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv001;

  @NonNull
  public final ImageView iv002;

  @NonNull
  public final ImageView iv003;

  @NonNull
  public final CardView sBack;

  @NonNull
  public final ConstraintLayout sCreateBook;

  @NonNull
  public final ConstraintLayout sMyBooks;

  @NonNull
  public final ConstraintLayout sPaymentHistory;

  /**
   * Private, so bind is the only way to get an instance; every field is final and set once here,
   * so each reference stays fixed for the binding's lifetime.
   */
  private FragmentBookCreatorDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iv001, @NonNull ImageView iv002, @NonNull ImageView iv003,
      @NonNull CardView sBack, @NonNull ConstraintLayout sCreateBook,
      @NonNull ConstraintLayout sMyBooks, @NonNull ConstraintLayout sPaymentHistory) {
    this.rootView = rootView;
    this.iv001 = iv001;
    this.iv002 = iv002;
    this.iv003 = iv003;
    this.sBack = sBack;
    this.sCreateBook = sCreateBook;
    this.sMyBooks = sMyBooks;
    this.sPaymentHistory = sPaymentHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookCreatorDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookCreatorDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root instead of the parent, which is
    // the view bind needs; attaching is then done by hand, and a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_book_creator_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookCreatorDashboardBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break leaves id on the first missing
    // view; if sMyBooks and sPaymentHistory are both absent, sMyBooks is checked first and is the
    // one reported.
    missingId: {
      id = R.id.iv001;
      ImageView iv001 = ViewBindings.findChildViewById(rootView, id);
      if (iv001 == null) {
        break missingId;
      }

      id = R.id.iv002;
      ImageView iv002 = ViewBindings.findChildViewById(rootView, id);
      if (iv002 == null) {
        break missingId;
      }

      id = R.id.iv003;
      ImageView iv003 = ViewBindings.findChildViewById(rootView, id);
      if (iv003 == null) {
        break missingId;
      }

      id = R.id.sBack;
      CardView sBack = ViewBindings.findChildViewById(rootView, id);
      if (sBack == null) {
        break missingId;
      }

      id = R.id.sCreateBook;
      ConstraintLayout sCreateBook = ViewBindings.findChildViewById(rootView, id);
      if (sCreateBook == null) {
        break missingId;
      }

      id = R.id.sMyBooks;
      ConstraintLayout sMyBooks = ViewBindings.findChildViewById(rootView, id);
      if (sMyBooks == null) {
        break missingId;
      }

      id = R.id.sPaymentHistory;
      ConstraintLayout sPaymentHistory = ViewBindings.findChildViewById(rootView, id);
      if (sPaymentHistory == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException even when all seven children were found.
      return new FragmentBookCreatorDashboardBinding((ConstraintLayout) rootView, iv001, iv002,
          iv003, sBack, sCreateBook, sMyBooks, sPaymentHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying the full resource name, for example
    // "com.brivelia.aichatbot:id/sBack".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

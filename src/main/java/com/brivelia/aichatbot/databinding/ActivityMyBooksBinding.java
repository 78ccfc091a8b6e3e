/*
 * Gives typed access to the views of the activity_my_books layout. Callers get an instance from
 * one of the inflate methods, which inflate the layout and pass the new root to bind, or by
 * calling bind on a view tree they already hold. bind looks up the ten required child views in a
 * fixed order and throws on the first one it cannot find, so an instance never holds a null view.
 * The private constructor only stores what bind found, and every field is final, so each instance
 * stays tied to the one tree it was built from.
 */
package com.brivelia.aichatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivelia.aichatbot.R;

public final class ActivityMyBooksBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which the ViewBinding interface requires;
   * its type matches the cast made in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout alertLayout;

  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final ConstraintLayout noInternetLayout;

  @NonNull
  public final CardView sBack;

  @NonNull
  public final AppCompatButton sHomeBtn;

  @NonNull
  public final AppCompatButton sRetryBtn;

  @NonNull
  public final RecyclerView sRvMyBooks;

  @NonNull
  public final TextView sTvDataNotFound;

  @NonNull
  public final TextView sTvNoInternetLayout;

  @NonNull
  public final TextView tvTitle;

  private ActivityMyBooksBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout alertLayout, @NonNull ConstraintLayout loadingLayout,
      @NonNull ConstraintLayout noInternetLayout, @NonNull CardView sBack,
      @NonNull AppCompatButton sHomeBtn, @NonNull AppCompatButton sRetryBtn,
      @NonNull RecyclerView sRvMyBooks, @NonNull TextView sTvDataNotFound,
      @NonNull TextView sTvNoInternetLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.alertLayout = alertLayout;
    this.loadingLayout = loadingLayout;
    this.noInternetLayout = noInternetLayout;
    this.sBack = sBack;
    this.sHomeBtn = sHomeBtn;
    this.sRetryBtn = sRetryBtn;
    this.sRvMyBooks = sRvMyBooks;
    this.sTvDataNotFound = sTvDataNotFound;
    this.sTvNoInternetLayout = sTvNoInternetLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBooksBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false even when a parent is given, because with attach true the inflater would
    // return the parent instead of the layout's own root; the parent only supplies layout params
    // here.
    View root = inflater.inflate(R.layout.activity_my_books, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBooksBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id before searching, so a break out of this labeled block leaves the
    // failing id in id; success returns from inside, so the code after the block runs only on
    // failure.
    missingId: {
      id = R.id.alertLayout;
      // findChildViewById searches the views below rootView and returns null when none has the id;
      // the result is cast to the declared type, so a view of another type throws
      // ClassCastException instead.
      ConstraintLayout alertLayout = ViewBindings.findChildViewById(rootView, id);
      if (alertLayout == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      ConstraintLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.noInternetLayout;
      ConstraintLayout noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }

      id = R.id.sBack;
      CardView sBack = ViewBindings.findChildViewById(rootView, id);
      if (sBack == null) {
        break missingId;
      }

      id = R.id.sHomeBtn;
      AppCompatButton sHomeBtn = ViewBindings.findChildViewById(rootView, id);
      if (sHomeBtn == null) {
        break missingId;
      }

      id = R.id.sRetryBtn;
      AppCompatButton sRetryBtn = ViewBindings.findChildViewById(rootView, id);
      if (sRetryBtn == null) {
        break missingId;
      }

      id = R.id.sRvMyBooks;
      RecyclerView sRvMyBooks = ViewBindings.findChildViewById(rootView, id);
      if (sRvMyBooks == null) {
        break missingId;
      }

      id = R.id.sTvDataNotFound;
      TextView sTvDataNotFound = ViewBindings.findChildViewById(rootView, id);
      if (sTvDataNotFound == null) {
        break missingId;
      }

      id = R.id.sTvNoInternetLayout;
      TextView sTvNoInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (sTvNoInternetLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws even though every child
      // was found.
      return new ActivityMyBooksBinding((ConstraintLayout) rootView, alertLayout, loadingLayout,
          noInternetLayout, sBack, sHomeBtn, sRetryBtn, sRvMyBooks, sTvDataNotFound,
          sTvNoInternetLayout, tvTitle);
    }
    // getResourceName turns the int id into a readable name such as
    // com.brivelia.aichatbot:id/sRetryBtn, so the message names the view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the six TextViews inside an R.layout.payment_history_layout card, whose
 * root is a MaterialCardView. inflate turns the layout into a view tree, adds it to a parent on
 * request and passes the root to bind. bind searches the six IDs in declaration order and either
 * builds the binding or throws a NullPointerException naming the first ID not found.
 */
package com.brivelia.aichatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.brivelia.aichatbot.R;

public final class PaymentHistoryLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * All six fields are TextViews set once from successful lookups in bind, so none is null on a
   * built instance.
   */
  @NonNull
  public final TextView tv001;

  @NonNull
  public final TextView tv002;

  @NonNull
  public final TextView tv003;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTransactionDate;

  @NonNull
  public final TextView tvTransactionId;

  /**
   * Every parameter after rootView is a TextView, so the argument order in bind must follow this
   * list; a swapped pair still compiles but points two fields at each other's views.
   */
  private PaymentHistoryLayoutBinding(@NonNull MaterialCardView rootView, @NonNull TextView tv001,
      @NonNull TextView tv002, @NonNull TextView tv003, @NonNull TextView tvAmount,
      @NonNull TextView tvTransactionDate, @NonNull TextView tvTransactionId) {
    this.rootView = rootView;
    this.tv001 = tv001;
    this.tv002 = tv002;
    this.tv003 = tv003;
    this.tvAmount = tvAmount;
    this.tvTransactionDate = tvTransactionDate;
    this.tvTransactionId = tvTransactionId;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * No parent: the parent's layout parameters are not applied and the card is not attached.
   */
  @NonNull
  public static PaymentHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_history_layout, parent, false);
    // Requires a non-null parent when attachToParent is true; a bind failure below then leaves the
    // card already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentHistoryLayoutBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out so the missing view's ID can be reported.
    int id;
    missingId: {
      id = R.id.tv001;
      TextView tv001 = ViewBindings.findChildViewById(rootView, id);
      if (tv001 == null) {
        break missingId;
      }

      id = R.id.tv002;
      TextView tv002 = ViewBindings.findChildViewById(rootView, id);
      if (tv002 == null) {
        break missingId;
      }

      id = R.id.tv003;
      TextView tv003 = ViewBindings.findChildViewById(rootView, id);
      if (tv003 == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvTransactionDate;
      TextView tvTransactionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionDate == null) {
        break missingId;
      }

      id = R.id.tvTransactionId;
      TextView tvTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionId == null) {
        break missingId;
      }

      // Reached only after all six lookups pass; the cast fails unless rootView is a
      // MaterialCardView.
      return new PaymentHistoryLayoutBinding((MaterialCardView) rootView, tv001, tv002, tv003,
          tvAmount, tvTransactionDate, tvTransactionId);
    }
    // For example, if only tvTransactionId is missing, the five earlier lookups pass and the
    // message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

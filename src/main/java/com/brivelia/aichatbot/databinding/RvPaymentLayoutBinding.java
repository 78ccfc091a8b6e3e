/*
 * Inflates rv_payment_layout and resolves five required children, an ImageButton, three TextViews
 * and a nested ConstraintLayout, into public final fields over a ConstraintLayout root. Both
 * inflate overloads end in bind. bind performs the lookups and constructs the binding only when
 * all succeed; otherwise it throws with the missing resource name.
 */
package com.brivelia.aichatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivelia.aichatbot.R;

public final class RvPaymentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the snake_case ID month_check. The field name is camelCase, but error messages use
   * the resource name, so search the layout XML for month_check, not monthCheck.
   */
  @NonNull
  public final ImageButton monthCheck;

  @NonNull
  public final TextView monthPaymentText;

  @NonNull
  public final ConstraintLayout subscriptionCard;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvMonth;

  private RvPaymentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton monthCheck, @NonNull TextView monthPaymentText,
      @NonNull ConstraintLayout subscriptionCard, @NonNull TextView tvAmount,
      @NonNull TextView tvMonth) {
    this.rootView = rootView;
    this.monthCheck = monthCheck;
    this.monthPaymentText = monthPaymentText;
    this.subscriptionCard = subscriptionCard;
    this.tvAmount = tvAmount;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_payment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvPaymentLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Five lookups in field order; the first null result leaves the block with id naming that
    // child, e.g. tvAmount when month_check, month_payment_text and subscriptionCard were already
    // found.
    missingId: {
      id = R.id.month_check;
      ImageButton monthCheck = ViewBindings.findChildViewById(rootView, id);
      if (monthCheck == null) {
        break missingId;
      }

      id = R.id.month_payment_text;
      TextView monthPaymentText = ViewBindings.findChildViewById(rootView, id);
      if (monthPaymentText == null) {
        break missingId;
      }

      id = R.id.subscriptionCard;
      ConstraintLayout subscriptionCard = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionCard == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      return new RvPaymentLayoutBinding((ConstraintLayout) rootView, monthCheck, monthPaymentText,
          subscriptionCard, tvAmount, tvMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

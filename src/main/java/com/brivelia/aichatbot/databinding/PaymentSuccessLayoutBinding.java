/*
 * Inflates the payment_success_layout resource and keeps a typed, final reference to each of its
 * thirteen required children and to the ConstraintLayout root. Callers can inflate through either
 * inflate overload or pass an already inflated view to bind, and both routes end in bind. bind
 * resolves every child by resource ID before any instance exists, so a binding never holds a
 * partly resolved set of views. If a child is absent, bind throws and names that resource instead
 * of returning. The fields are never reassigned after construction.
 */
package com.brivelia.aichatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brivelia.aichatbot.R;

public final class PaymentSuccessLayoutBinding implements ViewBinding {
  /**
   * The view bind received, narrowed to ConstraintLayout; unlike the children it is private and is
   * reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final AppCompatButton btnContinue;

  /**
   * A ConstraintLayout Guideline only anchors constraints and draws nothing, yet bind still
   * requires it, so removing it from the layout makes every bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountPaid;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPaymentDate;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvTransactionId;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private PaymentSuccessLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull AppCompatButton btnContinue,
      @NonNull Guideline guideline, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvAmount, @NonNull TextView tvAmountPaid, @NonNull TextView tvDate,
      @NonNull TextView tvPaymentDate, @NonNull TextView tvSuccess, @NonNull TextView tvTransactionId,
      @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.animation = animation;
    this.btnContinue = btnContinue;
    this.guideline = guideline;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAmount = tvAmount;
    this.tvAmountPaid = tvAmountPaid;
    this.tvDate = tvDate;
    this.tvPaymentDate = tvPaymentDate;
    this.tvSuccess = tvSuccess;
    this.tvTransactionId = tvTransactionId;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, because LayoutInflater with attachToRoot
    // true would return the parent, while bind needs the inflated root itself. The parent still
    // supplies suitable LayoutParams. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.payment_success_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentSuccessLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID just tried.
    // Otherwise the block can only be left through its return, so reaching the lines after it
    // always means a view was missing.
    missingId: {
      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmountPaid;
      TextView tvAmountPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountPaid == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvPaymentDate;
      TextView tvPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDate == null) {
        break missingId;
      }

      id = R.id.tvSuccess;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.tvTransactionId;
      TextView tvTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionId == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new PaymentSuccessLayoutBinding((ConstraintLayout) rootView, animation, btnContinue,
          guideline, tv1, tv2, tvAmount, tvAmountPaid, tvDate, tvPaymentDate, tvSuccess,
          tvTransactionId, view1, view2);
    }
    // Turns the int into the full resource name, e.g. a missing tvDate is reported in
    // package:id/tvDate form rather than as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the seventeen required views of the activity_payment layout: plan cards,
 * image and text views, a RecyclerView, a back card and a loading layout. inflate builds the
 * layout and passes its root to bind, and bind can also be called on an already inflated tree.
 * bind checks the views one by one in field order and throws on the first missing id, so a
 * returned instance has every field set. Nothing changes after construction, since every field is
 * final.
 */
package com.brivelia.aichatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.brivelia.aichatbot.R;

public final class ActivityPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field and id are both spelled LoadingLayout with a capital L, unlike loadingLayout in the
   * my-books binding, so code touching both layouts must use each spelling as it stands.
   */
  @NonNull
  public final ConstraintLayout LoadingLayout;

  @NonNull
  public final MaterialCardView cardFreePlan;

  @NonNull
  public final MaterialCardView cardPremiumPlan;

  /**
   * Bound from the id free_trial: the underscore id maps to this camelCase field, so a search for
   * freeTrial in the layout XML finds nothing.
   */
  @NonNull
  public final TextView freeTrial;

  @NonNull
  public final ImageView img001;

  @NonNull
  public final ImageView img002;

  @NonNull
  public final ImageView img003;

  @NonNull
  public final ImageView img004;

  @NonNull
  public final RecyclerView rvSubscriptionDetails;

  @NonNull
  public final CardView sBack;

  @NonNull
  public final TextView tv001;

  @NonNull
  public final TextView tv002;

  @NonNull
  public final TextView tv003;

  @NonNull
  public final TextView tv004;

  /**
   * tv04 and tv004 are separate ids and separate views; the layout must contain both for bind to
   * succeed.
   */
  @NonNull
  public final TextView tv04;

  @NonNull
  public final TextView tvFreeTrialDetail;

  @NonNull
  public final TextView tvPremium;

  private ActivityPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout LoadingLayout, @NonNull MaterialCardView cardFreePlan,
      @NonNull MaterialCardView cardPremiumPlan, @NonNull TextView freeTrial, @NonNull ImageView img001,
      @NonNull ImageView img002, @NonNull ImageView img003, @NonNull ImageView img004,
      @NonNull RecyclerView rvSubscriptionDetails, @NonNull CardView sBack, @NonNull TextView tv001,
      @NonNull TextView tv002, @NonNull TextView tv003, @NonNull TextView tv004,
      @NonNull TextView tv04, @NonNull TextView tvFreeTrialDetail, @NonNull TextView tvPremium) {
    this.rootView = rootView;
    this.LoadingLayout = LoadingLayout;
    this.cardFreePlan = cardFreePlan;
    this.cardPremiumPlan = cardPremiumPlan;
    this.freeTrial = freeTrial;
    this.img001 = img001;
    this.img002 = img002;
    this.img003 = img003;
    this.img004 = img004;
    this.rvSubscriptionDetails = rvSubscriptionDetails;
    this.sBack = sBack;
    this.tv001 = tv001;
    this.tv002 = tv002;
    this.tv003 = tv003;
    this.tv004 = tv004;
    this.tv04 = tv04;
    this.tvFreeTrialDetail = tvFreeTrialDetail;
    this.tvPremium = tvPremium;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are derived from a container and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching happens by hand below because attach true
    // would make the inflater return the parent, not the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    // Requires a non-null parent whenever attachToParent is true, as addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block exits to the error path with id still set to the lookup that failed; for
    // example, if cardPremiumPlan is absent, id holds R.id.cardPremiumPlan and the lookups after
    // it never run.
    missingId: {
      id = R.id.LoadingLayout;
      ConstraintLayout LoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (LoadingLayout == null) {
        break missingId;
      }

      id = R.id.cardFreePlan;
      MaterialCardView cardFreePlan = ViewBindings.findChildViewById(rootView, id);
      if (cardFreePlan == null) {
        break missingId;
      }

      id = R.id.cardPremiumPlan;
      MaterialCardView cardPremiumPlan = ViewBindings.findChildViewById(rootView, id);
      if (cardPremiumPlan == null) {
        break missingId;
      }

      id = R.id.free_trial;
      TextView freeTrial = ViewBindings.findChildViewById(rootView, id);
      if (freeTrial == null) {
        break missingId;
      }

      id = R.id.img001;
      ImageView img001 = ViewBindings.findChildViewById(rootView, id);
      if (img001 == null) {
        break missingId;
      }

      id = R.id.img002;
      ImageView img002 = ViewBindings.findChildViewById(rootView, id);
      if (img002 == null) {
        break missingId;
      }

      id = R.id.img003;
      ImageView img003 = ViewBindings.findChildViewById(rootView, id);
      if (img003 == null) {
        break missingId;
      }

      id = R.id.img004;
      ImageView img004 = ViewBindings.findChildViewById(rootView, id);
      if (img004 == null) {
        break missingId;
      }

      id = R.id.rvSubscriptionDetails;
      RecyclerView rvSubscriptionDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvSubscriptionDetails == null) {
        break missingId;
      }

      id = R.id.sBack;
      CardView sBack = ViewBindings.findChildViewById(rootView, id);
      if (sBack == null) {
        break missingId;
      }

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

      id = R.id.tv004;
      TextView tv004 = ViewBindings.findChildViewById(rootView, id);
      if (tv004 == null) {
        break missingId;
      }

      id = R.id.tv04;
      TextView tv04 = ViewBindings.findChildViewById(rootView, id);
      if (tv04 == null) {
        break missingId;
      }

      id = R.id.tvFreeTrialDetail;
      TextView tvFreeTrialDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTrialDetail == null) {
        break missingId;
      }

      id = R.id.tvPremium;
      TextView tvPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvPremium == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the cast requires the layout's root to
      // be a ConstraintLayout.
      return new ActivityPaymentBinding((ConstraintLayout) rootView, LoadingLayout, cardFreePlan,
          cardPremiumPlan, freeTrial, img001, img002, img003, img004, rvSubscriptionDetails, sBack,
          tv001, tv002, tv003, tv004, tv04, tvFreeTrialDetail, tvPremium);
    }
    // Reached only through a break, so id is the failing lookup and its full resource name goes
    // into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

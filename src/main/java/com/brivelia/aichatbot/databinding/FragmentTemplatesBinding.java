/*
 * Wraps an inflated fragment_templates view tree and keeps a typed reference to each listed child
 * view, so callers reach them without repeated lookups. Both inflate overloads build the tree and
 * hand it to bind. bind looks up every id in a fixed order and either builds the binding from the
 * found views or throws on the first id it cannot find. The view under the id layout is itself
 * wrapped in a TemplateResponseLayoutBinding. Every field is final and set only by the private
 * constructor, so an instance never changes after bind returns it.
 */
package com.brivelia.aichatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.brivelia.aichatbot.R;

/**
 * Views are exposed as public final fields rather than getters; only the root is reached through
 * the ViewBinding interface, via getRoot.
 */
public final class FragmentTemplatesBinding implements ViewBinding {
  /**
   * Kept private so the root is reached only through getRoot, which returns it already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnGenerate;

  @NonNull
  public final MaterialCardView cardLoading;

  @NonNull
  public final EditText etTemplateMessage;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView imgInfinite;

  @NonNull
  public final ImageView imgSubject;

  /**
   * Not a raw View: bind wraps the view found under R.id.layout, so callers reach the children of
   * that part of the tree through this nested binding's own fields.
   */
  @NonNull
  public final TemplateResponseLayoutBinding layout;

  @NonNull
  public final ConstraintLayout layoutSubscription;

  @NonNull
  public final ConstraintLayout layoutTemplatesResponse;

  @NonNull
  public final LottieAnimationView lottieGenerate;

  @NonNull
  public final ConstraintLayout messageLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final CardView sBack;

  @NonNull
  public final Spinner templateSpinner;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView tvGenerate;

  @NonNull
  public final TextView tvSearchCount;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTemplateTitle;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has returned a non-null view.
   */
  private FragmentTemplatesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnGenerate, @NonNull MaterialCardView cardLoading,
      @NonNull EditText etTemplateMessage, @NonNull ImageView img1, @NonNull ImageView imgInfinite,
      @NonNull ImageView imgSubject, @NonNull TemplateResponseLayoutBinding layout,
      @NonNull ConstraintLayout layoutSubscription,
      @NonNull ConstraintLayout layoutTemplatesResponse,
      @NonNull LottieAnimationView lottieGenerate, @NonNull ConstraintLayout messageLayout,
      @NonNull NestedScrollView nestedScrollView, @NonNull CardView sBack,
      @NonNull Spinner templateSpinner, @NonNull ConstraintLayout titleLayout,
      @NonNull TextView tvGenerate, @NonNull TextView tvSearchCount, @NonNull TextView tvSubject,
      @NonNull TextView tvTemplateTitle) {
    this.rootView = rootView;
    this.btnGenerate = btnGenerate;
    this.cardLoading = cardLoading;
    this.etTemplateMessage = etTemplateMessage;
    this.img1 = img1;
    this.imgInfinite = imgInfinite;
    this.imgSubject = imgSubject;
    this.layout = layout;
    this.layoutSubscription = layoutSubscription;
    this.layoutTemplatesResponse = layoutTemplatesResponse;
    this.lottieGenerate = lottieGenerate;
    this.messageLayout = messageLayout;
    this.nestedScrollView = nestedScrollView;
    this.sBack = sBack;
    this.templateSpinner = templateSpinner;
    this.titleLayout = titleLayout;
    this.tvGenerate = tvGenerate;
    this.tvSearchCount = tvSearchCount;
    this.tvSubject = tvSubject;
    this.tvTemplateTitle = tvTemplateTitle;
  }

  /**
   * Narrows the return type from View to ConstraintLayout; this holds because bind cast the root
   * before passing it in.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use parent to build layout
    // parameters for the root without attaching it; any attaching is done by addView below.
    View root = inflater.inflate(R.layout.fragment_templates, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree, not only one from inflate. rootView must be a
   * ConstraintLayout because the constructor call casts it, and each listed id must name a view of
   * the declared type below it.
   */
  @NonNull
  public static FragmentTemplatesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Lookups run in a fixed order and stop at the first failure. With both cardLoading and
    // tvSubject missing, id ends as R.id.cardLoading, and only that view is named in the
    // exception.
    missingId: {
      id = R.id.btnGenerate;
      ConstraintLayout btnGenerate = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerate == null) {
        break missingId;
      }

      id = R.id.cardLoading;
      MaterialCardView cardLoading = ViewBindings.findChildViewById(rootView, id);
      if (cardLoading == null) {
        break missingId;
      }

      id = R.id.etTemplateMessage;
      EditText etTemplateMessage = ViewBindings.findChildViewById(rootView, id);
      if (etTemplateMessage == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.imgInfinite;
      ImageView imgInfinite = ViewBindings.findChildViewById(rootView, id);
      if (imgInfinite == null) {
        break missingId;
      }

      id = R.id.imgSubject;
      ImageView imgSubject = ViewBindings.findChildViewById(rootView, id);
      if (imgSubject == null) {
        break missingId;
      }

      id = R.id.layout;
      // Fetched as a plain View and wrapped at once, before the remaining ids are looked up; the
      // constructor receives the wrapping binding, not this View.
      View layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }
      TemplateResponseLayoutBinding binding_layout = TemplateResponseLayoutBinding.bind(layout);

      id = R.id.layoutSubscription;
      ConstraintLayout layoutSubscription = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubscription == null) {
        break missingId;
      }

      id = R.id.layoutTemplatesResponse;
      ConstraintLayout layoutTemplatesResponse = ViewBindings.findChildViewById(rootView, id);
      if (layoutTemplatesResponse == null) {
        break missingId;
      }

      id = R.id.lottieGenerate;
      LottieAnimationView lottieGenerate = ViewBindings.findChildViewById(rootView, id);
      if (lottieGenerate == null) {
        break missingId;
      }

      id = R.id.messageLayout;
      ConstraintLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.sBack;
      CardView sBack = ViewBindings.findChildViewById(rootView, id);
      if (sBack == null) {
        break missingId;
      }

      id = R.id.templateSpinner;
      Spinner templateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (templateSpinner == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvGenerate;
      TextView tvGenerate = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerate == null) {
        break missingId;
      }

      id = R.id.tvSearchCount;
      TextView tvSearchCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchCount == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tvTemplateTitle;
      TextView tvTemplateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplateTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if rootView
      // is some other kind of View.
      return new FragmentTemplatesBinding((ConstraintLayout) rootView, btnGenerate, cardLoading,
          etTemplateMessage, img1, imgInfinite, imgSubject, binding_layout, layoutSubscription,
          layoutTemplatesResponse, lottieGenerate, messageLayout, nestedScrollView, sBack,
          templateSpinner, titleLayout, tvGenerate, tvSearchCount, tvSubject, tvTemplateTitle);
    }
    // getResourceName gives the full name, e.g. "com.brivelia.aichatbot:id/tvSubject" when tvSubject
    // is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means no caller ever holds a binding with an absent
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

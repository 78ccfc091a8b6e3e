/*
 * Gives typed access to the views of the create-post fragment layout so callers skip repeated ID
 * lookups. The inflate methods build the view tree from R.layout.fragment_create_post and pass its
 * root to bind. bind looks up each required child by ID and wraps the nested post layout in its
 * own SocialMediaPostLayoutBinding before calling the private constructor. If any lookup fails,
 * bind throws rather than returning a partial object, so every public field is non-null on any
 * instance.
 */
package com.brivelia.aichatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.brivelia.aichatbot.R;

public final class FragmentCreatePostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnGenerate;

  @NonNull
  public final MaterialCardView cardLoading;

  @NonNull
  public final EditText etPrompt;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView imgInfinite;

  /**
   * Holds a nested binding rather than a raw view, so the post layout's children are reached
   * through this object's own fields.
   */
  @NonNull
  public final SocialMediaPostLayoutBinding layout;

  @NonNull
  public final ConstraintLayout layoutShowImage;

  @NonNull
  public final ConstraintLayout layoutSubscription;

  @NonNull
  public final LottieAnimationView lottieGenerate;

  @NonNull
  public final CardView sBack;

  @NonNull
  public final TextView tvClearText;

  @NonNull
  public final TextView tvGenerate;

  @NonNull
  public final TextView tvSearchCount;

  @NonNull
  public final TextView tvTopic;

  /**
   * Only bind calls this constructor, and only after every lookup succeeded, so it just stores the
   * references without checking them.
   */
  private FragmentCreatePostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnGenerate, @NonNull MaterialCardView cardLoading,
      @NonNull EditText etPrompt, @NonNull ImageView img1, @NonNull ImageView imgInfinite,
      @NonNull SocialMediaPostLayoutBinding layout, @NonNull ConstraintLayout layoutShowImage,
      @NonNull ConstraintLayout layoutSubscription, @NonNull LottieAnimationView lottieGenerate,
      @NonNull CardView sBack, @NonNull TextView tvClearText, @NonNull TextView tvGenerate,
      @NonNull TextView tvSearchCount, @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.btnGenerate = btnGenerate;
    this.cardLoading = cardLoading;
    this.etPrompt = etPrompt;
    this.img1 = img1;
    this.imgInfinite = imgInfinite;
    this.layout = layout;
    this.layoutShowImage = layoutShowImage;
    this.layoutSubscription = layoutSubscription;
    this.lottieGenerate = lottieGenerate;
    this.sBack = sBack;
    this.tvClearText = tvClearText;
    this.tvGenerate = tvGenerate;
    this.tvSearchCount = tvSearchCount;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was handed to bind, typed as ConstraintLayout because bind casts
    // it.
    return rootView;
  }

  @NonNull
  public static FragmentCreatePostBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a container;
    // the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand below, so the returned root is
    // the layout's own root and not the parent, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_create_post, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreatePostBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Any break in this labelled block skips the return and falls through to the throw, with id
    // still holding the ID whose lookup just failed.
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

      id = R.id.etPrompt;
      EditText etPrompt = ViewBindings.findChildViewById(rootView, id);
      if (etPrompt == null) {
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

      id = R.id.layout;
      // Fetched as a plain View because the nested binding's bind does its own typed lookups, and
      // that bind may itself throw if one of its children is absent.
      View layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }
      SocialMediaPostLayoutBinding binding_layout = SocialMediaPostLayoutBinding.bind(layout);

      id = R.id.layoutShowImage;
      ConstraintLayout layoutShowImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowImage == null) {
        break missingId;
      }

      id = R.id.layoutSubscription;
      ConstraintLayout layoutSubscription = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubscription == null) {
        break missingId;
      }

      id = R.id.lottieGenerate;
      LottieAnimationView lottieGenerate = ViewBindings.findChildViewById(rootView, id);
      if (lottieGenerate == null) {
        break missingId;
      }

      id = R.id.sBack;
      CardView sBack = ViewBindings.findChildViewById(rootView, id);
      if (sBack == null) {
        break missingId;
      }

      id = R.id.tvClearText;
      TextView tvClearText = ViewBindings.findChildViewById(rootView, id);
      if (tvClearText == null) {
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

      id = R.id.tvTopic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new FragmentCreatePostBinding((ConstraintLayout) rootView, btnGenerate, cardLoading,
          etPrompt, img1, imgInfinite, binding_layout, layoutShowImage, layoutSubscription,
          lottieGenerate, sBack, tvClearText, tvGenerate, tvSearchCount, tvTopic);
    }
    // Reached only through a break. For example, if etPrompt is absent, the break happens while id
    // equals R.id.etPrompt, so the message names that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Stops at the first missing view, so later IDs are never checked and the message names just
    // one of them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates social_media_post_layout and resolves its thirteen required children into public final
 * fields over a ConstraintLayout root. The children mix CardViews, ConstraintLayout containers,
 * ImageViews, a TextView, a LottieAnimationView and a MaterialCardView. Inflation always ends in
 * bind, the only path to the private constructor, so every field is set whenever an instance
 * exists. A lookup that finds nothing aborts with a NullPointerException naming the resource. A
 * view of the wrong class aborts with ClassCastException at the assignment, so layout edits must
 * keep each ID's view class compatible with its field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.brivelia.aichatbot.R;

public final class SocialMediaPostLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardDisLike;

  /**
   * cardImage and downloadImage are held as CardView; a MaterialCardView in the layout would still
   * fit these fields, since MaterialCardView extends CardView.
   */
  @NonNull
  public final CardView cardImage;

  @NonNull
  public final CardView cardLike;

  @NonNull
  public final ConstraintLayout copyText;

  @NonNull
  public final CardView downloadImage;

  @NonNull
  public final ImageView imageTopic;

  @NonNull
  public final ConstraintLayout layoutResponse;

  /**
   * Held as a LottieAnimationView, so replacing it in the layout with another view class breaks
   * bind even though the ID stays the same.
   */
  @NonNull
  public final LottieAnimationView progressBar;

  /**
   * Typed as the MaterialCardView subclass, so unlike the CardView fields it cannot bind to a
   * plain CardView.
   */
  @NonNull
  public final MaterialCardView sBackLayout;

  @NonNull
  public final ConstraintLayout shareText;

  @NonNull
  public final TextView tvGetMessage;

  @NonNull
  public final ImageView userDisLike;

  @NonNull
  public final ImageView userLike;

  /**
   * Private; bind is its only caller and passes the arguments in the order the fields are
   * declared.
   */
  private SocialMediaPostLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardDisLike, @NonNull CardView cardImage, @NonNull CardView cardLike,
      @NonNull ConstraintLayout copyText, @NonNull CardView downloadImage,
      @NonNull ImageView imageTopic, @NonNull ConstraintLayout layoutResponse,
      @NonNull LottieAnimationView progressBar, @NonNull MaterialCardView sBackLayout,
      @NonNull ConstraintLayout shareText, @NonNull TextView tvGetMessage,
      @NonNull ImageView userDisLike, @NonNull ImageView userLike) {
    this.rootView = rootView;
    this.cardDisLike = cardDisLike;
    this.cardImage = cardImage;
    this.cardLike = cardLike;
    this.copyText = copyText;
    this.downloadImage = downloadImage;
    this.imageTopic = imageTopic;
    this.layoutResponse = layoutResponse;
    this.progressBar = progressBar;
    this.sBackLayout = sBackLayout;
    this.shareText = shareText;
    this.tvGetMessage = tvGetMessage;
    this.userDisLike = userDisLike;
    this.userLike = userLike;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialMediaPostLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialMediaPostLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.social_media_post_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialMediaPostLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Thirteen children are required, checked in field order. id is set before each search so the
    // failure path names the first one absent.
    missingId: {
      id = R.id.cardDisLike;
      CardView cardDisLike = ViewBindings.findChildViewById(rootView, id);
      if (cardDisLike == null) {
        break missingId;
      }

      id = R.id.cardImage;
      CardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.cardLike;
      CardView cardLike = ViewBindings.findChildViewById(rootView, id);
      if (cardLike == null) {
        break missingId;
      }

      id = R.id.copyText;
      ConstraintLayout copyText = ViewBindings.findChildViewById(rootView, id);
      if (copyText == null) {
        break missingId;
      }

      id = R.id.downloadImage;
      CardView downloadImage = ViewBindings.findChildViewById(rootView, id);
      if (downloadImage == null) {
        break missingId;
      }

      id = R.id.imageTopic;
      ImageView imageTopic = ViewBindings.findChildViewById(rootView, id);
      if (imageTopic == null) {
        break missingId;
      }

      id = R.id.layoutResponse;
      ConstraintLayout layoutResponse = ViewBindings.findChildViewById(rootView, id);
      if (layoutResponse == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sBackLayout;
      MaterialCardView sBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (sBackLayout == null) {
        break missingId;
      }

      id = R.id.shareText;
      ConstraintLayout shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.tvGetMessage;
      TextView tvGetMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMessage == null) {
        break missingId;
      }

      id = R.id.userDisLike;
      ImageView userDisLike = ViewBindings.findChildViewById(rootView, id);
      if (userDisLike == null) {
        break missingId;
      }

      id = R.id.userLike;
      ImageView userLike = ViewBindings.findChildViewById(rootView, id);
      if (userLike == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views; the root is then narrowed to
      // ConstraintLayout.
      return new SocialMediaPostLayoutBinding((ConstraintLayout) rootView, cardDisLike, cardImage,
          cardLike, copyText, downloadImage, imageTopic, layoutResponse, progressBar, sBackLayout,
          shareText, tvGetMessage, userDisLike, userLike);
    }
    // id names the first child that was absent, e.g. package:id/imageTopic when every lookup up to
    // downloadImage succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.brivelia.aichatbot.R;

/**
 * Holds the views of social_media_post_layout. The field progressBar is a LottieAnimationView, not
 * a ProgressBar, so callers must use Lottie methods on it.
 */
public final class SocialMediaPostLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView downloadImage;

  @NonNull
  public final ImageView imageTopic;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final MaterialCardView sBackLayout;

  private SocialMediaPostLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView downloadImage, @NonNull ImageView imageTopic,
      @NonNull LottieAnimationView progressBar, @NonNull MaterialCardView sBackLayout) {
    this.rootView = rootView;
    this.downloadImage = downloadImage;
    this.imageTopic = imageTopic;
    this.progressBar = progressBar;
    this.sBackLayout = sBackLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialMediaPostLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialMediaPostLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here because attaching inside inflate returns the parent instead of this
    // layout's root.
    View root = inflater.inflate(R.layout.social_media_post_layout, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialMediaPostLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Four children are required, checked in field order. id is set before each search so the
    // failure path names the first one absent.
    missingId: {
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

      id = R.id.progressBar;
      // The assignment casts to LottieAnimationView. A progressBar of another widget class throws
      // ClassCastException here.
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sBackLayout;
      MaterialCardView sBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (sBackLayout == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new SocialMediaPostLayoutBinding((ConstraintLayout) rootView, downloadImage, imageTopic,
          progressBar, sBackLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

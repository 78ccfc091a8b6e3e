/*
 * Wraps the activity_home layout: bind looks up 11 child views by ID (a bottom navigation bar, two
 * Material cards, a FrameLayout, four image views, two ConstraintLayouts and a TextView) and
 * stores them in public final fields next to the ConstraintLayout root. Both inflate overloads end
 * in bind, so each path either returns an instance with all 11 fields set or throws
 * NullPointerException naming the first ID not found.
 */
package com.brivelia.aichatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;
import com.brivelia.aichatbot.R;

/**
 * Field references are set once in the constructor; inflating the layout again needs a new
 * binding.
 */
public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * BottomNavigationView and MaterialCardView come from the Material Components library, so the
   * layout must use those classes under these IDs or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final MaterialCardView cardLoading;

  @NonNull
  public final MaterialCardView cardUserIcon;

  /**
   * fragContainer is a FrameLayout; this binding only exposes it and adds or removes nothing
   * inside it.
   */
  @NonNull
  public final FrameLayout fragContainer;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView imgAppIcon;

  @NonNull
  public final ImageView imgInfinite;

  @NonNull
  public final ConstraintLayout layoutSubscription;

  /**
   * toolbar is typed as a ConstraintLayout, not a Toolbar widget, so only ConstraintLayout methods
   * are available through this field.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvSearchCount;

  @NonNull
  public final ImageView userImage;

  private ActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView, @NonNull MaterialCardView cardLoading,
      @NonNull MaterialCardView cardUserIcon, @NonNull FrameLayout fragContainer,
      @NonNull ImageView img1, @NonNull ImageView imgAppIcon, @NonNull ImageView imgInfinite,
      @NonNull ConstraintLayout layoutSubscription, @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvSearchCount, @NonNull ImageView userImage) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.cardLoading = cardLoading;
    this.cardUserIcon = cardUserIcon;
    this.fragContainer = fragContainer;
    this.img1 = img1;
    this.imgAppIcon = imgAppIcon;
    this.imgInfinite = imgInfinite;
    this.layoutSubscription = layoutSubscription;
    this.toolbar = toolbar;
    this.tvSearchCount = tvSearchCount;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equal to inflate(inflater, null, false): no parent, so no parent-derived layout params and
    // no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root instead of parent; if attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // After a break, id still holds the ID of the failed lookup, so the message names exactly that
    // view.
    int id;
    missingId: {
      // Lookups run in alphabetical order of field name; with both toolbar and userImage absent,
      // toolbar is checked first and is the one reported.
      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.cardLoading;
      MaterialCardView cardLoading = ViewBindings.findChildViewById(rootView, id);
      if (cardLoading == null) {
        break missingId;
      }

      id = R.id.cardUserIcon;
      MaterialCardView cardUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardUserIcon == null) {
        break missingId;
      }

      id = R.id.fragContainer;
      FrameLayout fragContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragContainer == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.imgAppIcon;
      ImageView imgAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgAppIcon == null) {
        break missingId;
      }

      id = R.id.imgInfinite;
      ImageView imgInfinite = ViewBindings.findChildViewById(rootView, id);
      if (imgInfinite == null) {
        break missingId;
      }

      id = R.id.layoutSubscription;
      ConstraintLayout layoutSubscription = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubscription == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvSearchCount;
      TextView tvSearchCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchCount == null) {
        break missingId;
      }

      id = R.id.userImage;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; the root is not among the 11
      // lookups.
      return new ActivityHomeBinding((ConstraintLayout) rootView, bottomNavigationView, cardLoading,
          cardUserIcon, fragContainer, img1, imgAppIcon, imgInfinite, layoutSubscription, toolbar,
          tvSearchCount, userImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

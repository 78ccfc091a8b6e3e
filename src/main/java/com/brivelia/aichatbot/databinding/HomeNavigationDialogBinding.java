/*
 * Gives typed access to the thirteen views of the home_navigation_dialog layout: seven ImageViews
 * and six ConstraintLayout containers. inflate creates the layout and hands its root to bind. bind
 * looks up each view by id and returns an instance only when every lookup succeeds; otherwise it
 * throws with the name of the first missing id. The instance keeps only these references plus the
 * root, which getRoot returns.
 */
package com.brivelia.aichatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivelia.aichatbot.R;

public final class HomeNavigationDialogBinding implements ViewBinding {
  /**
   * The root bind receives is cast to ConstraintLayout before being stored here, so a layout with
   * a different root class fails in bind with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each ImageView field must match the class of the view carrying its id. bind assigns the
   * untyped lookup to this type, so a mismatch throws there instead of returning null.
   */
  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img22;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img7;

  @NonNull
  public final ImageView imgRobot;

  /**
   * The six ConstraintLayout fields are found the same way as the images, after all seven image
   * lookups have succeeded.
   */
  @NonNull
  public final ConstraintLayout sAppShare;

  @NonNull
  public final ConstraintLayout sContactUs;

  @NonNull
  public final ConstraintLayout sCreatePost;

  @NonNull
  public final ConstraintLayout sLogout;

  @NonNull
  public final ConstraintLayout sSetting;

  @NonNull
  public final ConstraintLayout sUserProfile;

  /**
   * Private and free of checks: every argument comes from a bind lookup that was already tested
   * for null.
   */
  private HomeNavigationDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img22, @NonNull ImageView img3,
      @NonNull ImageView img4, @NonNull ImageView img7, @NonNull ImageView imgRobot,
      @NonNull ConstraintLayout sAppShare, @NonNull ConstraintLayout sContactUs,
      @NonNull ConstraintLayout sCreatePost, @NonNull ConstraintLayout sLogout,
      @NonNull ConstraintLayout sSetting, @NonNull ConstraintLayout sUserProfile) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.img22 = img22;
    this.img3 = img3;
    this.img4 = img4;
    this.img7 = img7;
    this.imgRobot = imgRobot;
    this.sAppShare = sAppShare;
    this.sContactUs = sContactUs;
    this.sCreatePost = sCreatePost;
    this.sLogout = sLogout;
    this.sSetting = sSetting;
    this.sUserProfile = sUserProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNavigationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root is inflated without layout parameters taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNavigationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at this point, and any attaching is done by addView below. This keeps
    // the value passed to bind equal to the layout's root and never the parent.
    View root = inflater.inflate(R.layout.home_navigation_dialog, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent ends in a NullPointerException here, before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNavigationDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Worked case: if imgRobot is missing, the six image lookups before it succeed and id holds
    // R.id.imgRobot at the break. sAppShare through sUserProfile are then never looked up.
    missingId: {
      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img22;
      ImageView img22 = ViewBindings.findChildViewById(rootView, id);
      if (img22 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img7;
      ImageView img7 = ViewBindings.findChildViewById(rootView, id);
      if (img7 == null) {
        break missingId;
      }

      id = R.id.imgRobot;
      ImageView imgRobot = ViewBindings.findChildViewById(rootView, id);
      if (imgRobot == null) {
        break missingId;
      }

      id = R.id.sAppShare;
      ConstraintLayout sAppShare = ViewBindings.findChildViewById(rootView, id);
      if (sAppShare == null) {
        break missingId;
      }

      id = R.id.sContactUs;
      ConstraintLayout sContactUs = ViewBindings.findChildViewById(rootView, id);
      if (sContactUs == null) {
        break missingId;
      }

      id = R.id.sCreatePost;
      ConstraintLayout sCreatePost = ViewBindings.findChildViewById(rootView, id);
      if (sCreatePost == null) {
        break missingId;
      }

      id = R.id.sLogout;
      ConstraintLayout sLogout = ViewBindings.findChildViewById(rootView, id);
      if (sLogout == null) {
        break missingId;
      }

      id = R.id.sSetting;
      ConstraintLayout sSetting = ViewBindings.findChildViewById(rootView, id);
      if (sSetting == null) {
        break missingId;
      }

      id = R.id.sUserProfile;
      ConstraintLayout sUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (sUserProfile == null) {
        break missingId;
      }

      // Reached only with all thirteen views found, in the same order the constructor takes them.
      return new HomeNavigationDialogBinding((ConstraintLayout) rootView, img1, img2, img22, img3,
          img4, img7, imgRobot, sAppShare, sContactUs, sCreatePost, sLogout, sSetting, sUserProfile);
    }
    // Only a break reaches this line, so id always refers to the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

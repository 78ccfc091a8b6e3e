/*
 * Wraps the activity_login layout: bind finds four child views by ID, a ConstraintLayout named
 * LoadingLayout, a Guideline, an ImageView and a ConstraintLayout named signInButton, and keeps
 * them in public final fields with the ConstraintLayout root. inflate passes the freshly inflated
 * root to bind, which throws NullPointerException naming the first missing ID.
 */
package com.brivelia.aichatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivelia.aichatbot.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout LoadingLayout;

  /**
   * Guideline is a ConstraintLayout helper view, yet bind still requires it to be present like any
   * other child.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgGoogle;

  /**
   * signInButton is a ConstraintLayout, not a Button, so it offers a layout's API rather than a
   * button's.
   */
  @NonNull
  public final ConstraintLayout signInButton;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout LoadingLayout, @NonNull Guideline guideline,
      @NonNull ImageView imgGoogle, @NonNull ConstraintLayout signInButton) {
    this.rootView = rootView;
    this.LoadingLayout = LoadingLayout;
    this.guideline = guideline;
    this.imgGoogle = imgGoogle;
    this.signInButton = signInButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root for bind; a true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Holds the current lookup's ID; a break leaves it set to the ID that failed.
    int id;
    missingId: {
      id = R.id.LoadingLayout;
      ConstraintLayout LoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (LoadingLayout == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imgGoogle;
      ImageView imgGoogle = ViewBindings.findChildViewById(rootView, id);
      if (imgGoogle == null) {
        break missingId;
      }

      id = R.id.signInButton;
      ConstraintLayout signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      // Checks ran in the order LoadingLayout, guideline, imgGoogle, signInButton, so if two views
      // are missing the earlier one is named.
      return new ActivityLoginBinding((ConstraintLayout) rootView, LoadingLayout, guideline,
          imgGoogle, signInButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

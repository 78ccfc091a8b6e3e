/*
 * Gives the post-creation screen typed, final references to its input views, spinners and result
 * section. Either inflate overload builds the layout and hands the root to bind. bind resolves
 * each required id in order and stops at the first missing one with a NullPointerException that
 * names it. The included section found under id layout is wrapped at once in a
 * SocialMediaPostLayoutBinding, so its inner views are reached through the layout field rather
 * than being looked up here. All fields are assigned once in the private constructor.
 */
package com.brivelia.aichatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivelia.aichatbot.R;

public final class ActivityCreatePostBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout; reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout LoadingLayout;

  @NonNull
  public final AppCompatButton btnCreatePost;

  /**
   * Declared as TextView, so bind accepts any TextView under this id and callers get only the
   * TextView API.
   */
  @NonNull
  public final TextView etNetwork;

  @NonNull
  public final EditText etTopic;

  /**
   * Nested binding for the included section; bind builds it from the view with id layout before
   * the constructor runs.
   */
  @NonNull
  public final SocialMediaPostLayoutBinding layout;

  @NonNull
  public final ConstraintLayout layoutCreatePostResponse;

  @NonNull
  public final CardView sBack;

  @NonNull
  public final Spinner spinnerHashtags;

  @NonNull
  public final Spinner spinnerImageSize;

  @NonNull
  public final Spinner spinnerPhotos;

  @NonNull
  public final TextView tvHashtags;

  @NonNull
  public final TextView tvImageSize;

  @NonNull
  public final TextView tvNetwork;

  @NonNull
  public final TextView tvPhotos;

  @NonNull
  public final TextView tvTopic;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument can be null; it just
   * stores references.
   */
  private ActivityCreatePostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout LoadingLayout, @NonNull AppCompatButton btnCreatePost,
      @NonNull TextView etNetwork, @NonNull EditText etTopic,
      @NonNull SocialMediaPostLayoutBinding layout,
      @NonNull ConstraintLayout layoutCreatePostResponse, @NonNull CardView sBack,
      @NonNull Spinner spinnerHashtags, @NonNull Spinner spinnerImageSize,
      @NonNull Spinner spinnerPhotos, @NonNull TextView tvHashtags, @NonNull TextView tvImageSize,
      @NonNull TextView tvNetwork, @NonNull TextView tvPhotos, @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.LoadingLayout = LoadingLayout;
    this.btnCreatePost = btnCreatePost;
    this.etNetwork = etNetwork;
    this.etTopic = etTopic;
    this.layout = layout;
    this.layoutCreatePostResponse = layoutCreatePostResponse;
    this.sBack = sBack;
    this.spinnerHashtags = spinnerHashtags;
    this.spinnerImageSize = spinnerImageSize;
    this.spinnerPhotos = spinnerPhotos;
    this.tvHashtags = tvHashtags;
    this.tvImageSize = tvImageSize;
    this.tvNetwork = tvNetwork;
    this.tvPhotos = tvPhotos;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; false leaves attaching to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.activity_create_post, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatePostBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // id lives outside the labeled block so the value set just before a failed lookup is still
    // available after the break.
    missingId: {
      id = R.id.LoadingLayout;
      ConstraintLayout LoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (LoadingLayout == null) {
        break missingId;
      }

      id = R.id.btnCreatePost;
      AppCompatButton btnCreatePost = ViewBindings.findChildViewById(rootView, id);
      if (btnCreatePost == null) {
        break missingId;
      }

      id = R.id.etNetwork;
      TextView etNetwork = ViewBindings.findChildViewById(rootView, id);
      if (etNetwork == null) {
        break missingId;
      }

      id = R.id.etTopic;
      EditText etTopic = ViewBindings.findChildViewById(rootView, id);
      if (etTopic == null) {
        break missingId;
      }

      id = R.id.layout;
      // Fetched as a plain View because it is only passed on to the nested binding's bind; no cast
      // to a specific class happens at this step.
      View layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }
      // The nested bind runs as soon as the view is found, before the remaining ids are checked;
      // any views that binding requires inside this subtree are its own concern.
      SocialMediaPostLayoutBinding binding_layout = SocialMediaPostLayoutBinding.bind(layout);

      id = R.id.layoutCreatePostResponse;
      ConstraintLayout layoutCreatePostResponse = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreatePostResponse == null) {
        break missingId;
      }

      id = R.id.sBack;
      CardView sBack = ViewBindings.findChildViewById(rootView, id);
      if (sBack == null) {
        break missingId;
      }

      id = R.id.spinnerHashtags;
      Spinner spinnerHashtags = ViewBindings.findChildViewById(rootView, id);
      if (spinnerHashtags == null) {
        break missingId;
      }

      id = R.id.spinnerImageSize;
      Spinner spinnerImageSize = ViewBindings.findChildViewById(rootView, id);
      if (spinnerImageSize == null) {
        break missingId;
      }

      id = R.id.spinnerPhotos;
      Spinner spinnerPhotos = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPhotos == null) {
        break missingId;
      }

      id = R.id.tvHashtags;
      TextView tvHashtags = ViewBindings.findChildViewById(rootView, id);
      if (tvHashtags == null) {
        break missingId;
      }

      id = R.id.tvImageSize;
      TextView tvImageSize = ViewBindings.findChildViewById(rootView, id);
      if (tvImageSize == null) {
        break missingId;
      }

      id = R.id.tvNetwork;
      TextView tvNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvNetwork == null) {
        break missingId;
      }

      id = R.id.tvPhotos;
      TextView tvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotos == null) {
        break missingId;
      }

      id = R.id.tvTopic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be that type.
      return new ActivityCreatePostBinding((ConstraintLayout) rootView, LoadingLayout, btnCreatePost,
          etNetwork, etTopic, binding_layout, layoutCreatePostResponse, sBack, spinnerHashtags,
          spinnerImageSize, spinnerPhotos, tvHashtags, tvImageSize, tvNetwork, tvPhotos, tvTopic);
    }
    // Only reached after a break. For example, if spinnerImageSize is absent, every earlier lookup
    // succeeded, id still holds R.id.spinnerImageSize, and getResourceName produces the
    // package:id/spinnerImageSize text appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the fourteen required views of the activity_text_recognition layout, among
 * them a camera PreviewView, a ConstraintLayout Group, several material cards, image views and a
 * TextView. inflate builds the layout and forwards the root to bind, which fetches each view by id
 * in field order and throws on the first one missing. Only bind calls the private constructor, so
 * every instance has all fields non-null and tied to one inflated tree.
 */
package com.brivelia.aichatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.brivelia.aichatbot.R;

public final class ActivityTextRecognitionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView capture;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView copyToClipboard;

  @NonNull
  public final MaterialCardView extractTextButton;

  /**
   * Group is a ConstraintHelper and so itself a View, which lets the same id lookup find it; the
   * layout must keep it for bind to succeed.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final ImageView search;

  /**
   * share is a MaterialCardView while shareContent is an ImageView; the declared types must follow
   * the tags in the layout, since a mismatch throws ClassCastException inside bind.
   */
  @NonNull
  public final MaterialCardView share;

  @NonNull
  public final ImageView shareContent;

  @NonNull
  public final TextView textInImage;

  @NonNull
  public final MaterialCardView textInImageLayout;

  @NonNull
  public final MaterialCardView torchButton;

  @NonNull
  public final ImageView torchImage;

  /**
   * The CameraX preview surface; this class stores the reference and does not start any camera.
   */
  @NonNull
  public final PreviewView viewFinder;

  private ActivityTextRecognitionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView capture, @NonNull ImageView close, @NonNull ImageView copyToClipboard,
      @NonNull MaterialCardView extractTextButton, @NonNull Group group,
      @NonNull ImageView previewImage, @NonNull ImageView search, @NonNull MaterialCardView share,
      @NonNull ImageView shareContent, @NonNull TextView textInImage,
      @NonNull MaterialCardView textInImageLayout, @NonNull MaterialCardView torchButton,
      @NonNull ImageView torchImage, @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.capture = capture;
    this.close = close;
    this.copyToClipboard = copyToClipboard;
    this.extractTextButton = extractTextButton;
    this.group = group;
    this.previewImage = previewImage;
    this.search = search;
    this.share = share;
    this.shareContent = shareContent;
    this.textInImage = textInImage;
    this.textInImageLayout = textInImageLayout;
    this.torchButton = torchButton;
    this.torchImage = torchImage;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflater returns the layout root rather than the parent; the
    // parent only shapes the layout params.
    View root = inflater.inflate(R.layout.activity_text_recognition, parent, false);
    // A true attachToParent with a null parent fails here, since addView is called without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextRecognitionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sets id first, so a break leaves the failing id behind, and the code after this
    // block runs only on that path.
    missingId: {
      id = R.id.capture;
      ImageView capture = ViewBindings.findChildViewById(rootView, id);
      if (capture == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.copyToClipboard;
      ImageView copyToClipboard = ViewBindings.findChildViewById(rootView, id);
      if (copyToClipboard == null) {
        break missingId;
      }

      id = R.id.extractTextButton;
      MaterialCardView extractTextButton = ViewBindings.findChildViewById(rootView, id);
      if (extractTextButton == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.previewImage;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.share;
      MaterialCardView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.shareContent;
      ImageView shareContent = ViewBindings.findChildViewById(rootView, id);
      if (shareContent == null) {
        break missingId;
      }

      id = R.id.textInImage;
      TextView textInImage = ViewBindings.findChildViewById(rootView, id);
      if (textInImage == null) {
        break missingId;
      }

      id = R.id.textInImageLayout;
      MaterialCardView textInImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInImageLayout == null) {
        break missingId;
      }

      id = R.id.torchButton;
      MaterialCardView torchButton = ViewBindings.findChildViewById(rootView, id);
      if (torchButton == null) {
        break missingId;
      }

      id = R.id.torchImage;
      ImageView torchImage = ViewBindings.findChildViewById(rootView, id);
      if (torchImage == null) {
        break missingId;
      }

      // Last of the fourteen lookups; if it fails, id already holds R.id.viewFinder for the error
      // message.
      id = R.id.viewFinder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root is another type throws here
      // even with all ids found.
      return new ActivityTextRecognitionBinding((ConstraintLayout) rootView, capture, close,
          copyToClipboard, extractTextButton, group, previewImage, search, share, shareContent,
          textInImage, textInImageLayout, torchButton, torchImage, viewFinder);
    }
    // Converts the failing id to its package-qualified resource name so the exception says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

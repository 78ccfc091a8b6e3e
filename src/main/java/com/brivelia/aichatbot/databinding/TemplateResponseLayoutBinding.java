/*
 * Holds typed references to the views of template_response_layout: a ConstraintLayout root, a
 * MaterialCardView, six more ConstraintLayouts, a Guideline and the response TextView. Either
 * inflate overload builds the view tree and hands it to bind. bind looks up each child by id and
 * constructs the binding only if all nine are found; otherwise it throws with the name of the
 * first missing view. The fields are public and final, so callers read the views directly and the
 * references never change after construction.
 */
package com.brivelia.aichatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.brivelia.aichatbot.R;

public final class TemplateResponseLayoutBinding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed only through getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView btnClose;

  @NonNull
  public final ConstraintLayout btnCopyClipboard;

  @NonNull
  public final ConstraintLayout btnPdfDownload;

  @NonNull
  public final ConstraintLayout btnShare;

  @NonNull
  public final ConstraintLayout btnSpeech;

  @NonNull
  public final ConstraintLayout btnTranslate;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout layout001;

  @NonNull
  public final TextView tvTemplateResponse;

  private TemplateResponseLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnClose, @NonNull ConstraintLayout btnCopyClipboard,
      @NonNull ConstraintLayout btnPdfDownload, @NonNull ConstraintLayout btnShare,
      @NonNull ConstraintLayout btnSpeech, @NonNull ConstraintLayout btnTranslate,
      @NonNull Guideline guideline, @NonNull ConstraintLayout layout001,
      @NonNull TextView tvTemplateResponse) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnCopyClipboard = btnCopyClipboard;
    this.btnPdfDownload = btnPdfDownload;
    this.btnShare = btnShare;
    this.btnSpeech = btnSpeech;
    this.btnTranslate = btnTranslate;
    this.guideline = guideline;
    this.layout001 = layout001;
    this.tvTemplateResponse = tvTemplateResponse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateResponseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateResponseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params. When attachToParent is
    // true, the view is added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.template_response_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateResponseLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a failed lookup can name the missing view.
    int id;
    // Any failed lookup breaks out of this labeled block straight to the error path below. The
    // block ends in a return, so the error path runs only after a break.
    missingId: {
      id = R.id.btnClose;
      // findChildViewById searches the root's children for the id and returns null when none
      // matches. Assigning the result to the declared type means a view of another class fails
      // with ClassCastException.
      MaterialCardView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnCopyClipboard;
      ConstraintLayout btnCopyClipboard = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyClipboard == null) {
        break missingId;
      }

      id = R.id.btnPdfDownload;
      ConstraintLayout btnPdfDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnPdfDownload == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ConstraintLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnSpeech;
      ConstraintLayout btnSpeech = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeech == null) {
        break missingId;
      }

      id = R.id.btnTranslate;
      ConstraintLayout btnTranslate = ViewBindings.findChildViewById(rootView, id);
      if (btnTranslate == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.layout001;
      ConstraintLayout layout001 = ViewBindings.findChildViewById(rootView, id);
      if (layout001 == null) {
        break missingId;
      }

      id = R.id.tvTemplateResponse;
      TextView tvTemplateResponse = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplateResponse == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a ConstraintLayout. None of the lookups
      // above checks the root's own type.
      return new TemplateResponseLayoutBinding((ConstraintLayout) rootView, btnClose,
          btnCopyClipboard, btnPdfDownload, btnShare, btnSpeech, btnTranslate, guideline,
          layout001, tvTemplateResponse);
    }
    // For example, if btnShare is absent, id still holds R.id.btnShare, so getResourceName yields
    // a name ending in id/btnShare and the message points at that view. No partial binding is ever
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

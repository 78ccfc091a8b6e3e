/*
 * Exposes the views of your_diet_plan_layout as typed final fields: a MaterialCardView, six
 * ConstraintLayouts, a Guideline and the diet-plan TextView under a ConstraintLayout root. Both
 * inflate overloads create the tree and delegate to bind. bind resolves the nine children by id,
 * in field order, and constructs the binding only when every one exists. A missing child stops
 * construction with an exception naming it, so a partly filled binding cannot be obtained.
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

public final class YourDietPlanLayoutBinding implements ViewBinding {
  /**
   * The root is private and reachable only through getRoot(), unlike the public child fields.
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
  public final TextView textDietPlan;

  /**
   * Reached only from bind, after each lookup has returned a non-null view.
   */
  private YourDietPlanLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnClose, @NonNull ConstraintLayout btnCopyClipboard,
      @NonNull ConstraintLayout btnPdfDownload, @NonNull ConstraintLayout btnShare,
      @NonNull ConstraintLayout btnSpeech, @NonNull ConstraintLayout btnTranslate,
      @NonNull Guideline guideline, @NonNull ConstraintLayout layout001,
      @NonNull TextView textDietPlan) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnCopyClipboard = btnCopyClipboard;
    this.btnPdfDownload = btnPdfDownload;
    this.btnShare = btnShare;
    this.btnSpeech = btnSpeech;
    this.btnTranslate = btnTranslate;
    this.guideline = guideline;
    this.layout001 = layout001;
    this.textDietPlan = textDietPlan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YourDietPlanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root receives no layout params from a container and remains
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YourDietPlanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call and done by addView below. A true attachToParent
    // with a null parent therefore fails at that call.
    View root = inflater.inflate(R.layout.your_diet_plan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YourDietPlanLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a failed lookup can name the missing view.
    int id;
    // A null from any lookup breaks out of this block to the throw that follows. Since the block
    // ends in a return, that throw is reached only through a break.
    missingId: {
      id = R.id.btnClose;
      // findChildViewById returns null when no child of rootView carries this id. A found view of
      // a different class fails the implicit cast with ClassCastException.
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

      // Checked last, so if several views are missing, the error names the earliest one in this
      // order.
      id = R.id.textDietPlan;
      TextView textDietPlan = ViewBindings.findChildViewById(rootView, id);
      if (textDietPlan == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's top element is a ConstraintLayout; nothing earlier
      // verifies this.
      return new YourDietPlanLayoutBinding((ConstraintLayout) rootView, btnClose, btnCopyClipboard,
          btnPdfDownload, btnShare, btnSpeech, btnTranslate, guideline, layout001, textDietPlan);
    }
    // For example, when textDietPlan is absent, id still equals R.id.textDietPlan, so
    // getResourceName returns a name ending in id/textDietPlan for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

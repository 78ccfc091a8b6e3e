/*
 * Binds the fifteen views of the activity_translate layout to typed public fields, so the rest of
 * the program can use them without repeated lookups. Control runs from either inflate overload
 * into bind. bind looks up each view by id in the order the fields are declared, stops at the
 * first one not found and throws with that view's resource name. Only a complete set reaches the
 * private constructor. The instance holds no other state, and getRoot returns the root layout.
 */
package com.brivelia.aichatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivelia.aichatbot.R;

public final class ActivityTranslateBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. Its type matches the cast in bind, so the layout's root
   * must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nine of the fields are ConstraintLayout containers. As with every field here, bind assigns the
   * generic lookup result to the declared type, so a view of another class under the same id
   * throws a ClassCastException during bind.
   */
  @NonNull
  public final ConstraintLayout copyText;

  @NonNull
  public final ConstraintLayout copyTranslateText;

  @NonNull
  public final ConstraintLayout layoutLanguageDownload;

  @NonNull
  public final ConstraintLayout layoutResponse;

  @NonNull
  public final ConstraintLayout layoutTranslated;

  @NonNull
  public final CardView sBack;

  @NonNull
  public final TextView sTvProfile;

  @NonNull
  public final ConstraintLayout shareText;

  @NonNull
  public final ConstraintLayout shareTranslateText;

  /**
   * This is the only Spinner in the binding. The view carrying this id in the layout must be a
   * Spinner, or bind fails at this assignment.
   */
  @NonNull
  public final Spinner spinnerToLanguage;

  @NonNull
  public final ConstraintLayout textSpeech;

  @NonNull
  public final ConstraintLayout textTranslateSpeech;

  @NonNull
  public final TextView tvGetMessage;

  @NonNull
  public final TextView tvLanguageDownload;

  @NonNull
  public final TextView tvTranslateMessage;

  /**
   * Stores the root and the fifteen views exactly as given and performs no checks of its own. It
   * relies on bind having found each view first.
   */
  private ActivityTranslateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout copyText, @NonNull ConstraintLayout copyTranslateText,
      @NonNull ConstraintLayout layoutLanguageDownload, @NonNull ConstraintLayout layoutResponse,
      @NonNull ConstraintLayout layoutTranslated, @NonNull CardView sBack,
      @NonNull TextView sTvProfile, @NonNull ConstraintLayout shareText,
      @NonNull ConstraintLayout shareTranslateText, @NonNull Spinner spinnerToLanguage,
      @NonNull ConstraintLayout textSpeech, @NonNull ConstraintLayout textTranslateSpeech,
      @NonNull TextView tvGetMessage, @NonNull TextView tvLanguageDownload,
      @NonNull TextView tvTranslateMessage) {
    this.rootView = rootView;
    this.copyText = copyText;
    this.copyTranslateText = copyTranslateText;
    this.layoutLanguageDownload = layoutLanguageDownload;
    this.layoutResponse = layoutResponse;
    this.layoutTranslated = layoutTranslated;
    this.sBack = sBack;
    this.sTvProfile = sTvProfile;
    this.shareText = shareText;
    this.shareTranslateText = shareTranslateText;
    this.spinnerToLanguage = spinnerToLanguage;
    this.textSpeech = textSpeech;
    this.textTranslateSpeech = textTranslateSpeech;
    this.tvGetMessage = tvGetMessage;
    this.tvLanguageDownload = tvLanguageDownload;
    this.tvTranslateMessage = tvTranslateMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attach. As a result, the
    // layout's root receives no layout parameters derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true. Passing parent lets the
    // inflater build layout parameters for the root, and the separate addView below does the
    // attaching, so bind always gets the inflated root itself.
    View root = inflater.inflate(R.layout.activity_translate, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTranslateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Worked case: if only tvLanguageDownload is missing, the thirteen lookups before it succeed.
    // id is left at R.id.tvLanguageDownload when the block is left, and tvTranslateMessage is
    // never checked.
    missingId: {
      id = R.id.copyText;
      ConstraintLayout copyText = ViewBindings.findChildViewById(rootView, id);
      if (copyText == null) {
        break missingId;
      }

      id = R.id.copyTranslateText;
      ConstraintLayout copyTranslateText = ViewBindings.findChildViewById(rootView, id);
      if (copyTranslateText == null) {
        break missingId;
      }

      id = R.id.layoutLanguageDownload;
      ConstraintLayout layoutLanguageDownload = ViewBindings.findChildViewById(rootView, id);
      if (layoutLanguageDownload == null) {
        break missingId;
      }

      id = R.id.layoutResponse;
      ConstraintLayout layoutResponse = ViewBindings.findChildViewById(rootView, id);
      if (layoutResponse == null) {
        break missingId;
      }

      id = R.id.layoutTranslated;
      ConstraintLayout layoutTranslated = ViewBindings.findChildViewById(rootView, id);
      if (layoutTranslated == null) {
        break missingId;
      }

      id = R.id.sBack;
      CardView sBack = ViewBindings.findChildViewById(rootView, id);
      if (sBack == null) {
        break missingId;
      }

      id = R.id.sTvProfile;
      TextView sTvProfile = ViewBindings.findChildViewById(rootView, id);
      if (sTvProfile == null) {
        break missingId;
      }

      id = R.id.shareText;
      ConstraintLayout shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.shareTranslateText;
      ConstraintLayout shareTranslateText = ViewBindings.findChildViewById(rootView, id);
      if (shareTranslateText == null) {
        break missingId;
      }

      id = R.id.spinnerToLanguage;
      Spinner spinnerToLanguage = ViewBindings.findChildViewById(rootView, id);
      if (spinnerToLanguage == null) {
        break missingId;
      }

      id = R.id.textSpeech;
      ConstraintLayout textSpeech = ViewBindings.findChildViewById(rootView, id);
      if (textSpeech == null) {
        break missingId;
      }

      id = R.id.textTranslateSpeech;
      ConstraintLayout textTranslateSpeech = ViewBindings.findChildViewById(rootView, id);
      if (textTranslateSpeech == null) {
        break missingId;
      }

      id = R.id.tvGetMessage;
      TextView tvGetMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMessage == null) {
        break missingId;
      }

      id = R.id.tvLanguageDownload;
      TextView tvLanguageDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageDownload == null) {
        break missingId;
      }

      id = R.id.tvTranslateMessage;
      TextView tvTranslateMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslateMessage == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned non-null views, which is what makes the
      // NonNull annotations on the fields hold.
      return new ActivityTranslateBinding((ConstraintLayout) rootView, copyText, copyTranslateText,
          layoutLanguageDownload, layoutResponse, layoutTranslated, sBack, sTvProfile, shareText,
          shareTranslateText, spinnerToLanguage, textSpeech, textTranslateSpeech, tvGetMessage,
          tvLanguageDownload, tvTranslateMessage);
    }
    // This line runs only after a break, so id names the lookup that failed. getResourceName turns
    // that id into its package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps an inflated fragment_translate view tree and keeps a typed reference to each listed child:
 * a button, a text input, text views, card views, constraint layouts and two plain views. inflate
 * builds the tree, attaches it to the given parent if asked, and passes it to bind. bind resolves
 * each id in declaration order and builds the binding only if every one is found. Otherwise it
 * throws, naming the first missing id. No child here is wrapped in a nested binding; every field
 * holds a view found directly under the root.
 */
package com.brivelia.aichatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivelia.aichatbot.R;

/**
 * Callers read views straight from the public final fields; none can be reassigned after
 * construction.
 */
public final class FragmentTranslateBinding implements ViewBinding {
  /**
   * Reached only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnTranslate;

  @NonNull
  public final ConstraintLayout copyText;

  @NonNull
  public final ConstraintLayout copyTranslateText;

  @NonNull
  public final ConstraintLayout layout01;

  @NonNull
  public final ConstraintLayout layout02;

  @NonNull
  public final ConstraintLayout layoutTranslated;

  @NonNull
  public final CardView sBack;

  @NonNull
  public final CardView sBackTranslated;

  @NonNull
  public final TextView sTvProfile;

  @NonNull
  public final ConstraintLayout shareText;

  @NonNull
  public final ConstraintLayout shareTranslateText;

  @NonNull
  public final ConstraintLayout textSpeech;

  @NonNull
  public final ConstraintLayout textTranslateSpeech;

  @NonNull
  public final TextView tvFromLanguage;

  @NonNull
  public final EditText tvGetMessage;

  @NonNull
  public final TextView tvToLanguage;

  @NonNull
  public final TextView tvTranslateFrom;

  @NonNull
  public final TextView tvTranslateTo;

  /**
   * view1 and view2 are typed as plain View, so bind accepts any view class under those ids and
   * callers get only View methods on them.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private, so bind is the only path to an instance, and it calls this only once every argument
   * has been found non-null.
   */
  private FragmentTranslateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnTranslate, @NonNull ConstraintLayout copyText,
      @NonNull ConstraintLayout copyTranslateText, @NonNull ConstraintLayout layout01,
      @NonNull ConstraintLayout layout02, @NonNull ConstraintLayout layoutTranslated,
      @NonNull CardView sBack, @NonNull CardView sBackTranslated, @NonNull TextView sTvProfile,
      @NonNull ConstraintLayout shareText, @NonNull ConstraintLayout shareTranslateText,
      @NonNull ConstraintLayout textSpeech, @NonNull ConstraintLayout textTranslateSpeech,
      @NonNull TextView tvFromLanguage, @NonNull EditText tvGetMessage,
      @NonNull TextView tvToLanguage, @NonNull TextView tvTranslateFrom,
      @NonNull TextView tvTranslateTo, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.btnTranslate = btnTranslate;
    this.copyText = copyText;
    this.copyTranslateText = copyTranslateText;
    this.layout01 = layout01;
    this.layout02 = layout02;
    this.layoutTranslated = layoutTranslated;
    this.sBack = sBack;
    this.sBackTranslated = sBackTranslated;
    this.sTvProfile = sTvProfile;
    this.shareText = shareText;
    this.shareTranslateText = shareTranslateText;
    this.textSpeech = textSpeech;
    this.textTranslateSpeech = textTranslateSpeech;
    this.tvFromLanguage = tvFromLanguage;
    this.tvGetMessage = tvGetMessage;
    this.tvToLanguage = tvToLanguage;
    this.tvTranslateFrom = tvTranslateFrom;
    this.tvTranslateTo = tvTranslateTo;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Returns the same ConstraintLayout that bind cast and passed in, with no further lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent or attachment, leaving the caller to place getRoot() into a
   * container.
   */
  @NonNull
  public static FragmentTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root itself; with true it would
    // return parent instead, and bind would then be handed the wrong view as its root.
    View root = inflater.inflate(R.layout.fragment_translate, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, because the constructor call casts it, and must contain
   * every listed id below it; a tree from inflate satisfies this only if the layout resource does.
   */
  @NonNull
  public static FragmentTranslateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // If btnTranslate is found but copyText is not, the block exits at the second check, so
    // layout01 through view2 are never looked up.
    missingId: {
      id = R.id.btnTranslate;
      AppCompatButton btnTranslate = ViewBindings.findChildViewById(rootView, id);
      if (btnTranslate == null) {
        break missingId;
      }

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

      id = R.id.layout01;
      ConstraintLayout layout01 = ViewBindings.findChildViewById(rootView, id);
      if (layout01 == null) {
        break missingId;
      }

      id = R.id.layout02;
      ConstraintLayout layout02 = ViewBindings.findChildViewById(rootView, id);
      if (layout02 == null) {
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

      id = R.id.sBackTranslated;
      CardView sBackTranslated = ViewBindings.findChildViewById(rootView, id);
      if (sBackTranslated == null) {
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

      id = R.id.tvFromLanguage;
      TextView tvFromLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvFromLanguage == null) {
        break missingId;
      }

      id = R.id.tvGetMessage;
      // Declared as EditText, so a view of an unrelated type under this id fails the assignment
      // with ClassCastException rather than reaching the null check.
      EditText tvGetMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMessage == null) {
        break missingId;
      }

      id = R.id.tvToLanguage;
      TextView tvToLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvToLanguage == null) {
        break missingId;
      }

      id = R.id.tvTranslateFrom;
      TextView tvTranslateFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslateFrom == null) {
        break missingId;
      }

      id = R.id.tvTranslateTo;
      TextView tvTranslateTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslateTo == null) {
        break missingId;
      }

      id = R.id.view1;
      // Any view type satisfies these two lookups; only a missing view makes them fail.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentTranslateBinding((ConstraintLayout) rootView, btnTranslate, copyText,
          copyTranslateText, layout01, layout02, layoutTranslated, sBack, sBackTranslated,
          sTvProfile, shareText, shareTranslateText, textSpeech, textTranslateSpeech, tvFromLanguage,
          tvGetMessage, tvToLanguage, tvTranslateFrom, tvTranslateTo, view1, view2);
    }
    // The message carries the full resource name, e.g. "com.brivelia.aichatbot:id/tvGetMessage" when
    // tvGetMessage is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so every field of a returned binding is guaranteed to be
    // set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

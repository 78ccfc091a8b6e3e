/*
 * Holds typed references to the views of the activity_setting layout, collected once so callers
 * need no further lookups by id. Either inflate overload builds the layout tree and passes its
 * root to bind. bind looks up six views by id in a fixed order and creates an instance only when
 * all six are found; otherwise it throws, naming the first id that is missing. getRoot returns the
 * root so it can be used as the screen's content.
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

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout LoadingLayout;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final CardView editSettingKey;

  @NonNull
  public final EditText etKey;

  @NonNull
  public final TextView generateKey;

  @NonNull
  public final CardView sBack;

  /**
   * Private, so bind is the only way to create an instance, and every field therefore holds a view
   * that was actually found.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout LoadingLayout, @NonNull AppCompatButton btnSubmit,
      @NonNull CardView editSettingKey, @NonNull EditText etKey, @NonNull TextView generateKey,
      @NonNull CardView sBack) {
    this.rootView = rootView;
    this.LoadingLayout = LoadingLayout;
    this.btnSubmit = btnSubmit;
    this.editSettingKey = editSettingKey;
    this.etKey = etKey;
    this.generateKey = generateKey;
    this.sBack = sBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. Here parent only supplies layout parameters, and
    // the attach happens below, which means bind receives the layout's own root rather than
    // parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // parent must be non-null whenever attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Worked case: if etKey is absent, id still holds R.id.etKey when the break happens. The
    // message then ends with that view's resource name, and generateKey and sBack are never looked
    // up.
    missingId: {
      id = R.id.LoadingLayout;
      ConstraintLayout LoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (LoadingLayout == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.editSettingKey;
      CardView editSettingKey = ViewBindings.findChildViewById(rootView, id);
      if (editSettingKey == null) {
        break missingId;
      }

      id = R.id.etKey;
      EditText etKey = ViewBindings.findChildViewById(rootView, id);
      if (etKey == null) {
        break missingId;
      }

      id = R.id.generateKey;
      TextView generateKey = ViewBindings.findChildViewById(rootView, id);
      if (generateKey == null) {
        break missingId;
      }

      id = R.id.sBack;
      CardView sBack = ViewBindings.findChildViewById(rootView, id);
      if (sBack == null) {
        break missingId;
      }

      return new ActivitySettingBinding((ConstraintLayout) rootView, LoadingLayout, btnSubmit,
          editSettingKey, etKey, generateKey, sBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the single TextView that forms the textview_for_spinner2 layout. Either
 * inflate path builds the view and routes it through bind. bind is the one place that checks for
 * null and casts before the private constructor stores the view.
 */
package com.brivelia.aichatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivelia.aichatbot.R;

public final class TextviewForSpinner2Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private TextviewForSpinner2Binding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextviewForSpinner2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated TextView gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextviewForSpinner2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; if attachToParent is true, the view is added to parent
    // afterwards, which then must be non-null.
    View root = inflater.inflate(R.layout.textview_for_spinner2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextviewForSpinner2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view class fails here with ClassCastException.
    return new TextviewForSpinner2Binding((TextView) rootView);
  }
}

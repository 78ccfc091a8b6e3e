/*
 * Wraps the spinner_popup_item layout, whose whole tree is one TextView. Both inflate overloads
 * create the view and pass it to bind, which rejects null and casts. As a result, every instance
 * holds exactly the TextView that getRoot returns.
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

public final class SpinnerPopupItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SpinnerPopupItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerPopupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerPopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching the view. Attaching happens
    // in the next step, so attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.spinner_popup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerPopupItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a TextView.
    return new SpinnerPopupItemBinding((TextView) rootView);
  }
}

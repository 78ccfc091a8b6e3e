/*
 * Gives typed access to the four required views of feedback_layout: a submit button, a message
 * EditText, a close card and a TextView, under a ConstraintLayout root. inflate builds the layout
 * and passes the root to bind; bind resolves the views in field order and throws naming the first
 * missing one, so callers never see a null field.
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

public final class FeedbackLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final CardView sClose;

  @NonNull
  public final TextView sTvProfile;

  private FeedbackLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull EditText etMessage, @NonNull CardView sClose,
      @NonNull TextView sTvProfile) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etMessage = etMessage;
    this.sClose = sClose;
    this.sTvProfile = sTvProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns the layout root for bind; the parent only gives
    // layout params.
    View root = inflater.inflate(R.layout.feedback_layout, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With etMessage missing, the break leaves id at R.id.etMessage and the sClose and sTvProfile
    // lookups are skipped.
    missingId: {
      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etMessage;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.sClose;
      CardView sClose = ViewBindings.findChildViewById(rootView, id);
      if (sClose == null) {
        break missingId;
      }

      id = R.id.sTvProfile;
      TextView sTvProfile = ViewBindings.findChildViewById(rootView, id);
      if (sTvProfile == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast needs the layout's root to be a
      // ConstraintLayout.
      return new FeedbackLayoutBinding((ConstraintLayout) rootView, btnSubmit, etMessage, sClose,
          sTvProfile);
    }
    // Reached only through a break, so id names the first missing view and its resource name goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates rv_chat_layout and binds its twelve required children, two of them EditTexts, to public
 * final references, keeping the ConstraintLayout root private behind getRoot. Inflation always
 * goes through bind, which looks up each child by ID in a fixed order and only then calls the
 * private constructor. A constructed binding therefore never contains a null view. An absent ID
 * stops the lookup and raises a NullPointerException naming that resource, so a mismatch between
 * layout and binding surfaces at inflation rather than at first use.
 */
package com.brivelia.aichatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivelia.aichatbot.R;

public final class RvChatLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardDisLike;

  @NonNull
  public final CardView cardLike;

  @NonNull
  public final ConstraintLayout copyText;

  @NonNull
  public final ConstraintLayout layoutResponse;

  @NonNull
  public final ConstraintLayout layoutUser;

  @NonNull
  public final ConstraintLayout shareText;

  @NonNull
  public final ConstraintLayout textSpeech;

  @NonNull
  public final ConstraintLayout textTranslate;

  /**
   * Typed as EditText, so getText on these two children returns an Editable; the browse-history
   * binding holds the same IDs as plain TextView.
   */
  @NonNull
  public final EditText tvGetMessage;

  @NonNull
  public final EditText tvSendMessage;

  @NonNull
  public final ImageView userDisLike;

  @NonNull
  public final ImageView userLike;

  private RvChatLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardDisLike, @NonNull CardView cardLike,
      @NonNull ConstraintLayout copyText, @NonNull ConstraintLayout layoutResponse,
      @NonNull ConstraintLayout layoutUser, @NonNull ConstraintLayout shareText,
      @NonNull ConstraintLayout textSpeech, @NonNull ConstraintLayout textTranslate,
      @NonNull EditText tvGetMessage, @NonNull EditText tvSendMessage,
      @NonNull ImageView userDisLike, @NonNull ImageView userLike) {
    this.rootView = rootView;
    this.cardDisLike = cardDisLike;
    this.cardLike = cardLike;
    this.copyText = copyText;
    this.layoutResponse = layoutResponse;
    this.layoutUser = layoutUser;
    this.shareText = shareText;
    this.textSpeech = textSpeech;
    this.textTranslate = textTranslate;
    this.tvGetMessage = tvGetMessage;
    this.tvSendMessage = tvSendMessage;
    this.userDisLike = userDisLike;
    this.userLike = userLike;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Reads the layout afresh on each call, so every call yields a new, independent hierarchy and
    // binding.
    View root = inflater.inflate(R.layout.rv_chat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvChatLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The label and the String declared after the block share the name missingId without clashing,
    // because Java keeps labels and variables in separate namespaces; the label serves only as the
    // break target.
    missingId: {
      id = R.id.cardDisLike;
      CardView cardDisLike = ViewBindings.findChildViewById(rootView, id);
      if (cardDisLike == null) {
        break missingId;
      }

      id = R.id.cardLike;
      CardView cardLike = ViewBindings.findChildViewById(rootView, id);
      if (cardLike == null) {
        break missingId;
      }

      id = R.id.copyText;
      ConstraintLayout copyText = ViewBindings.findChildViewById(rootView, id);
      if (copyText == null) {
        break missingId;
      }

      id = R.id.layoutResponse;
      ConstraintLayout layoutResponse = ViewBindings.findChildViewById(rootView, id);
      if (layoutResponse == null) {
        break missingId;
      }

      id = R.id.layoutUser;
      ConstraintLayout layoutUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutUser == null) {
        break missingId;
      }

      id = R.id.shareText;
      ConstraintLayout shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.textSpeech;
      ConstraintLayout textSpeech = ViewBindings.findChildViewById(rootView, id);
      if (textSpeech == null) {
        break missingId;
      }

      id = R.id.textTranslate;
      ConstraintLayout textTranslate = ViewBindings.findChildViewById(rootView, id);
      if (textTranslate == null) {
        break missingId;
      }

      id = R.id.tvGetMessage;
      EditText tvGetMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMessage == null) {
        break missingId;
      }

      id = R.id.tvSendMessage;
      EditText tvSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMessage == null) {
        break missingId;
      }

      id = R.id.userDisLike;
      ImageView userDisLike = ViewBindings.findChildViewById(rootView, id);
      if (userDisLike == null) {
        break missingId;
      }

      id = R.id.userLike;
      ImageView userLike = ViewBindings.findChildViewById(rootView, id);
      if (userLike == null) {
        break missingId;
      }

      return new RvChatLayoutBinding((ConstraintLayout) rootView, cardDisLike, cardLike, copyText,
          layoutResponse, layoutUser, shareText, textSpeech, textTranslate, tvGetMessage,
          tvSendMessage, userDisLike, userLike);
    }
    // id still holds the lookup that failed, so the message names that child's resource in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

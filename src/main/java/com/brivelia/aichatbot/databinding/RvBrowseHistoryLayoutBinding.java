/*
 * Inflates rv_browse_history_layout and resolves its twelve required children into public final
 * fields over a private ConstraintLayout root. The children are two CardViews, six
 * ConstraintLayout containers, two TextViews and two ImageViews. Both inflate overloads funnel
 * into bind, and bind is the only caller of the private constructor. A binding therefore exists
 * only after every child was found with the expected type.
 */
package com.brivelia.aichatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivelia.aichatbot.R;

public final class RvBrowseHistoryLayoutBinding implements ViewBinding {
  /**
   * Set once from bind's argument; getRoot hands back this exact object, so the caller reaches the
   * whole hierarchy without another lookup.
   */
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
   * Held as TextView here, while the same IDs in rv_chat_layout resolve to EditText, which extends
   * TextView; code written against both bindings can rely only on the TextView API.
   */
  @NonNull
  public final TextView tvGetMessage;

  @NonNull
  public final TextView tvSendMessage;

  @NonNull
  public final ImageView userDisLike;

  @NonNull
  public final ImageView userLike;

  private RvBrowseHistoryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardDisLike, @NonNull CardView cardLike,
      @NonNull ConstraintLayout copyText, @NonNull ConstraintLayout layoutResponse,
      @NonNull ConstraintLayout layoutUser, @NonNull ConstraintLayout shareText,
      @NonNull ConstraintLayout textSpeech, @NonNull ConstraintLayout textTranslate,
      @NonNull TextView tvGetMessage, @NonNull TextView tvSendMessage,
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
  public static RvBrowseHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvBrowseHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_browse_history_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the twelve IDs with ViewBindings.findChildViewById, which searches below rootView.
   * Each result is typed by its local variable, so an ID that now sits on a different widget class
   * fails with ClassCastException, not with the missing-view error.
   */
  @NonNull
  public static RvBrowseHistoryLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A full pass returns from inside this block, so the only way past it is a break with id set
    // to the lookup that failed.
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
      TextView tvGetMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMessage == null) {
        break missingId;
      }

      id = R.id.tvSendMessage;
      TextView tvSendMessage = ViewBindings.findChildViewById(rootView, id);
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

      return new RvBrowseHistoryLayoutBinding((ConstraintLayout) rootView, cardDisLike, cardLike,
          copyText, layoutResponse, layoutUser, shareText, textSpeech, textTranslate, tvGetMessage,
          tvSendMessage, userDisLike, userLike);
    }
    // Later IDs are never checked once one fails, so fixing one missing view may only reveal the
    // next on the following run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the fourteen views of the fragment_chat layout, among them a RecyclerView,
 * an EditText, several image and card views and three ConstraintLayout sections. The two inflate
 * methods inflate the layout and hand the root to bind, which callers may also use on an existing
 * root. bind looks each id up in a fixed sequence and constructs the binding only after all
 * fourteen are found. The first absent id ends the search and is reported in a
 * NullPointerException. The binding keeps no other state, and getRoot returns the same root that
 * bind received.
 */
package com.brivelia.aichatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.brivelia.aichatbot.R;

public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout LoadingLayout;

  @NonNull
  public final ImageView Microphone;

  @NonNull
  public final CardView cardMicrophone;

  @NonNull
  public final ConstraintLayout chatLayout;

  @NonNull
  public final EditText etChatMessage;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgNewChat;

  @NonNull
  public final ImageView imgStart;

  /**
   * mCamSearch is declared as MaterialCardView while mNewChat and mSendMessage are plain CardView;
   * the matching lookup in bind infers its type from the variable, so the layout must declare a
   * compatible view at each id or the assignment throws ClassCastException.
   */
  @NonNull
  public final MaterialCardView mCamSearch;

  @NonNull
  public final CardView mNewChat;

  @NonNull
  public final CardView mSendMessage;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final ConstraintLayout speechLayout;

  @NonNull
  public final TextView tvListening;

  /**
   * Private so that bind, after its null checks, is the only caller; all fourteen fields are
   * final, so each reference is fixed once the binding exists.
   */
  private FragmentChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout LoadingLayout, @NonNull ImageView Microphone,
      @NonNull CardView cardMicrophone, @NonNull ConstraintLayout chatLayout,
      @NonNull EditText etChatMessage, @NonNull ImageView imgClose, @NonNull ImageView imgNewChat,
      @NonNull ImageView imgStart, @NonNull MaterialCardView mCamSearch, @NonNull CardView mNewChat,
      @NonNull CardView mSendMessage, @NonNull RecyclerView rvChat,
      @NonNull ConstraintLayout speechLayout, @NonNull TextView tvListening) {
    this.rootView = rootView;
    this.LoadingLayout = LoadingLayout;
    this.Microphone = Microphone;
    this.cardMicrophone = cardMicrophone;
    this.chatLayout = chatLayout;
    this.etChatMessage = etChatMessage;
    this.imgClose = imgClose;
    this.imgNewChat = imgNewChat;
    this.imgStart = imgStart;
    this.mCamSearch = mCamSearch;
    this.mNewChat = mNewChat;
    this.mSendMessage = mSendMessage;
    this.rvChat = rvChat;
    this.speechLayout = speechLayout;
    this.tvListening = tvListening;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root is inflated without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that inflate returns the layout root itself rather than parent.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    // Attaching is done here by hand after inflation; a true flag with a null parent cannot work,
    // so callers asking to attach must supply parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes its id before searching, so after a break id holds the first view not
    // found; if Microphone and rvChat are both missing, Microphone comes earlier and is named in
    // the exception.
    missingId: {
      id = R.id.LoadingLayout;
      ConstraintLayout LoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (LoadingLayout == null) {
        break missingId;
      }

      id = R.id.Microphone;
      ImageView Microphone = ViewBindings.findChildViewById(rootView, id);
      if (Microphone == null) {
        break missingId;
      }

      id = R.id.cardMicrophone;
      CardView cardMicrophone = ViewBindings.findChildViewById(rootView, id);
      if (cardMicrophone == null) {
        break missingId;
      }

      id = R.id.chatLayout;
      ConstraintLayout chatLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }

      id = R.id.etChatMessage;
      EditText etChatMessage = ViewBindings.findChildViewById(rootView, id);
      if (etChatMessage == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgNewChat;
      ImageView imgNewChat = ViewBindings.findChildViewById(rootView, id);
      if (imgNewChat == null) {
        break missingId;
      }

      id = R.id.imgStart;
      ImageView imgStart = ViewBindings.findChildViewById(rootView, id);
      if (imgStart == null) {
        break missingId;
      }

      id = R.id.mCamSearch;
      MaterialCardView mCamSearch = ViewBindings.findChildViewById(rootView, id);
      if (mCamSearch == null) {
        break missingId;
      }

      id = R.id.mNewChat;
      CardView mNewChat = ViewBindings.findChildViewById(rootView, id);
      if (mNewChat == null) {
        break missingId;
      }

      id = R.id.mSendMessage;
      CardView mSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (mSendMessage == null) {
        break missingId;
      }

      id = R.id.rvChat;
      // This only finds the RecyclerView; nothing in this class gives it an adapter or a layout
      // manager.
      RecyclerView rvChat = ViewBindings.findChildViewById(rootView, id);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.speechLayout;
      ConstraintLayout speechLayout = ViewBindings.findChildViewById(rootView, id);
      if (speechLayout == null) {
        break missingId;
      }

      id = R.id.tvListening;
      TextView tvListening = ViewBindings.findChildViewById(rootView, id);
      if (tvListening == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; another root type throws
      // ClassCastException here.
      return new FragmentChatBinding((ConstraintLayout) rootView, LoadingLayout, Microphone,
          cardMicrophone, chatLayout, etChatMessage, imgClose, imgNewChat, imgStart, mCamSearch,
          mNewChat, mSendMessage, rvChat, speechLayout, tvListening);
    }
    // Reported with the full resource name, for example "com.brivelia.aichatbot:id/rvChat".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so the failure reaches whoever called inflate or bind without any declared throws
    // clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

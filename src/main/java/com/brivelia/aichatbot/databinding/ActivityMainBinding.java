/*
 * Gives the chat screen typed, final references to its toolbar icons, message input, chat list,
 * speech controls and writing-templates section. Either inflate overload builds the layout and
 * passes the root to bind. bind resolves each required id one after another, in the order they are
 * declared, and constructs the object only if every one is present. The view under id layout is
 * wrapped right away in a WritingLayoutBinding, so the views inside it are reached through that
 * nested object rather than being looked up here. A missing id ends the walk with a
 * NullPointerException that names it.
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

import com.brivelia.aichatbot.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout; private, and handed out only by getRoot.
   */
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
  public final ConstraintLayout clearChat;

  @NonNull
  public final EditText etChatMessage;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final ImageView imgPipMode;

  @NonNull
  public final ImageView imgStart;

  /**
   * Nested binding over the included writing section, created in bind from the view with id
   * layout.
   */
  @NonNull
  public final WritingLayoutBinding layout;

  /**
   * A different id from layout, so it is a separate view and is looked up on its own.
   */
  @NonNull
  public final ConstraintLayout layoutWritingLayout;

  @NonNull
  public final CardView mSendMessage;

  /**
   * Only the RecyclerView instance is bound here; its adapter and layout manager are not set by
   * this class.
   */
  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final ConstraintLayout speechLayout;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvClearChat;

  @NonNull
  public final TextView tvListening;

  @NonNull
  public final CardView writingTemplates;

  /**
   * Reached only from bind once all lookups have returned non-null, so every stored reference is
   * non-null; the body only assigns.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout LoadingLayout, @NonNull ImageView Microphone,
      @NonNull CardView cardMicrophone, @NonNull ConstraintLayout chatLayout,
      @NonNull ConstraintLayout clearChat, @NonNull EditText etChatMessage,
      @NonNull ImageView imgClose, @NonNull ImageView imgMenu, @NonNull ImageView imgPipMode,
      @NonNull ImageView imgStart, @NonNull WritingLayoutBinding layout,
      @NonNull ConstraintLayout layoutWritingLayout, @NonNull CardView mSendMessage,
      @NonNull RecyclerView rvChat, @NonNull ConstraintLayout speechLayout,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvClearChat,
      @NonNull TextView tvListening, @NonNull CardView writingTemplates) {
    this.rootView = rootView;
    this.LoadingLayout = LoadingLayout;
    this.Microphone = Microphone;
    this.cardMicrophone = cardMicrophone;
    this.chatLayout = chatLayout;
    this.clearChat = clearChat;
    this.etChatMessage = etChatMessage;
    this.imgClose = imgClose;
    this.imgMenu = imgMenu;
    this.imgPipMode = imgPipMode;
    this.imgStart = imgStart;
    this.layout = layout;
    this.layoutWritingLayout = layoutWritingLayout;
    this.mSendMessage = mSendMessage;
    this.rvChat = rvChat;
    this.speechLayout = speechLayout;
    this.toolbar = toolbar;
    this.tvClearChat = tvClearChat;
    this.tvListening = tvListening;
    this.writingTemplates = writingTemplates;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lets the inflater build layout params for the root; false keeps the
    // inflater from attaching it, which is done below if requested.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // attachToParent true with a null parent fails at addView, so callers asking for attachment
    // must pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the returned binding wraps the same root that now sits in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // id is declared before the labeled block so the id being checked when a lookup fails is still
    // set after the break.
    missingId: {
      id = R.id.LoadingLayout;
      // Each result is cast to the declared type on assignment, so a view of another class under
      // this id fails with a ClassCastException instead of a null.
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

      id = R.id.clearChat;
      ConstraintLayout clearChat = ViewBindings.findChildViewById(rootView, id);
      if (clearChat == null) {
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

      id = R.id.imgMenu;
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.imgPipMode;
      ImageView imgPipMode = ViewBindings.findChildViewById(rootView, id);
      if (imgPipMode == null) {
        break missingId;
      }

      id = R.id.imgStart;
      ImageView imgStart = ViewBindings.findChildViewById(rootView, id);
      if (imgStart == null) {
        break missingId;
      }

      id = R.id.layout;
      // Kept as a plain View because it is only passed to the nested binding's bind; this step
      // applies no class check.
      View layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }
      // The nested bind happens straight away, before layoutWritingLayout and the later ids are
      // checked; whatever that binding needs inside the subtree is checked by it, not here.
      WritingLayoutBinding binding_layout = WritingLayoutBinding.bind(layout);

      id = R.id.layoutWritingLayout;
      ConstraintLayout layoutWritingLayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutWritingLayout == null) {
        break missingId;
      }

      id = R.id.mSendMessage;
      CardView mSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (mSendMessage == null) {
        break missingId;
      }

      id = R.id.rvChat;
      RecyclerView rvChat = ViewBindings.findChildViewById(rootView, id);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.speechLayout;
      ConstraintLayout speechLayout = ViewBindings.findChildViewById(rootView, id);
      if (speechLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvClearChat;
      TextView tvClearChat = ViewBindings.findChildViewById(rootView, id);
      if (tvClearChat == null) {
        break missingId;
      }

      id = R.id.tvListening;
      TextView tvListening = ViewBindings.findChildViewById(rootView, id);
      if (tvListening == null) {
        break missingId;
      }

      id = R.id.writingTemplates;
      CardView writingTemplates = ViewBindings.findChildViewById(rootView, id);
      if (writingTemplates == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be that type.
      return new ActivityMainBinding((ConstraintLayout) rootView, LoadingLayout, Microphone,
          cardMicrophone, chatLayout, clearChat, etChatMessage, imgClose, imgMenu, imgPipMode,
          imgStart, binding_layout, layoutWritingLayout, mSendMessage, rvChat, speechLayout, toolbar,
          tvClearChat, tvListening, writingTemplates);
    }
    // Reached only by a break. getResourceName turns the numeric id into package:type/name form;
    // for example, if rvChat is absent, the earlier lookups all succeeded, id still holds
    // R.id.rvChat, and the message ends with its package:id/rvChat name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

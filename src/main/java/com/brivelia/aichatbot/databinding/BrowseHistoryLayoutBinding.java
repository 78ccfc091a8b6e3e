/*
 * Gives typed access to the two required views of browse_history_layout, a RecyclerView and a
 * CardView, under a ConstraintLayout root. inflate creates the layout and passes the root to bind,
 * which looks up both views and throws if either is missing.
 */
package com.brivelia.aichatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivelia.aichatbot.R;

public final class BrowseHistoryLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvBrowseChat;

  @NonNull
  public final CardView sBackLayout;

  private BrowseHistoryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvBrowseChat, @NonNull CardView sBackLayout) {
    this.rootView = rootView;
    this.rvBrowseChat = rvBrowseChat;
    this.sBackLayout = sBackLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowseHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowseHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the layout root, not the parent, reaches bind; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.browse_history_layout, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowseHistoryLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If rvBrowseChat is absent the block is left before sBackLayout is looked for, so the message
    // names the first missing view of the two.
    missingId: {
      id = R.id.rvBrowseChat;
      RecyclerView rvBrowseChat = ViewBindings.findChildViewById(rootView, id);
      if (rvBrowseChat == null) {
        break missingId;
      }

      id = R.id.sBackLayout;
      CardView sBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (sBackLayout == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast requires the root of browse_history_layout to be a
      // ConstraintLayout.
      return new BrowseHistoryLayoutBinding((ConstraintLayout) rootView, rvBrowseChat, sBackLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

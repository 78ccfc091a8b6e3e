/*
 * Gives typed access to the three child views of the fragment_recents layout. inflate builds the
 * view tree and passes its root to bind, which finds each view by id and throws a
 * NullPointerException naming the first one missing. The fields are final, so a binding keeps the
 * views found at bind time.
 */
package com.brivelia.aichatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brivelia.aichatbot.R;

public final class FragmentRecentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Lottie animation view; like the other two, it is required, so the layout must always contain
   * it.
   */
  @NonNull
  public final LottieAnimationView lottieNoHistory;

  @NonNull
  public final RecyclerView sRvRecentChats;

  @NonNull
  public final TextView sTvNoHistory;

  private FragmentRecentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieNoHistory, @NonNull RecyclerView sRvRecentChats,
      @NonNull TextView sTvNoHistory) {
    this.rootView = rootView;
    this.lottieNoHistory = lottieNoHistory;
    this.sRvRecentChats = sRvRecentChats;
    this.sTvNoHistory = sTvNoHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecentsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order lottieNoHistory, sRvRecentChats, sTvNoHistory; id keeps the last
    // one tried, so the exception names the first view that is absent.
    missingId: {
      id = R.id.lottieNoHistory;
      LottieAnimationView lottieNoHistory = ViewBindings.findChildViewById(rootView, id);
      if (lottieNoHistory == null) {
        break missingId;
      }

      id = R.id.sRvRecentChats;
      RecyclerView sRvRecentChats = ViewBindings.findChildViewById(rootView, id);
      if (sRvRecentChats == null) {
        break missingId;
      }

      id = R.id.sTvNoHistory;
      TextView sTvNoHistory = ViewBindings.findChildViewById(rootView, id);
      if (sTvNoHistory == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a different root type throws
      // ClassCastException instead of the missing-view error.
      return new FragmentRecentsBinding((ConstraintLayout) rootView, lottieNoHistory,
          sRvRecentChats, sTvNoHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

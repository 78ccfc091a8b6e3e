/*
 * Gives typed access to the views of the fragment_browse_history layout, including a nested
 * BrowseHistoryLayoutBinding for the included layout view. Both inflate methods pass their
 * inflated root to bind, which can also be called directly on a root the caller already has. bind
 * resolves eight ids in order and wraps the one under R.id.layout in its own binding along the
 * way. When a lookup returns null, the method stops and throws with that id's resource name.
 */
package com.brivelia.aichatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivelia.aichatbot.R;

public final class FragmentBrowseHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout LoadingLayout;

  @NonNull
  public final AppCompatButton btnSearch;

  @NonNull
  public final TextView etEndDate;

  @NonNull
  public final TextView etStartDate;

  /**
   * Holds a nested binding rather than a plain view; bind creates it from the view found under
   * R.id.layout, so its own fields reach into that sub-layout.
   */
  @NonNull
  public final BrowseHistoryLayoutBinding layout;

  @NonNull
  public final ConstraintLayout layoutBrowseHistory;

  @NonNull
  public final CardView sBack;

  @NonNull
  public final Spinner spinnerHistory;

  /**
   * Only bind calls this, and it passes every reference already checked for null, so the NonNull
   * fields hold for any instance.
   */
  private FragmentBrowseHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout LoadingLayout, @NonNull AppCompatButton btnSearch,
      @NonNull TextView etEndDate, @NonNull TextView etStartDate,
      @NonNull BrowseHistoryLayoutBinding layout, @NonNull ConstraintLayout layoutBrowseHistory,
      @NonNull CardView sBack, @NonNull Spinner spinnerHistory) {
    this.rootView = rootView;
    this.LoadingLayout = LoadingLayout;
    this.btnSearch = btnSearch;
    this.etEndDate = etEndDate;
    this.etStartDate = etStartDate;
    this.layout = layout;
    this.layoutBrowseHistory = layoutBrowseHistory;
    this.sBack = sBack;
    this.spinnerHistory = spinnerHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrowseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrowseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout root and not parent; when
    // attachToParent is true the root is added manually, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_browse_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrowseHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below and the first null exits the block with id still naming it;
    // with etEndDate and spinnerHistory both missing, etEndDate is reported.
    missingId: {
      id = R.id.LoadingLayout;
      ConstraintLayout LoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (LoadingLayout == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      AppCompatButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.etEndDate;
      TextView etEndDate = ViewBindings.findChildViewById(rootView, id);
      if (etEndDate == null) {
        break missingId;
      }

      id = R.id.etStartDate;
      TextView etStartDate = ViewBindings.findChildViewById(rootView, id);
      if (etStartDate == null) {
        break missingId;
      }

      id = R.id.layout;
      View layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }
      // This runs before layoutBrowseHistory, sBack and spinnerHistory are checked, so an
      // exception thrown inside BrowseHistoryLayoutBinding.bind leaves this method before the
      // missing-id message below is built.
      BrowseHistoryLayoutBinding binding_layout = BrowseHistoryLayoutBinding.bind(layout);

      id = R.id.layoutBrowseHistory;
      ConstraintLayout layoutBrowseHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutBrowseHistory == null) {
        break missingId;
      }

      id = R.id.sBack;
      CardView sBack = ViewBindings.findChildViewById(rootView, id);
      if (sBack == null) {
        break missingId;
      }

      id = R.id.spinnerHistory;
      Spinner spinnerHistory = ViewBindings.findChildViewById(rootView, id);
      if (spinnerHistory == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; a different root type throws
      // ClassCastException here.
      return new FragmentBrowseHistoryBinding((ConstraintLayout) rootView, LoadingLayout, btnSearch,
          etEndDate, etStartDate, binding_layout, layoutBrowseHistory, sBack, spinnerHistory);
    }
    // The resource name comes from the id that failed, for example
    // "com.brivelia.aichatbot:id/spinnerHistory".
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of inflate or bind are not forced to catch it and a
    // layout mismatch surfaces at the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives the contact form screen typed, final references to its views so callers never look them up
 * by id themselves. Both inflate overloads build the view tree from the layout and then call bind.
 * bind resolves thirteen required ids under the root in a fixed order and only constructs the
 * object when every one is found. The first absent view ends the walk with a NullPointerException
 * naming that id, so a layout change that drops or renames a view fails at bind time instead of at
 * a later field access.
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

public final class ActivityContactUsBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout; kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout LoadingLayout;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final EditText etSubject;

  @NonNull
  public final CardView sBack;

  @NonNull
  public final TextView tv001;

  @NonNull
  public final TextView tv002;

  @NonNull
  public final TextView tv003;

  @NonNull
  public final TextView tv004;

  @NonNull
  public final TextView tv005;

  @NonNull
  public final TextView tv006;

  @NonNull
  public final TextView tv007;

  @NonNull
  public final TextView tv008;

  /**
   * Private so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores the references.
   */
  private ActivityContactUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout LoadingLayout, @NonNull AppCompatButton btnSubmit,
      @NonNull EditText etMessage, @NonNull EditText etSubject, @NonNull CardView sBack,
      @NonNull TextView tv001, @NonNull TextView tv002, @NonNull TextView tv003,
      @NonNull TextView tv004, @NonNull TextView tv005, @NonNull TextView tv006,
      @NonNull TextView tv007, @NonNull TextView tv008) {
    this.rootView = rootView;
    this.LoadingLayout = LoadingLayout;
    this.btnSubmit = btnSubmit;
    this.etMessage = etMessage;
    this.etSubject = etSubject;
    this.sBack = sBack;
    this.tv001 = tv001;
    this.tv002 = tv002;
    this.tv003 = tv003;
    this.tv004 = tv004;
    this.tv005 = tv005;
    this.tv006 = tv006;
    this.tv007 = tv007;
    this.tv008 = tv008;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive the root's layout params from it, while false stops
    // the inflater from attaching; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the returned object wraps the same root that now sits inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // id is declared outside this labeled block so the value it held at the break survives and
    // identifies the view that was not found.
    missingId: {
      id = R.id.LoadingLayout;
      // The generic lookup is cast to the declared type on assignment, so a view of another class
      // carrying this id fails with a ClassCastException rather than a null.
      ConstraintLayout LoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (LoadingLayout == null) {
        break missingId;
      }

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

      id = R.id.etSubject;
      EditText etSubject = ViewBindings.findChildViewById(rootView, id);
      if (etSubject == null) {
        break missingId;
      }

      id = R.id.sBack;
      CardView sBack = ViewBindings.findChildViewById(rootView, id);
      if (sBack == null) {
        break missingId;
      }

      id = R.id.tv001;
      TextView tv001 = ViewBindings.findChildViewById(rootView, id);
      if (tv001 == null) {
        break missingId;
      }

      id = R.id.tv002;
      TextView tv002 = ViewBindings.findChildViewById(rootView, id);
      if (tv002 == null) {
        break missingId;
      }

      id = R.id.tv003;
      TextView tv003 = ViewBindings.findChildViewById(rootView, id);
      if (tv003 == null) {
        break missingId;
      }

      id = R.id.tv004;
      TextView tv004 = ViewBindings.findChildViewById(rootView, id);
      if (tv004 == null) {
        break missingId;
      }

      id = R.id.tv005;
      TextView tv005 = ViewBindings.findChildViewById(rootView, id);
      if (tv005 == null) {
        break missingId;
      }

      id = R.id.tv006;
      TextView tv006 = ViewBindings.findChildViewById(rootView, id);
      if (tv006 == null) {
        break missingId;
      }

      id = R.id.tv007;
      TextView tv007 = ViewBindings.findChildViewById(rootView, id);
      if (tv007 == null) {
        break missingId;
      }

      id = R.id.tv008;
      TextView tv008 = ViewBindings.findChildViewById(rootView, id);
      if (tv008 == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so the layout's top element must be of that
      // type.
      return new ActivityContactUsBinding((ConstraintLayout) rootView, LoadingLayout, btnSubmit,
          etMessage, etSubject, sBack, tv001, tv002, tv003, tv004, tv005, tv006, tv007, tv008);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:id/name
    // string; for example, if etSubject is absent, the three earlier lookups succeeded, id still
    // holds R.id.etSubject, and the message ends with its package:id/etSubject name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

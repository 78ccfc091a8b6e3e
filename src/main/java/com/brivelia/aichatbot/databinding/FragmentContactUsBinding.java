/*
 * Gives typed access to the thirteen views of the fragment_contact_us layout: two EditText fields,
 * a button, a card, a loading ConstraintLayout and eight TextView fields named tv001 to tv008. The
 * inflate methods inflate the layout and always finish in bind, which callers can also invoke on a
 * root they inflated themselves. bind checks the thirteen ids in a set order and constructs the
 * binding only when none is missing. A missing id makes it throw a NullPointerException naming
 * that id.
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

public final class FragmentContactUsBinding implements ViewBinding {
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

  /**
   * tv001 to tv008 are required like every other field, so removing any one of them from the
   * layout makes bind throw.
   */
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
   * Reached only from bind once all thirteen lookups succeeded; the fields are final and never
   * reassigned.
   */
  private FragmentContactUsBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so no container layout params apply to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout root rather than parent, which is what bind
    // expects; the root is then added manually when attachToParent is true, and that path requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactUsBinding bind(@NonNull View rootView) {
    int id;
    // The order below decides which id is reported: id is set before each lookup and the first
    // null breaks out, so if tv003 and tv007 are both absent, tv003 is named.
    missingId: {
      id = R.id.LoadingLayout;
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

      // The cast holds only if the layout's root is a ConstraintLayout; any other type throws
      // ClassCastException at this point.
      return new FragmentContactUsBinding((ConstraintLayout) rootView, LoadingLayout, btnSubmit,
          etMessage, etSubject, sBack, tv001, tv002, tv003, tv004, tv005, tv006, tv007, tv008);
    }
    // The message carries the full resource name of the failed id, for example
    // "com.brivelia.aichatbot:id/tv005".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so the error reaches callers of inflate or bind without a throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

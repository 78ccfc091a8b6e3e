/*
 * Gives the profile screen typed, final references to its image, edit card, text inputs and submit
 * button. Both inflate overloads build the layout and then call bind. bind resolves twelve
 * required ids below the root in a fixed order and creates the object only when all are present.
 * The first missing view stops the walk with a NullPointerException carrying that view's resource
 * name, so layout edits that remove or rename a view show up as soon as the screen is bound.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivelia.aichatbot.R;

public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout LoadingLayout;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView editProfile;

  @NonNull
  public final ImageView editUserImage;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etContactNumber;

  @NonNull
  public final EditText etEmailAddress;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final CardView sBack;

  @NonNull
  public final TextView sTvProfile;

  @NonNull
  public final ImageView sUserImage;

  /**
   * Private so instances come only from bind, which has already rejected any null lookup; the body
   * only stores references.
   */
  private ActivityProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout LoadingLayout, @NonNull AppCompatButton btnSubmit,
      @NonNull CardView cardView, @NonNull CardView editProfile, @NonNull ImageView editUserImage,
      @NonNull EditText etCity, @NonNull EditText etContactNumber, @NonNull EditText etEmailAddress,
      @NonNull EditText etUserName, @NonNull CardView sBack, @NonNull TextView sTvProfile,
      @NonNull ImageView sUserImage) {
    this.rootView = rootView;
    this.LoadingLayout = LoadingLayout;
    this.btnSubmit = btnSubmit;
    this.cardView = cardView;
    this.editProfile = editProfile;
    this.editUserImage = editUserImage;
    this.etCity = etCity;
    this.etContactNumber = etContactNumber;
    this.etEmailAddress = etEmailAddress;
    this.etUserName = etUserName;
    this.sBack = sBack;
    this.sTvProfile = sTvProfile;
    this.sUserImage = sUserImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create the root's layout params; false leaves
    // attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the returned object wraps the root now inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // id is kept outside the labeled block so that after a break it still holds the id whose
    // lookup returned null.
    missingId: {
      id = R.id.LoadingLayout;
      // The lookup's generic result is cast to the declared type on assignment, so a view of
      // another class under this id throws ClassCastException.
      ConstraintLayout LoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (LoadingLayout == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.editProfile;
      CardView editProfile = ViewBindings.findChildViewById(rootView, id);
      if (editProfile == null) {
        break missingId;
      }

      id = R.id.editUserImage;
      ImageView editUserImage = ViewBindings.findChildViewById(rootView, id);
      if (editUserImage == null) {
        break missingId;
      }

      id = R.id.etCity;
      EditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.etContactNumber;
      EditText etContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (etContactNumber == null) {
        break missingId;
      }

      id = R.id.etEmailAddress;
      EditText etEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (etEmailAddress == null) {
        break missingId;
      }

      id = R.id.etUserName;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.sBack;
      CardView sBack = ViewBindings.findChildViewById(rootView, id);
      if (sBack == null) {
        break missingId;
      }

      id = R.id.sTvProfile;
      TextView sTvProfile = ViewBindings.findChildViewById(rootView, id);
      if (sTvProfile == null) {
        break missingId;
      }

      id = R.id.sUserImage;
      ImageView sUserImage = ViewBindings.findChildViewById(rootView, id);
      if (sUserImage == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout means the layout's top element must be that type.
      return new ActivityProfileBinding((ConstraintLayout) rootView, LoadingLayout, btnSubmit,
          cardView, editProfile, editUserImage, etCity, etContactNumber, etEmailAddress, etUserName,
          sBack, sTvProfile, sUserImage);
    }
    // Reached only after a break. For example, if etContactNumber is absent, the six earlier
    // lookups succeeded, id holds R.id.etContactNumber, and getResourceName supplies the
    // package:id/etContactNumber text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

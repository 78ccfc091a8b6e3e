/*
 * Gives typed access to the views of the fragment_profile layout. inflate builds the view tree and
 * hands its root to bind. bind resolves twelve child views by id, in the order the fields are
 * declared, and returns a binding only when all are present; otherwise it throws a
 * NullPointerException naming the first missing id. The views are four text inputs, a submit
 * button, three CardViews, two ImageViews, a TextView and a nested ConstraintLayout. Fields are
 * final and set once, so a binding always points at the same views.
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

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Capitalised field name kept as the layout id spells it. It is a nested ConstraintLayout,
   * separate from rootView, and must exist for bind to succeed.
   */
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

  /**
   * Four EditText handles. Reading their content is left to callers; this class only locates them.
   */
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
   * Private, so only bind builds instances, after every lookup has succeeded. The argument order
   * in bind must follow this parameter order exactly, since several parameters share CardView,
   * EditText or ImageView types.
   */
  private FragmentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout LoadingLayout, @NonNull AppCompatButton btnSubmit,
      @NonNull CardView cardView, @NonNull CardView editProfile, @NonNull ImageView editUserImage,
      @NonNull EditText etCity, @NonNull EditText etContactNumber,
      @NonNull EditText etEmailAddress, @NonNull EditText etUserName, @NonNull CardView sBack,
      @NonNull TextView sTvProfile, @NonNull ImageView sUserImage) {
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
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; a non-null parent only shapes the root's LayoutParams, and
    // attaching happens below, which throws on a null parent if the flag is true.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so on a break it names the first missing
    // view; for example, a layout lacking etEmailAddress breaks with id set to
    // R.id.etEmailAddress.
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

      // Reached only when all twelve lookups return views. The root cast fails with
      // ClassCastException if the layout's top view is not a ConstraintLayout.
      return new FragmentProfileBinding((ConstraintLayout) rootView, LoadingLayout, btnSubmit,
          cardView, editProfile, editUserImage, etCity, etContactNumber, etEmailAddress, etUserName,
          sBack, sTvProfile, sUserImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the child views of the R.layout.fragment_user_settings layout, so a
 * caller can reach each child without its own findViewById calls. inflate builds the view tree
 * from that layout, adds it to a parent if asked, and hands the root to bind. bind looks up every
 * required child by ID in a fixed order and passes them all to the private constructor. A binding
 * exists only if every lookup succeeded; otherwise bind throws a NullPointerException naming the
 * first ID that was not found.
 */
package com.brivelia.aichatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.brivelia.aichatbot.R;

public final class FragmentUserSettingsBinding implements ViewBinding {
  /**
   * Root of the layout as passed to bind; kept private and reached only through getRoot, which
   * ViewBinding requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field from here on is set once by the constructor from a lookup in bind that
   * already succeeded, so none of them is null on a built instance.
   */
  @NonNull
  public final MaterialCardView cardBrowseHistory;

  @NonNull
  public final MaterialCardView cardClearHistory;

  @NonNull
  public final MaterialCardView cardContactUs;

  @NonNull
  public final MaterialCardView cardLanguage;

  @NonNull
  public final MaterialCardView cardLogout;

  @NonNull
  public final MaterialCardView cardRateUs;

  @NonNull
  public final MaterialCardView cardShareApp;

  @NonNull
  public final MaterialCardView cardSubscription;

  @NonNull
  public final MaterialCardView cardUserImage;

  @NonNull
  public final MaterialCardView cardVoice;

  /**
   * The field type must match the class of the view with this ID in the layout; bind assigns the
   * lookup result to a typed local, so a different class there fails with a ClassCastException
   * rather than the missing-view error.
   */
  @NonNull
  public final ImageView img1;

  /**
   * These ConstraintLayout children are separate from rootView, which is also a ConstraintLayout
   * but is held in its own private field.
   */
  @NonNull
  public final ConstraintLayout layoutAbout;

  @NonNull
  public final ConstraintLayout layoutBrowseHistory;

  @NonNull
  public final ConstraintLayout layoutClearHistory;

  @NonNull
  public final ConstraintLayout layoutLanguage;

  @NonNull
  public final ConstraintLayout layoutLogout;

  @NonNull
  public final ConstraintLayout layoutRateUs;

  @NonNull
  public final ConstraintLayout layoutSettings;

  @NonNull
  public final ConstraintLayout layoutShareApp;

  @NonNull
  public final ConstraintLayout layoutSubscription;

  @NonNull
  public final ConstraintLayout layoutSupport;

  @NonNull
  public final ConstraintLayout layoutVoice;

  @NonNull
  public final ConstraintLayout sUserProfile;

  /**
   * Looked up in bind in the same order as declared here, after all cards, img1 and layouts; a
   * missing TextView is reported only if every earlier lookup passed.
   */
  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvBrowseHistory;

  @NonNull
  public final TextView tvClearHistory;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvRateUs;

  @NonNull
  public final TextView tvSettings;

  @NonNull
  public final TextView tvShareApp;

  @NonNull
  public final TextView tvSubscription;

  @NonNull
  public final TextView tvSupport;

  @NonNull
  public final TextView tvVoice;

  @NonNull
  public final TextView userName;

  /**
   * Declared as plain View, so bind accepts whatever view class the layout uses for these IDs and
   * the caller gets only View methods.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View viewBrowse;

  /**
   * Private, so bind is the only way to build an instance. Several parameters share a type, so the
   * argument order in bind must match this list exactly: swapping two cards or two TextViews there
   * still compiles but wires each field to the other view.
   */
  private FragmentUserSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardBrowseHistory, @NonNull MaterialCardView cardClearHistory,
      @NonNull MaterialCardView cardContactUs, @NonNull MaterialCardView cardLanguage,
      @NonNull MaterialCardView cardLogout, @NonNull MaterialCardView cardRateUs,
      @NonNull MaterialCardView cardShareApp, @NonNull MaterialCardView cardSubscription,
      @NonNull MaterialCardView cardUserImage, @NonNull MaterialCardView cardVoice,
      @NonNull ImageView img1, @NonNull ConstraintLayout layoutAbout,
      @NonNull ConstraintLayout layoutBrowseHistory, @NonNull ConstraintLayout layoutClearHistory,
      @NonNull ConstraintLayout layoutLanguage, @NonNull ConstraintLayout layoutLogout,
      @NonNull ConstraintLayout layoutRateUs, @NonNull ConstraintLayout layoutSettings,
      @NonNull ConstraintLayout layoutShareApp, @NonNull ConstraintLayout layoutSubscription,
      @NonNull ConstraintLayout layoutSupport, @NonNull ConstraintLayout layoutVoice,
      @NonNull ConstraintLayout sUserProfile, @NonNull TextView tvAbout,
      @NonNull TextView tvBrowseHistory, @NonNull TextView tvClearHistory,
      @NonNull TextView tvContactUs, @NonNull TextView tvLanguage, @NonNull TextView tvLogout,
      @NonNull TextView tvRateUs, @NonNull TextView tvSettings, @NonNull TextView tvShareApp,
      @NonNull TextView tvSubscription, @NonNull TextView tvSupport, @NonNull TextView tvVoice,
      @NonNull TextView userName, @NonNull View view1, @NonNull View view2, @NonNull View view3,
      @NonNull View view5, @NonNull View view6, @NonNull View viewBrowse) {
    // Every assignment keeps the reference as given; the constructor does no lookups or checks of
    // its own and relies on bind for them.
    this.rootView = rootView;
    this.cardBrowseHistory = cardBrowseHistory;
    this.cardClearHistory = cardClearHistory;
    this.cardContactUs = cardContactUs;
    this.cardLanguage = cardLanguage;
    this.cardLogout = cardLogout;
    this.cardRateUs = cardRateUs;
    this.cardShareApp = cardShareApp;
    this.cardSubscription = cardSubscription;
    this.cardUserImage = cardUserImage;
    this.cardVoice = cardVoice;
    this.img1 = img1;
    this.layoutAbout = layoutAbout;
    this.layoutBrowseHistory = layoutBrowseHistory;
    this.layoutClearHistory = layoutClearHistory;
    this.layoutLanguage = layoutLanguage;
    this.layoutLogout = layoutLogout;
    this.layoutRateUs = layoutRateUs;
    this.layoutSettings = layoutSettings;
    this.layoutShareApp = layoutShareApp;
    this.layoutSubscription = layoutSubscription;
    this.layoutSupport = layoutSupport;
    this.layoutVoice = layoutVoice;
    this.sUserProfile = sUserProfile;
    this.tvAbout = tvAbout;
    this.tvBrowseHistory = tvBrowseHistory;
    this.tvClearHistory = tvClearHistory;
    this.tvContactUs = tvContactUs;
    this.tvLanguage = tvLanguage;
    this.tvLogout = tvLogout;
    this.tvRateUs = tvRateUs;
    this.tvSettings = tvSettings;
    this.tvShareApp = tvShareApp;
    this.tvSubscription = tvSubscription;
    this.tvSupport = tvSupport;
    this.tvVoice = tvVoice;
    this.userName = userName;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view5 = view5;
    this.view6 = view6;
    this.viewBrowse = viewBrowse;
  }

  /**
   * Returns the same ConstraintLayout object that bind received and cast; no lookup happens here.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root is inflated without a parent's layout parameters and is not
   * attached anywhere, so the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentUserSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, since it is used for addView; when
   * false, parent may be null or serves only for layout parameters.
   */
  @NonNull
  public static FragmentUserSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters that fit
    // the parent while leaving the attach decision to the next step, so the inflated root, not the
    // parent, comes back.
    View root = inflater.inflate(R.layout.fragment_user_settings, parent, false);
    // The root is added as the parent's last child only after inflation has finished building the
    // whole tree.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while the root is already a child of
    // parent.
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, not only one built by inflate, as long as
   * rootView is the layout's root ConstraintLayout; a different root class fails at the cast below
   * after all lookups have passed.
   */
  @NonNull
  public static FragmentUserSettingsBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out so the missing view's ID can be reported.
    int id;
    missingId: {
      // id is overwritten just before each lookup, so at the break it still holds the ID whose
      // lookup returned null; for example, if cardLanguage is absent, the first three lookups
      // pass, id is R.id.cardLanguage when the fourth returns null, and later IDs are never
      // searched.
      id = R.id.cardBrowseHistory;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself, and returns
      // null when nothing matches.
      MaterialCardView cardBrowseHistory = ViewBindings.findChildViewById(rootView, id);
      if (cardBrowseHistory == null) {
        break missingId;
      }

      id = R.id.cardClearHistory;
      MaterialCardView cardClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (cardClearHistory == null) {
        break missingId;
      }

      id = R.id.cardContactUs;
      MaterialCardView cardContactUs = ViewBindings.findChildViewById(rootView, id);
      if (cardContactUs == null) {
        break missingId;
      }

      id = R.id.cardLanguage;
      MaterialCardView cardLanguage = ViewBindings.findChildViewById(rootView, id);
      if (cardLanguage == null) {
        break missingId;
      }

      id = R.id.cardLogout;
      MaterialCardView cardLogout = ViewBindings.findChildViewById(rootView, id);
      if (cardLogout == null) {
        break missingId;
      }

      id = R.id.cardRateUs;
      MaterialCardView cardRateUs = ViewBindings.findChildViewById(rootView, id);
      if (cardRateUs == null) {
        break missingId;
      }

      id = R.id.cardShareApp;
      MaterialCardView cardShareApp = ViewBindings.findChildViewById(rootView, id);
      if (cardShareApp == null) {
        break missingId;
      }

      id = R.id.cardSubscription;
      MaterialCardView cardSubscription = ViewBindings.findChildViewById(rootView, id);
      if (cardSubscription == null) {
        break missingId;
      }

      id = R.id.cardUserImage;
      MaterialCardView cardUserImage = ViewBindings.findChildViewById(rootView, id);
      if (cardUserImage == null) {
        break missingId;
      }

      id = R.id.cardVoice;
      MaterialCardView cardVoice = ViewBindings.findChildViewById(rootView, id);
      if (cardVoice == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.layoutAbout;
      ConstraintLayout layoutAbout = ViewBindings.findChildViewById(rootView, id);
      if (layoutAbout == null) {
        break missingId;
      }

      id = R.id.layoutBrowseHistory;
      ConstraintLayout layoutBrowseHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutBrowseHistory == null) {
        break missingId;
      }

      id = R.id.layoutClearHistory;
      ConstraintLayout layoutClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutClearHistory == null) {
        break missingId;
      }

      id = R.id.layoutLanguage;
      ConstraintLayout layoutLanguage = ViewBindings.findChildViewById(rootView, id);
      if (layoutLanguage == null) {
        break missingId;
      }

      id = R.id.layoutLogout;
      ConstraintLayout layoutLogout = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogout == null) {
        break missingId;
      }

      id = R.id.layoutRateUs;
      ConstraintLayout layoutRateUs = ViewBindings.findChildViewById(rootView, id);
      if (layoutRateUs == null) {
        break missingId;
      }

      id = R.id.layoutSettings;
      ConstraintLayout layoutSettings = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettings == null) {
        break missingId;
      }

      id = R.id.layoutShareApp;
      ConstraintLayout layoutShareApp = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareApp == null) {
        break missingId;
      }

      id = R.id.layoutSubscription;
      ConstraintLayout layoutSubscription = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubscription == null) {
        break missingId;
      }

      id = R.id.layoutSupport;
      ConstraintLayout layoutSupport = ViewBindings.findChildViewById(rootView, id);
      if (layoutSupport == null) {
        break missingId;
      }

      id = R.id.layoutVoice;
      ConstraintLayout layoutVoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoice == null) {
        break missingId;
      }

      id = R.id.sUserProfile;
      ConstraintLayout sUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (sUserProfile == null) {
        break missingId;
      }

      id = R.id.tvAbout;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tvBrowseHistory;
      TextView tvBrowseHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowseHistory == null) {
        break missingId;
      }

      id = R.id.tvClearHistory;
      TextView tvClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvClearHistory == null) {
        break missingId;
      }

      id = R.id.tvContactUs;
      TextView tvContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUs == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvRateUs;
      TextView tvRateUs = ViewBindings.findChildViewById(rootView, id);
      if (tvRateUs == null) {
        break missingId;
      }

      id = R.id.tvSettings;
      TextView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      id = R.id.tvShareApp;
      TextView tvShareApp = ViewBindings.findChildViewById(rootView, id);
      if (tvShareApp == null) {
        break missingId;
      }

      id = R.id.tvSubscription;
      TextView tvSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscription == null) {
        break missingId;
      }

      id = R.id.tvSupport;
      TextView tvSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvSupport == null) {
        break missingId;
      }

      id = R.id.tvVoice;
      TextView tvVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoice == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // Last required lookup; only when viewBrowse is also found does control reach the
      // constructor call.
      id = R.id.viewBrowse;
      View viewBrowse = ViewBindings.findChildViewById(rootView, id);
      if (viewBrowse == null) {
        break missingId;
      }

      // Reached only when all 42 lookups succeeded; the cast assumes the layout's root is a
      // ConstraintLayout, and getRoot later returns this same object.
      return new FragmentUserSettingsBinding((ConstraintLayout) rootView, cardBrowseHistory,
          cardClearHistory, cardContactUs, cardLanguage, cardLogout, cardRateUs, cardShareApp,
          cardSubscription, cardUserImage, cardVoice, img1, layoutAbout, layoutBrowseHistory,
          layoutClearHistory, layoutLanguage, layoutLogout, layoutRateUs, layoutSettings,
          layoutShareApp, layoutSubscription, layoutSupport, layoutVoice, sUserProfile, tvAbout,
          tvBrowseHistory, tvClearHistory, tvContactUs, tvLanguage, tvLogout, tvRateUs, tvSettings,
          tvShareApp, tvSubscription, tvSupport, tvVoice, userName, view1, view2, view3, view5,
          view6, viewBrowse);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name of the form package:id/entry, so the message ends in, for example, id/cardLanguage
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, which keeps the @NonNull
    // contract on bind and both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the fragment_language layout so callers avoid their own id
 * lookups. Either inflate overload builds the view tree and passes its root to bind. bind finds 33
 * child views by id in a fixed order and builds an instance only when every one is present;
 * otherwise it throws a NullPointerException naming the first missing id. The views come in four
 * sets of eight, one image, container, text and plain view per language, plus one CardView. All
 * fields are final and set once in the constructor, so an instance never changes after bind
 * returns it.
 */
package com.brivelia.aichatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivelia.aichatbot.R;

/**
 * Every public field is a direct handle to a view inside rootView. Setting them to other views, or
 * replacing the layout's views, does not update this object.
 */
public final class FragmentLanguageBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout. bind casts the root it receives to ConstraintLayout, so
   * a layout whose root is any other type fails with ClassCastException before the constructor
   * runs.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Eight ImageView handles, one per language, listed alphabetically by language. bind looks them
   * up in this same order.
   */
  @NonNull
  public final ImageView imgChinese;

  @NonNull
  public final ImageView imgEnglish;

  @NonNull
  public final ImageView imgFrench;

  @NonNull
  public final ImageView imgGerman;

  @NonNull
  public final ImageView imgHindi;

  @NonNull
  public final ImageView imgJapanese;

  @NonNull
  public final ImageView imgRussian;

  @NonNull
  public final ImageView imgSpanish;

  /**
   * Per-language containers. Assigning the generic lookup result to a ConstraintLayout variable
   * inserts a cast, so a view with this id but another type fails at bind time rather than on
   * later use.
   */
  @NonNull
  public final ConstraintLayout layoutChinese;

  @NonNull
  public final ConstraintLayout layoutEnglish;

  @NonNull
  public final ConstraintLayout layoutFrench;

  @NonNull
  public final ConstraintLayout layoutGerman;

  @NonNull
  public final ConstraintLayout layoutHindi;

  @NonNull
  public final ConstraintLayout layoutJapanese;

  @NonNull
  public final ConstraintLayout layoutRussian;

  @NonNull
  public final ConstraintLayout layoutSpanish;

  /**
   * The only looked-up view that belongs to no language set. It is required like the others, so a
   * layout without it cannot be bound.
   */
  @NonNull
  public final CardView sBack;

  @NonNull
  public final TextView tvChinese;

  @NonNull
  public final TextView tvEnglish;

  @NonNull
  public final TextView tvFrench;

  @NonNull
  public final TextView tvGerman;

  @NonNull
  public final TextView tvHindi;

  @NonNull
  public final TextView tvJapanese;

  @NonNull
  public final TextView tvRussian;

  @NonNull
  public final TextView tvSpanish;

  /**
   * Declared as plain View, so any widget type carrying these ids is accepted without a cast
   * failure.
   */
  @NonNull
  public final View viewChinese;

  @NonNull
  public final View viewEnglish;

  @NonNull
  public final View viewFrench;

  @NonNull
  public final View viewGerman;

  @NonNull
  public final View viewHindi;

  @NonNull
  public final View viewJapanese;

  @NonNull
  public final View viewRussian;

  @NonNull
  public final View viewSpanish;

  private FragmentLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgChinese,
      @NonNull ImageView imgEnglish, @NonNull ImageView imgFrench, @NonNull ImageView imgGerman,
      @NonNull ImageView imgHindi, @NonNull ImageView imgJapanese, @NonNull ImageView imgRussian,
      @NonNull ImageView imgSpanish, @NonNull ConstraintLayout layoutChinese,
      @NonNull ConstraintLayout layoutEnglish, @NonNull ConstraintLayout layoutFrench,
      @NonNull ConstraintLayout layoutGerman, @NonNull ConstraintLayout layoutHindi,
      @NonNull ConstraintLayout layoutJapanese, @NonNull ConstraintLayout layoutRussian,
      @NonNull ConstraintLayout layoutSpanish, @NonNull CardView sBack, @NonNull TextView tvChinese,
      @NonNull TextView tvEnglish, @NonNull TextView tvFrench, @NonNull TextView tvGerman,
      @NonNull TextView tvHindi, @NonNull TextView tvJapanese, @NonNull TextView tvRussian,
      @NonNull TextView tvSpanish, @NonNull View viewChinese, @NonNull View viewEnglish,
      @NonNull View viewFrench, @NonNull View viewGerman, @NonNull View viewHindi,
      @NonNull View viewJapanese, @NonNull View viewRussian, @NonNull View viewSpanish) {
    this.rootView = rootView;
    this.imgChinese = imgChinese;
    this.imgEnglish = imgEnglish;
    this.imgFrench = imgFrench;
    this.imgGerman = imgGerman;
    this.imgHindi = imgHindi;
    this.imgJapanese = imgJapanese;
    this.imgRussian = imgRussian;
    this.imgSpanish = imgSpanish;
    this.layoutChinese = layoutChinese;
    this.layoutEnglish = layoutEnglish;
    this.layoutFrench = layoutFrench;
    this.layoutGerman = layoutGerman;
    this.layoutHindi = layoutHindi;
    this.layoutJapanese = layoutJapanese;
    this.layoutRussian = layoutRussian;
    this.layoutSpanish = layoutSpanish;
    this.sBack = sBack;
    this.tvChinese = tvChinese;
    this.tvEnglish = tvEnglish;
    this.tvFrench = tvFrench;
    this.tvGerman = tvGerman;
    this.tvHindi = tvHindi;
    this.tvJapanese = tvJapanese;
    this.tvRussian = tvRussian;
    this.tvSpanish = tvSpanish;
    this.viewChinese = viewChinese;
    this.viewEnglish = viewEnglish;
    this.viewFrench = viewFrench;
    this.viewGerman = viewGerman;
    this.viewHindi = viewHindi;
    this.viewJapanese = viewJapanese;
    this.viewRussian = viewRussian;
    this.viewSpanish = viewSpanish;
  }

  /**
   * Returns the same root that was passed to bind, for a fragment to return as its view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams generated from a container; suits
   * callers that set them or add the view elsewhere later.
   */
  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asks to attach. The parent, if
    // given, still lets the inflater build LayoutParams matching that container, and attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.fragment_language, parent, false);
    // A true flag with a null parent reaches addView on null and throws a NullPointerException, so
    // callers must supply a parent whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both the attached and unattached paths bind the same root, so the returned fields are
    // identical either way.
    return bind(root);
  }

  @NonNull
  public static FragmentLanguageBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the last id tried is still readable after a break; the
    // error path relies on it.
    int id;
    // Each lookup stores its id before searching, then breaks out on null. The success path
    // returns from inside the block, so the code after it runs only when some view is missing.
    missingId: {
      // Trace: if every image and container is found but tvHindi is absent, id holds R.id.tvHindi
      // at the break and the thrown message names tvHindi. Earlier missing views are reported
      // first, in this lookup order.
      id = R.id.imgChinese;
      ImageView imgChinese = ViewBindings.findChildViewById(rootView, id);
      if (imgChinese == null) {
        break missingId;
      }

      id = R.id.imgEnglish;
      ImageView imgEnglish = ViewBindings.findChildViewById(rootView, id);
      if (imgEnglish == null) {
        break missingId;
      }

      id = R.id.imgFrench;
      ImageView imgFrench = ViewBindings.findChildViewById(rootView, id);
      if (imgFrench == null) {
        break missingId;
      }

      id = R.id.imgGerman;
      ImageView imgGerman = ViewBindings.findChildViewById(rootView, id);
      if (imgGerman == null) {
        break missingId;
      }

      id = R.id.imgHindi;
      ImageView imgHindi = ViewBindings.findChildViewById(rootView, id);
      if (imgHindi == null) {
        break missingId;
      }

      id = R.id.imgJapanese;
      ImageView imgJapanese = ViewBindings.findChildViewById(rootView, id);
      if (imgJapanese == null) {
        break missingId;
      }

      id = R.id.imgRussian;
      ImageView imgRussian = ViewBindings.findChildViewById(rootView, id);
      if (imgRussian == null) {
        break missingId;
      }

      id = R.id.imgSpanish;
      ImageView imgSpanish = ViewBindings.findChildViewById(rootView, id);
      if (imgSpanish == null) {
        break missingId;
      }

      id = R.id.layoutChinese;
      ConstraintLayout layoutChinese = ViewBindings.findChildViewById(rootView, id);
      if (layoutChinese == null) {
        break missingId;
      }

      id = R.id.layoutEnglish;
      ConstraintLayout layoutEnglish = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnglish == null) {
        break missingId;
      }

      id = R.id.layoutFrench;
      ConstraintLayout layoutFrench = ViewBindings.findChildViewById(rootView, id);
      if (layoutFrench == null) {
        break missingId;
      }

      id = R.id.layoutGerman;
      ConstraintLayout layoutGerman = ViewBindings.findChildViewById(rootView, id);
      if (layoutGerman == null) {
        break missingId;
      }

      id = R.id.layoutHindi;
      ConstraintLayout layoutHindi = ViewBindings.findChildViewById(rootView, id);
      if (layoutHindi == null) {
        break missingId;
      }

      id = R.id.layoutJapanese;
      ConstraintLayout layoutJapanese = ViewBindings.findChildViewById(rootView, id);
      if (layoutJapanese == null) {
        break missingId;
      }

      id = R.id.layoutRussian;
      ConstraintLayout layoutRussian = ViewBindings.findChildViewById(rootView, id);
      if (layoutRussian == null) {
        break missingId;
      }

      id = R.id.layoutSpanish;
      ConstraintLayout layoutSpanish = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpanish == null) {
        break missingId;
      }

      id = R.id.sBack;
      CardView sBack = ViewBindings.findChildViewById(rootView, id);
      if (sBack == null) {
        break missingId;
      }

      id = R.id.tvChinese;
      TextView tvChinese = ViewBindings.findChildViewById(rootView, id);
      if (tvChinese == null) {
        break missingId;
      }

      id = R.id.tvEnglish;
      TextView tvEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglish == null) {
        break missingId;
      }

      id = R.id.tvFrench;
      TextView tvFrench = ViewBindings.findChildViewById(rootView, id);
      if (tvFrench == null) {
        break missingId;
      }

      id = R.id.tvGerman;
      TextView tvGerman = ViewBindings.findChildViewById(rootView, id);
      if (tvGerman == null) {
        break missingId;
      }

      id = R.id.tvHindi;
      TextView tvHindi = ViewBindings.findChildViewById(rootView, id);
      if (tvHindi == null) {
        break missingId;
      }

      id = R.id.tvJapanese;
      TextView tvJapanese = ViewBindings.findChildViewById(rootView, id);
      if (tvJapanese == null) {
        break missingId;
      }

      id = R.id.tvRussian;
      TextView tvRussian = ViewBindings.findChildViewById(rootView, id);
      if (tvRussian == null) {
        break missingId;
      }

      id = R.id.tvSpanish;
      TextView tvSpanish = ViewBindings.findChildViewById(rootView, id);
      if (tvSpanish == null) {
        break missingId;
      }

      id = R.id.viewChinese;
      View viewChinese = ViewBindings.findChildViewById(rootView, id);
      if (viewChinese == null) {
        break missingId;
      }

      id = R.id.viewEnglish;
      View viewEnglish = ViewBindings.findChildViewById(rootView, id);
      if (viewEnglish == null) {
        break missingId;
      }

      id = R.id.viewFrench;
      View viewFrench = ViewBindings.findChildViewById(rootView, id);
      if (viewFrench == null) {
        break missingId;
      }

      id = R.id.viewGerman;
      View viewGerman = ViewBindings.findChildViewById(rootView, id);
      if (viewGerman == null) {
        break missingId;
      }

      id = R.id.viewHindi;
      View viewHindi = ViewBindings.findChildViewById(rootView, id);
      if (viewHindi == null) {
        break missingId;
      }

      id = R.id.viewJapanese;
      View viewJapanese = ViewBindings.findChildViewById(rootView, id);
      if (viewJapanese == null) {
        break missingId;
      }

      id = R.id.viewRussian;
      View viewRussian = ViewBindings.findChildViewById(rootView, id);
      if (viewRussian == null) {
        break missingId;
      }

      id = R.id.viewSpanish;
      View viewSpanish = ViewBindings.findChildViewById(rootView, id);
      if (viewSpanish == null) {
        break missingId;
      }

      // The cast is the only check made on the root's own type; a root that is not a
      // ConstraintLayout throws ClassCastException here, not the missing-view exception.
      return new FragmentLanguageBinding((ConstraintLayout) rootView, imgChinese, imgEnglish,
          imgFrench, imgGerman, imgHindi, imgJapanese, imgRussian, imgSpanish, layoutChinese,
          layoutEnglish, layoutFrench, layoutGerman, layoutHindi, layoutJapanese, layoutRussian,
          layoutSpanish, sBack, tvChinese, tvEnglish, tvFrench, tvGerman, tvHindi, tvJapanese,
          tvRussian, tvSpanish, viewChinese, viewEnglish, viewFrench, viewGerman, viewHindi,
          viewJapanese, viewRussian, viewSpanish);
    }
    // Turns the numeric id back into its full resource name, in the form
    // "com.brivelia.aichatbot:id/imgChinese", so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing, never by returning null, so callers of bind and
    // inflate get either a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the activity_create_book layout: it inflates the layout, looks up 26 child views by
 * resource ID and keeps each in a public final field, so callers reach them without their own
 * findViewById calls. Both inflate overloads end in bind, which does every lookup and either
 * returns a populated instance or throws. The private constructor is reached only from bind, so
 * every field of a returned instance refers to a view that was found. The layout root must be a
 * ConstraintLayout, since bind casts it to one.
 */
package com.brivelia.aichatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

/**
 * Field references never change after construction, so a layout inflated again needs a new binding
 * from bind or inflate.
 */
public final class ActivityCreateBookBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as the concrete ConstraintLayout
   * type rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout LoadingLayout;

  @NonNull
  public final Spinner bookCategorySpinner;

  @NonNull
  public final Spinner bookLanguageSpinner;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final Spinner chapterCountSpinner;

  @NonNull
  public final ConstraintLayout paymentLayout;

  @NonNull
  public final ConstraintLayout queFiveLayout;

  @NonNull
  public final TextView queFiveText;

  @NonNull
  public final ConstraintLayout queFourLayout;

  @NonNull
  public final TextView queFourText;

  @NonNull
  public final ConstraintLayout queOneLayout;

  @NonNull
  public final TextView queOneText;

  @NonNull
  public final ConstraintLayout queSixLayout;

  @NonNull
  public final TextView queSixText;

  @NonNull
  public final ConstraintLayout queThreeLayout;

  @NonNull
  public final TextView queThreeText;

  @NonNull
  public final ConstraintLayout queTwoLayout;

  @NonNull
  public final TextView queTwoText;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final CardView sBack;

  @NonNull
  public final RadioButton sRbHtml;

  @NonNull
  public final RadioButton sRbMarkdown;

  @NonNull
  public final RadioButton sRbPDF;

  /**
   * tvBookTopic is an EditText, not a plain TextView, so its text can be edited and read back
   * through getText.
   */
  @NonNull
  public final EditText tvBookTopic;

  @NonNull
  public final TextView tvShowAmount;

  @NonNull
  public final Spinner wordCountSpinner;

  /**
   * Takes the root plus every child in the same order bind finds them; it does no checks of its
   * own and relies on bind having rejected any null lookup.
   */
  private ActivityCreateBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout LoadingLayout, @NonNull Spinner bookCategorySpinner,
      @NonNull Spinner bookLanguageSpinner, @NonNull AppCompatButton btnSubmit,
      @NonNull Spinner chapterCountSpinner, @NonNull ConstraintLayout paymentLayout,
      @NonNull ConstraintLayout queFiveLayout, @NonNull TextView queFiveText,
      @NonNull ConstraintLayout queFourLayout, @NonNull TextView queFourText,
      @NonNull ConstraintLayout queOneLayout, @NonNull TextView queOneText,
      @NonNull ConstraintLayout queSixLayout, @NonNull TextView queSixText,
      @NonNull ConstraintLayout queThreeLayout, @NonNull TextView queThreeText,
      @NonNull ConstraintLayout queTwoLayout, @NonNull TextView queTwoText,
      @NonNull RadioGroup radioGroup, @NonNull CardView sBack, @NonNull RadioButton sRbHtml,
      @NonNull RadioButton sRbMarkdown, @NonNull RadioButton sRbPDF, @NonNull EditText tvBookTopic,
      @NonNull TextView tvShowAmount, @NonNull Spinner wordCountSpinner) {
    this.rootView = rootView;
    this.LoadingLayout = LoadingLayout;
    this.bookCategorySpinner = bookCategorySpinner;
    this.bookLanguageSpinner = bookLanguageSpinner;
    this.btnSubmit = btnSubmit;
    this.chapterCountSpinner = chapterCountSpinner;
    this.paymentLayout = paymentLayout;
    this.queFiveLayout = queFiveLayout;
    this.queFiveText = queFiveText;
    this.queFourLayout = queFourLayout;
    this.queFourText = queFourText;
    this.queOneLayout = queOneLayout;
    this.queOneText = queOneText;
    this.queSixLayout = queSixLayout;
    this.queSixText = queSixText;
    this.queThreeLayout = queThreeLayout;
    this.queThreeText = queThreeText;
    this.queTwoLayout = queTwoLayout;
    this.queTwoText = queTwoText;
    this.radioGroup = radioGroup;
    this.sBack = sBack;
    this.sRbHtml = sRbHtml;
    this.sRbMarkdown = sRbMarkdown;
    this.sRbPDF = sRbPDF;
    this.tvBookTopic = tvBookTopic;
    this.tvShowAmount = tvShowAmount;
    this.wordCountSpinner = wordCountSpinner;
  }

  /**
   * Returns the layout's root view, the object to attach to a window or parent; all the child
   * fields live beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the root gets no parent-derived layout
   * params and is left unattached.
   */
  @NonNull
  public static ActivityCreateBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, or the addView call below throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityCreateBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so LayoutInflater returns the layout's own root rather than parent,
    // which is the view bind needs; any attaching is then done by hand with addView.
    View root = inflater.inflate(R.layout.activity_create_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children one by one in alphabetical order of field name, not layout order, and
   * stops at the first one absent. Example: if que_two_text and tvShowAmount were both missing,
   * the que_two_text lookup fails first and only its name appears in the exception.
   */
  @NonNull
  public static ActivityCreateBookBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; when a break leaves the block it still holds the ID
    // that failed, which is what the error message reports.
    int id;
    // Labeled block: each break jumps past the return straight to the exception code, so one error
    // path serves all 26 checks.
    missingId: {
      id = R.id.LoadingLayout;
      // findChildViewById returns null when no view under rootView has the ID; its generic result
      // is cast to the declared type at this assignment, so a view of another class under the same
      // ID throws ClassCastException.
      ConstraintLayout LoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (LoadingLayout == null) {
        break missingId;
      }

      id = R.id.book_category_spinner;
      Spinner bookCategorySpinner = ViewBindings.findChildViewById(rootView, id);
      if (bookCategorySpinner == null) {
        break missingId;
      }

      id = R.id.bookLanguageSpinner;
      Spinner bookLanguageSpinner = ViewBindings.findChildViewById(rootView, id);
      if (bookLanguageSpinner == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.chapter_count_spinner;
      Spinner chapterCountSpinner = ViewBindings.findChildViewById(rootView, id);
      if (chapterCountSpinner == null) {
        break missingId;
      }

      id = R.id.paymentLayout;
      ConstraintLayout paymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentLayout == null) {
        break missingId;
      }

      id = R.id.que_five_layout;
      ConstraintLayout queFiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (queFiveLayout == null) {
        break missingId;
      }

      id = R.id.que_five_text;
      TextView queFiveText = ViewBindings.findChildViewById(rootView, id);
      if (queFiveText == null) {
        break missingId;
      }

      id = R.id.que_four_layout;
      ConstraintLayout queFourLayout = ViewBindings.findChildViewById(rootView, id);
      if (queFourLayout == null) {
        break missingId;
      }

      id = R.id.que_four_text;
      TextView queFourText = ViewBindings.findChildViewById(rootView, id);
      if (queFourText == null) {
        break missingId;
      }

      id = R.id.que_one_layout;
      ConstraintLayout queOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (queOneLayout == null) {
        break missingId;
      }

      id = R.id.que_one_text;
      TextView queOneText = ViewBindings.findChildViewById(rootView, id);
      if (queOneText == null) {
        break missingId;
      }

      id = R.id.que_six_layout;
      ConstraintLayout queSixLayout = ViewBindings.findChildViewById(rootView, id);
      if (queSixLayout == null) {
        break missingId;
      }

      id = R.id.que_six_text;
      TextView queSixText = ViewBindings.findChildViewById(rootView, id);
      if (queSixText == null) {
        break missingId;
      }

      id = R.id.que_three_layout;
      ConstraintLayout queThreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (queThreeLayout == null) {
        break missingId;
      }

      id = R.id.que_three_text;
      TextView queThreeText = ViewBindings.findChildViewById(rootView, id);
      if (queThreeText == null) {
        break missingId;
      }

      id = R.id.que_two_layout;
      ConstraintLayout queTwoLayout = ViewBindings.findChildViewById(rootView, id);
      if (queTwoLayout == null) {
        break missingId;
      }

      id = R.id.que_two_text;
      TextView queTwoText = ViewBindings.findChildViewById(rootView, id);
      if (queTwoText == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.sBack;
      CardView sBack = ViewBindings.findChildViewById(rootView, id);
      if (sBack == null) {
        break missingId;
      }

      id = R.id.sRbHtml;
      RadioButton sRbHtml = ViewBindings.findChildViewById(rootView, id);
      if (sRbHtml == null) {
        break missingId;
      }

      id = R.id.sRbMarkdown;
      RadioButton sRbMarkdown = ViewBindings.findChildViewById(rootView, id);
      if (sRbMarkdown == null) {
        break missingId;
      }

      id = R.id.sRbPDF;
      RadioButton sRbPDF = ViewBindings.findChildViewById(rootView, id);
      if (sRbPDF == null) {
        break missingId;
      }

      id = R.id.tvBookTopic;
      EditText tvBookTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvBookTopic == null) {
        break missingId;
      }

      id = R.id.tvShowAmount;
      TextView tvShowAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAmount == null) {
        break missingId;
      }

      id = R.id.word_count_spinner;
      Spinner wordCountSpinner = ViewBindings.findChildViewById(rootView, id);
      if (wordCountSpinner == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; the root itself is not looked up
      // by ID, so only its children are checked above.
      return new ActivityCreateBookBinding((ConstraintLayout) rootView, LoadingLayout,
          bookCategorySpinner, bookLanguageSpinner, btnSubmit, chapterCountSpinner, paymentLayout,
          queFiveLayout, queFiveText, queFourLayout, queFourText, queOneLayout, queOneText,
          queSixLayout, queSixText, queThreeLayout, queThreeText, queTwoLayout, queTwoText,
          radioGroup, sBack, sRbHtml, sRbMarkdown, sRbPDF, tvBookTopic, tvShowAmount,
          wordCountSpinner);
    }
    // The message uses the resource name in package:id/entry form, such as
    // com.brivelia.aichatbot:id/tvBookTopic, which is more useful than the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break; an exception is thrown instead of returning null so a caller
    // never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

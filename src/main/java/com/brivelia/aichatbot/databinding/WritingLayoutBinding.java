/*
 * Binds the writing_layout views, eight Spinners and one CardView, to typed fields that are filled
 * once and never reassigned. Both inflate overloads lead to bind. bind finds the views by id in a
 * fixed order and either builds the instance or throws, naming the first id it could not find.
 * getRoot returns the root ConstraintLayout.
 */
package com.brivelia.aichatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivelia.aichatbot.R;

public final class WritingLayoutBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout before storing it, so the layout's root must be of
   * that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each Spinner field receives the generic lookup result in bind, so the view with the matching
   * id has to be a Spinner, or a ClassCastException is thrown there.
   */
  @NonNull
  public final Spinner BusinessTemplates;

  @NonNull
  public final Spinner CreateiveTemplates;

  @NonNull
  public final Spinner EmailTemplates;

  @NonNull
  public final Spinner IdeaTemplates;

  @NonNull
  public final Spinner LetterTemplates;

  @NonNull
  public final Spinner LifestyleTemplates;

  @NonNull
  public final Spinner QuestionTemplates;

  @NonNull
  public final Spinner SocialTemplates;

  @NonNull
  public final CardView sClose;

  /**
   * Private, so instances exist only when bind has found all nine views. The constructor copies
   * them in without further checks.
   */
  private WritingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Spinner BusinessTemplates, @NonNull Spinner CreateiveTemplates,
      @NonNull Spinner EmailTemplates, @NonNull Spinner IdeaTemplates,
      @NonNull Spinner LetterTemplates, @NonNull Spinner LifestyleTemplates,
      @NonNull Spinner QuestionTemplates, @NonNull Spinner SocialTemplates,
      @NonNull CardView sClose) {
    this.rootView = rootView;
    this.BusinessTemplates = BusinessTemplates;
    this.CreateiveTemplates = CreateiveTemplates;
    this.EmailTemplates = EmailTemplates;
    this.IdeaTemplates = IdeaTemplates;
    this.LetterTemplates = LetterTemplates;
    this.LifestyleTemplates = LifestyleTemplates;
    this.QuestionTemplates = QuestionTemplates;
    this.SocialTemplates = SocialTemplates;
    this.sClose = sClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WritingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WritingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching. When a parent is given, it is used only to build the
    // root's layout parameters, and bind receives the inflated root rather than parent.
    View root = inflater.inflate(R.layout.writing_layout, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WritingLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Worked case: if SocialTemplates is missing, the seven Spinner lookups before it succeed and
    // id holds R.id.SocialTemplates at the break. sClose is then never checked.
    missingId: {
      id = R.id.BusinessTemplates;
      Spinner BusinessTemplates = ViewBindings.findChildViewById(rootView, id);
      if (BusinessTemplates == null) {
        break missingId;
      }

      id = R.id.CreateiveTemplates;
      Spinner CreateiveTemplates = ViewBindings.findChildViewById(rootView, id);
      if (CreateiveTemplates == null) {
        break missingId;
      }

      id = R.id.EmailTemplates;
      Spinner EmailTemplates = ViewBindings.findChildViewById(rootView, id);
      if (EmailTemplates == null) {
        break missingId;
      }

      id = R.id.IdeaTemplates;
      Spinner IdeaTemplates = ViewBindings.findChildViewById(rootView, id);
      if (IdeaTemplates == null) {
        break missingId;
      }

      id = R.id.LetterTemplates;
      Spinner LetterTemplates = ViewBindings.findChildViewById(rootView, id);
      if (LetterTemplates == null) {
        break missingId;
      }

      id = R.id.LifestyleTemplates;
      Spinner LifestyleTemplates = ViewBindings.findChildViewById(rootView, id);
      if (LifestyleTemplates == null) {
        break missingId;
      }

      id = R.id.QuestionTemplates;
      Spinner QuestionTemplates = ViewBindings.findChildViewById(rootView, id);
      if (QuestionTemplates == null) {
        break missingId;
      }

      id = R.id.SocialTemplates;
      Spinner SocialTemplates = ViewBindings.findChildViewById(rootView, id);
      if (SocialTemplates == null) {
        break missingId;
      }

      id = R.id.sClose;
      CardView sClose = ViewBindings.findChildViewById(rootView, id);
      if (sClose == null) {
        break missingId;
      }

      // Only reached after all nine lookups returned views, which is what makes the NonNull fields
      // hold.
      return new WritingLayoutBinding((ConstraintLayout) rootView, BusinessTemplates,
          CreateiveTemplates, EmailTemplates, IdeaTemplates, LetterTemplates, LifestyleTemplates,
          QuestionTemplates, SocialTemplates, sClose);
    }
    // Only a break leads here, so id names the failed lookup. Its resource name becomes the suffix
    // of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

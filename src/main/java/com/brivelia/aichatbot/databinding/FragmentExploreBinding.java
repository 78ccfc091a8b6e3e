/*
 * Gives the explore screen typed access to the views of the fragment_explore layout: 13 cards, 5
 * horizontal scroll views, 21 inner ConstraintLayouts and 41 TextViews, plus the root. Control
 * runs one way: either inflate overload builds the view tree and hands its root to bind. Bind
 * looks up every required id below that root in a fixed order, stops at the first one it cannot
 * find, and otherwise passes all the views to the private constructor, which stores them in final
 * fields. Nothing is shared between instances, and a binding holds only the views of the tree it
 * was built from.
 */
package com.brivelia.aichatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.brivelia.aichatbot.R;

public final class FragmentExploreBinding implements ViewBinding {
  /**
   * The layout's top-level view, reached only through getRoot. Bind fills it by casting the view
   * it was given to ConstraintLayout, so the layout file's root element must stay a
   * ConstraintLayout or that cast fails.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First of the MaterialCardView fields. Each one is the view whose id has the same name as the
   * field, and it is found anywhere below the root. The field is final, so it keeps pointing at
   * the same view for as long as this binding exists, even if that view is later removed from the
   * tree.
   */
  @NonNull
  public final MaterialCardView cardBookGenerate;

  @NonNull
  public final MaterialCardView cardCreatePost;

  @NonNull
  public final MaterialCardView cardDietPlan;

  @NonNull
  public final MaterialCardView cardFacebook;

  @NonNull
  public final MaterialCardView cardInstagram;

  @NonNull
  public final MaterialCardView cardLinkedIn;

  /**
   * cardLyrics is a separate view from layoutLyrics, tvLyrics and tvLyricss. Each is found by its
   * own id, and this class records nothing about how they are nested in the layout.
   */
  @NonNull
  public final MaterialCardView cardLyrics;

  @NonNull
  public final MaterialCardView cardParagraph;

  @NonNull
  public final MaterialCardView cardPoem;

  @NonNull
  public final MaterialCardView cardStory;

  @NonNull
  public final MaterialCardView cardTextRecognition;

  @NonNull
  public final MaterialCardView cardTranslate;

  @NonNull
  public final MaterialCardView cardTwitter;

  /**
   * The numbers in the scroll view field names are part of the layout ids, not positions or
   * counts. There is no horizontalScrollView5 field, so adding or removing a scroll view in the
   * layout changes only the fields named after ids that exist.
   */
  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final HorizontalScrollView horizontalScrollView2;

  @NonNull
  public final HorizontalScrollView horizontalScrollView3;

  @NonNull
  public final HorizontalScrollView horizontalScrollView4;

  @NonNull
  public final HorizontalScrollView horizontalScrollView6;

  /**
   * First of the inner ConstraintLayout fields. Like every public view field, it is non-null in
   * practice only because bind refuses to build a binding when any lookup returns null. The
   * annotation by itself guarantees nothing at run time.
   */
  @NonNull
  public final ConstraintLayout layoutBookGenerate;

  @NonNull
  public final ConstraintLayout layoutBusinessTemplates;

  @NonNull
  public final ConstraintLayout layoutCreatePost;

  @NonNull
  public final ConstraintLayout layoutCreativeTemplates;

  @NonNull
  public final ConstraintLayout layoutDietPlan;

  @NonNull
  public final ConstraintLayout layoutEmailTemplates;

  @NonNull
  public final ConstraintLayout layoutFacebookPost;

  @NonNull
  public final ConstraintLayout layoutIdeaTemplates;

  @NonNull
  public final ConstraintLayout layoutInstagramPost;

  @NonNull
  public final ConstraintLayout layoutLetterTemplates;

  @NonNull
  public final ConstraintLayout layoutLifeStyleTemplates;

  @NonNull
  public final ConstraintLayout layoutLinkedInPost;

  @NonNull
  public final ConstraintLayout layoutLyrics;

  @NonNull
  public final ConstraintLayout layoutParagraph;

  @NonNull
  public final ConstraintLayout layoutPoem;

  @NonNull
  public final ConstraintLayout layoutQuestionTemplates;

  @NonNull
  public final ConstraintLayout layoutSocialTemplates;

  @NonNull
  public final ConstraintLayout layoutStory;

  @NonNull
  public final ConstraintLayout layoutTextRecognition;

  @NonNull
  public final ConstraintLayout layoutTranslate;

  @NonNull
  public final ConstraintLayout layoutTwitterPost;

  /**
   * First of the TextView fields, the largest group. Within each type group the fields follow id
   * names in alphabetical order. The constructor parameters and the lookups in bind use that same
   * order.
   */
  @NonNull
  public final TextView tvArtist;

  @NonNull
  public final TextView tvBook;

  @NonNull
  public final TextView tvBookGenerate;

  @NonNull
  public final TextView tvBusiness;

  @NonNull
  public final TextView tvBusinessTemplates;

  @NonNull
  public final TextView tvContent;

  /**
   * tvCraetive is used exactly as the id is spelled. Renaming the id in the layout renames this
   * field, and every caller that reads it must change with it.
   */
  @NonNull
  public final TextView tvCraetive;

  @NonNull
  public final TextView tvCreatePost;

  @NonNull
  public final TextView tvCreativeTemplates;

  @NonNull
  public final TextView tvDiet;

  @NonNull
  public final TextView tvDietPlan;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailDescription;

  @NonNull
  public final TextView tvFacebook;

  @NonNull
  public final TextView tvIdea;

  @NonNull
  public final TextView tvIdeaTemplates;

  @NonNull
  public final TextView tvInstagram;

  @NonNull
  public final TextView tvLetter;

  @NonNull
  public final TextView tvLetterTemplates;

  @NonNull
  public final TextView tvLifeStyle;

  @NonNull
  public final TextView tvLifeStyleTemplates;

  @NonNull
  public final TextView tvLinkedIn;

  @NonNull
  public final TextView tvLyrics;

  /**
   * tvLyricss and tvLyrics are bound from two different ids. Code that means one of them must read
   * that exact field, because both have the same type and a mix-up still compiles.
   */
  @NonNull
  public final TextView tvLyricss;

  @NonNull
  public final TextView tvParagraph;

  @NonNull
  public final TextView tvParagraphs;

  @NonNull
  public final TextView tvPoem;

  @NonNull
  public final TextView tvPoems;

  @NonNull
  public final TextView tvPosts;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvQuestionTemplates;

  @NonNull
  public final TextView tvSocial;

  @NonNull
  public final TextView tvSocialPost;

  @NonNull
  public final TextView tvSocialTemplates;

  @NonNull
  public final TextView tvStory;

  /**
   * tvStorys is distinct from tvStory, just as tvPoems, tvParagraphs and tvTranslates are distinct
   * from their singular names. Each pair is two TextViews with two ids.
   */
  @NonNull
  public final TextView tvStorys;

  @NonNull
  public final TextView tvTextRecognition;

  @NonNull
  public final TextView tvTranslate;

  @NonNull
  public final TextView tvTranslates;

  @NonNull
  public final TextView tvTwitter;

  @NonNull
  public final TextView tvWritingTemplates;

  /**
   * Only bind calls this constructor, after every view has been checked for null. Because dozens
   * of parameters share a type, arguments are matched by position alone. Swapping two TextView
   * arguments here or in bind's call would compile and silently bind the wrong views to the wrong
   * fields.
   */
  private FragmentExploreBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardBookGenerate, @NonNull MaterialCardView cardCreatePost,
      @NonNull MaterialCardView cardDietPlan, @NonNull MaterialCardView cardFacebook,
      @NonNull MaterialCardView cardInstagram, @NonNull MaterialCardView cardLinkedIn,
      @NonNull MaterialCardView cardLyrics, @NonNull MaterialCardView cardParagraph,
      @NonNull MaterialCardView cardPoem, @NonNull MaterialCardView cardStory,
      @NonNull MaterialCardView cardTextRecognition, @NonNull MaterialCardView cardTranslate,
      @NonNull MaterialCardView cardTwitter, @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull HorizontalScrollView horizontalScrollView2,
      @NonNull HorizontalScrollView horizontalScrollView3,
      @NonNull HorizontalScrollView horizontalScrollView4,
      @NonNull HorizontalScrollView horizontalScrollView6,
      @NonNull ConstraintLayout layoutBookGenerate,
      @NonNull ConstraintLayout layoutBusinessTemplates,
      @NonNull ConstraintLayout layoutCreatePost,
      @NonNull ConstraintLayout layoutCreativeTemplates, @NonNull ConstraintLayout layoutDietPlan,
      @NonNull ConstraintLayout layoutEmailTemplates, @NonNull ConstraintLayout layoutFacebookPost,
      @NonNull ConstraintLayout layoutIdeaTemplates, @NonNull ConstraintLayout layoutInstagramPost,
      @NonNull ConstraintLayout layoutLetterTemplates,
      @NonNull ConstraintLayout layoutLifeStyleTemplates,
      @NonNull ConstraintLayout layoutLinkedInPost, @NonNull ConstraintLayout layoutLyrics,
      @NonNull ConstraintLayout layoutParagraph, @NonNull ConstraintLayout layoutPoem,
      @NonNull ConstraintLayout layoutQuestionTemplates,
      @NonNull ConstraintLayout layoutSocialTemplates, @NonNull ConstraintLayout layoutStory,
      @NonNull ConstraintLayout layoutTextRecognition, @NonNull ConstraintLayout layoutTranslate,
      @NonNull ConstraintLayout layoutTwitterPost, @NonNull TextView tvArtist,
      @NonNull TextView tvBook, @NonNull TextView tvBookGenerate, @NonNull TextView tvBusiness,
      @NonNull TextView tvBusinessTemplates, @NonNull TextView tvContent,
      @NonNull TextView tvCraetive, @NonNull TextView tvCreatePost,
      @NonNull TextView tvCreativeTemplates, @NonNull TextView tvDiet,
      @NonNull TextView tvDietPlan, @NonNull TextView tvEmail, @NonNull TextView tvEmailDescription,
      @NonNull TextView tvFacebook, @NonNull TextView tvIdea, @NonNull TextView tvIdeaTemplates,
      @NonNull TextView tvInstagram, @NonNull TextView tvLetter, @NonNull TextView tvLetterTemplates,
      @NonNull TextView tvLifeStyle, @NonNull TextView tvLifeStyleTemplates,
      @NonNull TextView tvLinkedIn, @NonNull TextView tvLyrics, @NonNull TextView tvLyricss,
      @NonNull TextView tvParagraph, @NonNull TextView tvParagraphs, @NonNull TextView tvPoem,
      @NonNull TextView tvPoems, @NonNull TextView tvPosts, @NonNull TextView tvQuestion,
      @NonNull TextView tvQuestionTemplates, @NonNull TextView tvSocial,
      @NonNull TextView tvSocialPost, @NonNull TextView tvSocialTemplates,
      @NonNull TextView tvStory, @NonNull TextView tvStorys, @NonNull TextView tvTextRecognition,
      @NonNull TextView tvTranslate, @NonNull TextView tvTranslates, @NonNull TextView tvTwitter,
      @NonNull TextView tvWritingTemplates) {
    // Each parameter is stored as given, with no lookup, copy or check of its own. Correctness
    // rests entirely on bind passing the views in the declared parameter order.
    this.rootView = rootView;
    this.cardBookGenerate = cardBookGenerate;
    this.cardCreatePost = cardCreatePost;
    this.cardDietPlan = cardDietPlan;
    this.cardFacebook = cardFacebook;
    this.cardInstagram = cardInstagram;
    this.cardLinkedIn = cardLinkedIn;
    this.cardLyrics = cardLyrics;
    this.cardParagraph = cardParagraph;
    this.cardPoem = cardPoem;
    this.cardStory = cardStory;
    this.cardTextRecognition = cardTextRecognition;
    this.cardTranslate = cardTranslate;
    this.cardTwitter = cardTwitter;
    // The scroll view parameters arrive as a block of five between the cards and the layouts,
    // matching their place in bind's argument list.
    this.horizontalScrollView = horizontalScrollView;
    this.horizontalScrollView2 = horizontalScrollView2;
    this.horizontalScrollView3 = horizontalScrollView3;
    this.horizontalScrollView4 = horizontalScrollView4;
    this.horizontalScrollView6 = horizontalScrollView6;
    this.layoutBookGenerate = layoutBookGenerate;
    this.layoutBusinessTemplates = layoutBusinessTemplates;
    this.layoutCreatePost = layoutCreatePost;
    this.layoutCreativeTemplates = layoutCreativeTemplates;
    this.layoutDietPlan = layoutDietPlan;
    this.layoutEmailTemplates = layoutEmailTemplates;
    this.layoutFacebookPost = layoutFacebookPost;
    this.layoutIdeaTemplates = layoutIdeaTemplates;
    this.layoutInstagramPost = layoutInstagramPost;
    this.layoutLetterTemplates = layoutLetterTemplates;
    this.layoutLifeStyleTemplates = layoutLifeStyleTemplates;
    this.layoutLinkedInPost = layoutLinkedInPost;
    this.layoutLyrics = layoutLyrics;
    this.layoutParagraph = layoutParagraph;
    this.layoutPoem = layoutPoem;
    this.layoutQuestionTemplates = layoutQuestionTemplates;
    this.layoutSocialTemplates = layoutSocialTemplates;
    this.layoutStory = layoutStory;
    this.layoutTextRecognition = layoutTextRecognition;
    this.layoutTranslate = layoutTranslate;
    this.layoutTwitterPost = layoutTwitterPost;
    // The TextView block starts here and runs to the last field. Its order must stay in step with
    // the parameter list above and the argument list in bind.
    this.tvArtist = tvArtist;
    this.tvBook = tvBook;
    this.tvBookGenerate = tvBookGenerate;
    this.tvBusiness = tvBusiness;
    this.tvBusinessTemplates = tvBusinessTemplates;
    this.tvContent = tvContent;
    this.tvCraetive = tvCraetive;
    this.tvCreatePost = tvCreatePost;
    this.tvCreativeTemplates = tvCreativeTemplates;
    this.tvDiet = tvDiet;
    this.tvDietPlan = tvDietPlan;
    this.tvEmail = tvEmail;
    this.tvEmailDescription = tvEmailDescription;
    this.tvFacebook = tvFacebook;
    this.tvIdea = tvIdea;
    this.tvIdeaTemplates = tvIdeaTemplates;
    this.tvInstagram = tvInstagram;
    this.tvLetter = tvLetter;
    this.tvLetterTemplates = tvLetterTemplates;
    this.tvLifeStyle = tvLifeStyle;
    this.tvLifeStyleTemplates = tvLifeStyleTemplates;
    this.tvLinkedIn = tvLinkedIn;
    this.tvLyrics = tvLyrics;
    this.tvLyricss = tvLyricss;
    this.tvParagraph = tvParagraph;
    this.tvParagraphs = tvParagraphs;
    this.tvPoem = tvPoem;
    this.tvPoems = tvPoems;
    this.tvPosts = tvPosts;
    this.tvQuestion = tvQuestion;
    this.tvQuestionTemplates = tvQuestionTemplates;
    this.tvSocial = tvSocial;
    this.tvSocialPost = tvSocialPost;
    this.tvSocialTemplates = tvSocialTemplates;
    this.tvStory = tvStory;
    this.tvStorys = tvStorys;
    this.tvTextRecognition = tvTextRecognition;
    this.tvTranslate = tvTranslate;
    this.tvTranslates = tvTranslates;
    this.tvTwitter = tvTwitter;
    this.tvWritingTemplates = tvWritingTemplates;
  }

  /**
   * Returns the same ConstraintLayout that bind received, cast once, so callers get the exact view
   * that heads the inflated tree. That is the view a host adds to the screen or returns as its
   * content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach. The root is therefore inflated without a parent, and
   * LayoutInflater ignores the root element's layout_ attributes in that case. Use the
   * three-argument form when those attributes must take effect.
   */
  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is used for the root's layout parameters. It becomes the root's parent
   * only when attachToParent is true, and in that case parent must be non-null because addView is
   * called on it directly.
   */
  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater returning the inflated root itself. With true it would
    // return the parent instead, and bind would then search below the parent rather than below the
    // fragment_explore root.
    View root = inflater.inflate(R.layout.fragment_explore, parent, false);
    // Attachment is done here by hand, after inflation, so that the root reference stays the
    // inflated view in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every public inflate path ends in bind. A layout missing any required id therefore surfaces
    // to the caller as the exception bind throws, even after the view may already have been added
    // to parent.
    return bind(root);
  }

  /**
   * Can also be called directly on a view that some other code inflated from fragment_explore.
   * That view must be a ConstraintLayout, and every required id must exist below it, or no binding
   * is returned.
   */
  @NonNull
  public static FragmentExploreBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup one exit. A break jumps past the return to the
    // code after the block, and id still holds the constant of the view that was not found. When
    // all lookups succeed, the return inside the block leaves the method, so the code after the
    // block runs only on failure.
    missingId: {
      // The first lookup and the first check. Ids are checked strictly in this order, so when
      // several views are absent, only the earliest is reported. For example, if both tvPoem and
      // tvStory were missing, the message would name tvPoem, because its lookup comes first and
      // breaks before tvStory is tried.
      id = R.id.cardBookGenerate;
      // The result type comes from the variable it is assigned to. If the view carrying this id
      // were of another class, the assignment would throw ClassCastException here rather than
      // reach the null check and the missing-id message.
      MaterialCardView cardBookGenerate = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view below the root carries this id. The lookup searches the root's
      // descendants, so an id placed only on the root element itself is not matched.
      if (cardBookGenerate == null) {
        break missingId;
      }

      id = R.id.cardCreatePost;
      MaterialCardView cardCreatePost = ViewBindings.findChildViewById(rootView, id);
      if (cardCreatePost == null) {
        break missingId;
      }

      id = R.id.cardDietPlan;
      MaterialCardView cardDietPlan = ViewBindings.findChildViewById(rootView, id);
      if (cardDietPlan == null) {
        break missingId;
      }

      id = R.id.cardFacebook;
      MaterialCardView cardFacebook = ViewBindings.findChildViewById(rootView, id);
      if (cardFacebook == null) {
        break missingId;
      }

      id = R.id.cardInstagram;
      MaterialCardView cardInstagram = ViewBindings.findChildViewById(rootView, id);
      if (cardInstagram == null) {
        break missingId;
      }

      id = R.id.cardLinkedIn;
      MaterialCardView cardLinkedIn = ViewBindings.findChildViewById(rootView, id);
      if (cardLinkedIn == null) {
        break missingId;
      }

      id = R.id.cardLyrics;
      MaterialCardView cardLyrics = ViewBindings.findChildViewById(rootView, id);
      if (cardLyrics == null) {
        break missingId;
      }

      id = R.id.cardParagraph;
      MaterialCardView cardParagraph = ViewBindings.findChildViewById(rootView, id);
      if (cardParagraph == null) {
        break missingId;
      }

      id = R.id.cardPoem;
      MaterialCardView cardPoem = ViewBindings.findChildViewById(rootView, id);
      if (cardPoem == null) {
        break missingId;
      }

      id = R.id.cardStory;
      MaterialCardView cardStory = ViewBindings.findChildViewById(rootView, id);
      if (cardStory == null) {
        break missingId;
      }

      id = R.id.cardTextRecognition;
      MaterialCardView cardTextRecognition = ViewBindings.findChildViewById(rootView, id);
      if (cardTextRecognition == null) {
        break missingId;
      }

      id = R.id.cardTranslate;
      MaterialCardView cardTranslate = ViewBindings.findChildViewById(rootView, id);
      if (cardTranslate == null) {
        break missingId;
      }

      id = R.id.cardTwitter;
      MaterialCardView cardTwitter = ViewBindings.findChildViewById(rootView, id);
      if (cardTwitter == null) {
        break missingId;
      }

      // From here the scroll views are checked, after all the cards. Each lookup overwrites id
      // before searching, so the value left at a break always belongs to the view that failed,
      // never to an earlier one that succeeded.
      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView2;
      HorizontalScrollView horizontalScrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView2 == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView3;
      HorizontalScrollView horizontalScrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView3 == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView4;
      HorizontalScrollView horizontalScrollView4 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView4 == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView6;
      HorizontalScrollView horizontalScrollView6 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView6 == null) {
        break missingId;
      }

      // The inner ConstraintLayouts are checked next. Their variables are typed ConstraintLayout,
      // so a plain view given one of these ids in the layout would fail with a cast error, not a
      // missing-view report.
      id = R.id.layoutBookGenerate;
      ConstraintLayout layoutBookGenerate = ViewBindings.findChildViewById(rootView, id);
      if (layoutBookGenerate == null) {
        break missingId;
      }

      id = R.id.layoutBusinessTemplates;
      ConstraintLayout layoutBusinessTemplates = ViewBindings.findChildViewById(rootView, id);
      if (layoutBusinessTemplates == null) {
        break missingId;
      }

      id = R.id.layoutCreatePost;
      ConstraintLayout layoutCreatePost = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreatePost == null) {
        break missingId;
      }

      id = R.id.layoutCreativeTemplates;
      ConstraintLayout layoutCreativeTemplates = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreativeTemplates == null) {
        break missingId;
      }

      id = R.id.layoutDietPlan;
      ConstraintLayout layoutDietPlan = ViewBindings.findChildViewById(rootView, id);
      if (layoutDietPlan == null) {
        break missingId;
      }

      id = R.id.layoutEmailTemplates;
      ConstraintLayout layoutEmailTemplates = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmailTemplates == null) {
        break missingId;
      }

      id = R.id.layoutFacebookPost;
      ConstraintLayout layoutFacebookPost = ViewBindings.findChildViewById(rootView, id);
      if (layoutFacebookPost == null) {
        break missingId;
      }

      id = R.id.layoutIdeaTemplates;
      ConstraintLayout layoutIdeaTemplates = ViewBindings.findChildViewById(rootView, id);
      if (layoutIdeaTemplates == null) {
        break missingId;
      }

      id = R.id.layoutInstagramPost;
      ConstraintLayout layoutInstagramPost = ViewBindings.findChildViewById(rootView, id);
      if (layoutInstagramPost == null) {
        break missingId;
      }

      id = R.id.layoutLetterTemplates;
      ConstraintLayout layoutLetterTemplates = ViewBindings.findChildViewById(rootView, id);
      if (layoutLetterTemplates == null) {
        break missingId;
      }

      id = R.id.layoutLifeStyleTemplates;
      ConstraintLayout layoutLifeStyleTemplates = ViewBindings.findChildViewById(rootView, id);
      if (layoutLifeStyleTemplates == null) {
        break missingId;
      }

      id = R.id.layoutLinkedInPost;
      ConstraintLayout layoutLinkedInPost = ViewBindings.findChildViewById(rootView, id);
      if (layoutLinkedInPost == null) {
        break missingId;
      }

      id = R.id.layoutLyrics;
      ConstraintLayout layoutLyrics = ViewBindings.findChildViewById(rootView, id);
      if (layoutLyrics == null) {
        break missingId;
      }

      id = R.id.layoutParagraph;
      ConstraintLayout layoutParagraph = ViewBindings.findChildViewById(rootView, id);
      if (layoutParagraph == null) {
        break missingId;
      }

      id = R.id.layoutPoem;
      ConstraintLayout layoutPoem = ViewBindings.findChildViewById(rootView, id);
      if (layoutPoem == null) {
        break missingId;
      }

      id = R.id.layoutQuestionTemplates;
      ConstraintLayout layoutQuestionTemplates = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuestionTemplates == null) {
        break missingId;
      }

      id = R.id.layoutSocialTemplates;
      ConstraintLayout layoutSocialTemplates = ViewBindings.findChildViewById(rootView, id);
      if (layoutSocialTemplates == null) {
        break missingId;
      }

      id = R.id.layoutStory;
      ConstraintLayout layoutStory = ViewBindings.findChildViewById(rootView, id);
      if (layoutStory == null) {
        break missingId;
      }

      id = R.id.layoutTextRecognition;
      ConstraintLayout layoutTextRecognition = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextRecognition == null) {
        break missingId;
      }

      id = R.id.layoutTranslate;
      ConstraintLayout layoutTranslate = ViewBindings.findChildViewById(rootView, id);
      if (layoutTranslate == null) {
        break missingId;
      }

      id = R.id.layoutTwitterPost;
      ConstraintLayout layoutTwitterPost = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwitterPost == null) {
        break missingId;
      }

      // The TextViews are checked last. A layout that has every card, scroll view and inner layout
      // can still fail here, and the reported name then starts with tv.
      id = R.id.tvArtist;
      TextView tvArtist = ViewBindings.findChildViewById(rootView, id);
      if (tvArtist == null) {
        break missingId;
      }

      id = R.id.tvBook;
      TextView tvBook = ViewBindings.findChildViewById(rootView, id);
      if (tvBook == null) {
        break missingId;
      }

      id = R.id.tvBookGenerate;
      TextView tvBookGenerate = ViewBindings.findChildViewById(rootView, id);
      if (tvBookGenerate == null) {
        break missingId;
      }

      id = R.id.tvBusiness;
      TextView tvBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tvBusiness == null) {
        break missingId;
      }

      id = R.id.tvBusinessTemplates;
      TextView tvBusinessTemplates = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessTemplates == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvCraetive;
      TextView tvCraetive = ViewBindings.findChildViewById(rootView, id);
      if (tvCraetive == null) {
        break missingId;
      }

      id = R.id.tvCreatePost;
      TextView tvCreatePost = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatePost == null) {
        break missingId;
      }

      id = R.id.tvCreativeTemplates;
      TextView tvCreativeTemplates = ViewBindings.findChildViewById(rootView, id);
      if (tvCreativeTemplates == null) {
        break missingId;
      }

      id = R.id.tvDiet;
      TextView tvDiet = ViewBindings.findChildViewById(rootView, id);
      if (tvDiet == null) {
        break missingId;
      }

      id = R.id.tvDietPlan;
      TextView tvDietPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvDietPlan == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvEmailDescription;
      TextView tvEmailDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailDescription == null) {
        break missingId;
      }

      id = R.id.tvFacebook;
      TextView tvFacebook = ViewBindings.findChildViewById(rootView, id);
      if (tvFacebook == null) {
        break missingId;
      }

      id = R.id.tvIdea;
      TextView tvIdea = ViewBindings.findChildViewById(rootView, id);
      if (tvIdea == null) {
        break missingId;
      }

      id = R.id.tvIdeaTemplates;
      TextView tvIdeaTemplates = ViewBindings.findChildViewById(rootView, id);
      if (tvIdeaTemplates == null) {
        break missingId;
      }

      id = R.id.tvInstagram;
      TextView tvInstagram = ViewBindings.findChildViewById(rootView, id);
      if (tvInstagram == null) {
        break missingId;
      }

      id = R.id.tvLetter;
      TextView tvLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvLetter == null) {
        break missingId;
      }

      id = R.id.tvLetterTemplates;
      TextView tvLetterTemplates = ViewBindings.findChildViewById(rootView, id);
      if (tvLetterTemplates == null) {
        break missingId;
      }

      id = R.id.tvLifeStyle;
      TextView tvLifeStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeStyle == null) {
        break missingId;
      }

      id = R.id.tvLifeStyleTemplates;
      TextView tvLifeStyleTemplates = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeStyleTemplates == null) {
        break missingId;
      }

      id = R.id.tvLinkedIn;
      TextView tvLinkedIn = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkedIn == null) {
        break missingId;
      }

      id = R.id.tvLyrics;
      TextView tvLyrics = ViewBindings.findChildViewById(rootView, id);
      if (tvLyrics == null) {
        break missingId;
      }

      // Looks up tvLyricss by its own id, right after tvLyrics. A layout with only one of the two
      // ids fails at whichever lookup finds nothing.
      id = R.id.tvLyricss;
      TextView tvLyricss = ViewBindings.findChildViewById(rootView, id);
      if (tvLyricss == null) {
        break missingId;
      }

      id = R.id.tvParagraph;
      TextView tvParagraph = ViewBindings.findChildViewById(rootView, id);
      if (tvParagraph == null) {
        break missingId;
      }

      id = R.id.tvParagraphs;
      TextView tvParagraphs = ViewBindings.findChildViewById(rootView, id);
      if (tvParagraphs == null) {
        break missingId;
      }

      id = R.id.tvPoem;
      TextView tvPoem = ViewBindings.findChildViewById(rootView, id);
      if (tvPoem == null) {
        break missingId;
      }

      id = R.id.tvPoems;
      TextView tvPoems = ViewBindings.findChildViewById(rootView, id);
      if (tvPoems == null) {
        break missingId;
      }

      id = R.id.tvPosts;
      TextView tvPosts = ViewBindings.findChildViewById(rootView, id);
      if (tvPosts == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvQuestionTemplates;
      TextView tvQuestionTemplates = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTemplates == null) {
        break missingId;
      }

      id = R.id.tvSocial;
      TextView tvSocial = ViewBindings.findChildViewById(rootView, id);
      if (tvSocial == null) {
        break missingId;
      }

      id = R.id.tvSocialPost;
      TextView tvSocialPost = ViewBindings.findChildViewById(rootView, id);
      if (tvSocialPost == null) {
        break missingId;
      }

      id = R.id.tvSocialTemplates;
      TextView tvSocialTemplates = ViewBindings.findChildViewById(rootView, id);
      if (tvSocialTemplates == null) {
        break missingId;
      }

      id = R.id.tvStory;
      TextView tvStory = ViewBindings.findChildViewById(rootView, id);
      if (tvStory == null) {
        break missingId;
      }

      id = R.id.tvStorys;
      TextView tvStorys = ViewBindings.findChildViewById(rootView, id);
      if (tvStorys == null) {
        break missingId;
      }

      id = R.id.tvTextRecognition;
      TextView tvTextRecognition = ViewBindings.findChildViewById(rootView, id);
      if (tvTextRecognition == null) {
        break missingId;
      }

      id = R.id.tvTranslate;
      TextView tvTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslate == null) {
        break missingId;
      }

      id = R.id.tvTranslates;
      TextView tvTranslates = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslates == null) {
        break missingId;
      }

      id = R.id.tvTwitter;
      TextView tvTwitter = ViewBindings.findChildViewById(rootView, id);
      if (tvTwitter == null) {
        break missingId;
      }

      // The last required id. Only when this lookup also returns non-null does control reach the
      // constructor call below.
      id = R.id.tvWritingTemplates;
      TextView tvWritingTemplates = ViewBindings.findChildViewById(rootView, id);
      if (tvWritingTemplates == null) {
        break missingId;
      }

      // All views are known to be non-null at this point. The root is cast to ConstraintLayout
      // only now, so a root of another type throws ClassCastException only after every child id
      // has been found. Arguments are listed in the exact order of the constructor's parameters.
      return new FragmentExploreBinding((ConstraintLayout) rootView, cardBookGenerate,
          cardCreatePost, cardDietPlan, cardFacebook, cardInstagram, cardLinkedIn, cardLyrics,
          cardParagraph, cardPoem, cardStory, cardTextRecognition, cardTranslate, cardTwitter,
          horizontalScrollView, horizontalScrollView2, horizontalScrollView3, horizontalScrollView4,
          horizontalScrollView6, layoutBookGenerate, layoutBusinessTemplates, layoutCreatePost,
          layoutCreativeTemplates, layoutDietPlan, layoutEmailTemplates, layoutFacebookPost,
          layoutIdeaTemplates, layoutInstagramPost, layoutLetterTemplates, layoutLifeStyleTemplates,
          layoutLinkedInPost, layoutLyrics, layoutParagraph, layoutPoem, layoutQuestionTemplates,
          layoutSocialTemplates, layoutStory, layoutTextRecognition, layoutTranslate,
          layoutTwitterPost, tvArtist, tvBook, tvBookGenerate, tvBusiness, tvBusinessTemplates,
          tvContent, tvCraetive, tvCreatePost, tvCreativeTemplates, tvDiet, tvDietPlan, tvEmail,
          tvEmailDescription, tvFacebook, tvIdea, tvIdeaTemplates, tvInstagram, tvLetter,
          tvLetterTemplates, tvLifeStyle, tvLifeStyleTemplates, tvLinkedIn, tvLyrics, tvLyricss,
          tvParagraph, tvParagraphs, tvPoem, tvPoems, tvPosts, tvQuestion, tvQuestionTemplates,
          tvSocial, tvSocialPost, tvSocialTemplates, tvStory, tvStorys, tvTextRecognition,
          tvTranslate, tvTranslates, tvTwitter, tvWritingTemplates);
    }
    // id always holds one of the R.id constants assigned above, so getResourceName can resolve it.
    // The name has the form package:id/name, for example "com.brivelia.aichatbot:id/tvPoem".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, with a message such as "Missing required
    // view with ID: com.brivelia.aichatbot:id/tvPoem". Callers of either inflate overload can get
    // this exception too, because both end in bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

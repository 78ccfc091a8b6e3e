/*
 * Wraps the view tree inflated from R.layout.fragment_diet_plan in one object that holds a typed,
 * non-null reference to each view with an id this class needs, plus a nested binding for the
 * included view under R.id.layout. Callers start from one of the two inflate methods or call bind
 * on a view tree they already have. inflate only builds the tree and hands it to bind. bind looks
 * up every id in a fixed order and stops at the first one missing, throwing an exception that
 * names that id. Once constructed, the object never changes; the fields are final and set once by
 * the private constructor.
 */
package com.brivelia.aichatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.brivelia.aichatbot.R;

/**
 * Holds the root and every looked-up view as final fields, so reading a field is a plain field
 * access with no repeated findViewById search. An instance exists only if bind found every
 * required id, which is what lets each field be marked NonNull.
 */
public final class FragmentDietPlanBinding implements ViewBinding {
    /**
     * The root of the inflated tree. It is private and returned only through getRoot, which
     * satisfies the ViewBinding contract. It is the same View that bind received, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * The capitalised name matches the id R.id.LoadingLayout as it stands. Each public field below
     * is filled by bind from the same-named id and is non-null whenever an instance exists.
     */
    @NonNull
    public final ConstraintLayout LoadingLayout;
    @NonNull
    public final AppCompatButton btnSubmit;
    @NonNull
    public final MaterialCardView cardLoading;
    @NonNull
    public final MaterialCheckBox checkBoxBreakfast;
    @NonNull
    public final MaterialCheckBox checkBoxDinner;
    @NonNull
    public final MaterialCheckBox checkBoxLunch;
    @NonNull
    public final MaterialCheckBox checkBoxSnacks;
    @NonNull
    public final EditText etAge;
    @NonNull
    public final EditText etCurrentBodyWeight;
    @NonNull
    public final EditText etGoalBodyWeight;
    @NonNull
    public final ImageView img1;
    @NonNull
    public final ImageView imgInfinite;
    /**
     * Unlike the other fields, this is not a View but the binding built from the view found under
     * R.id.layout. Reach that sub-tree's own views through this object; its root View is not
     * stored here as a field of its own.
     */
    @NonNull
    public final YourDietPlanLayoutBinding layout;
    @NonNull
    public final ConstraintLayout layoutAge;
    @NonNull
    public final ConstraintLayout layoutCompoundMovements;
    @NonNull
    public final ConstraintLayout layoutCurrentBodyWeight;
    @NonNull
    public final ConstraintLayout layoutDietPlanResponse;
    @NonNull
    public final ConstraintLayout layoutEatingStyle;
    @NonNull
    public final ConstraintLayout layoutGender;
    @NonNull
    public final ConstraintLayout layoutGoalBodyWeight;
    @NonNull
    public final ConstraintLayout layoutLikeExercises;
    @NonNull
    public final ConstraintLayout layoutLikeYourWorkout;
    @NonNull
    public final ConstraintLayout layoutLongWorkout;
    @NonNull
    public final ConstraintLayout layoutPlanningMeals;
    @NonNull
    public final ConstraintLayout layoutSubscription;
    @NonNull
    public final ConstraintLayout layoutTall;
    @NonNull
    public final ConstraintLayout layoutTrainingEveryWeek;
    @NonNull
    public final ConstraintLayout layoutYourMainGoal;
    /**
     * Declared as CardView. bind finds it by id and assigns it to this type, so the view in the
     * layout must be a CardView or a subclass of it.
     */
    @NonNull
    public final CardView sBack;
    @NonNull
    public final Spinner spinnerCompoundMovements;
    @NonNull
    public final Spinner spinnerEatingStyle;
    @NonNull
    public final Spinner spinnerGender;
    @NonNull
    public final Spinner spinnerLikeExercises;
    @NonNull
    public final Spinner spinnerLikeYourWorkout;
    @NonNull
    public final Spinner spinnerLongWorkout;
    @NonNull
    public final Spinner spinnerTall;
    @NonNull
    public final Spinner spinnerTrainingEveryWeek;
    @NonNull
    public final Spinner spinnerYourMainGoal;
    /**
     * Declared as ConstraintLayout rather than a toolbar widget. The assignment in bind checks the
     * real class of the view with this id, so changing the widget type in the layout file also
     * means changing this type.
     */
    @NonNull
    public final ConstraintLayout toolbar;
    @NonNull
    public final TextView tvAge;
    @NonNull
    public final TextView tvCompoundMovements;
    @NonNull
    public final TextView tvCurrentBodyWeight;
    @NonNull
    public final TextView tvEatingStyle;
    @NonNull
    public final TextView tvGender;
    @NonNull
    public final TextView tvGoalBodyWeight;
    @NonNull
    public final TextView tvLikeExercises;
    @NonNull
    public final TextView tvLikeYourWorkout;
    @NonNull
    public final TextView tvLongWorkout;
    @NonNull
    public final TextView tvPlanningMeals;
    @NonNull
    public final TextView tvSearchCount;
    @NonNull
    public final TextView tvTall;
    @NonNull
    public final TextView tvTrainingEveryWeek;
    @NonNull
    public final TextView tvYourMainGoal;

    /**
     * Private, so bind is the only way to get an instance. All arguments are positional and many
     * share a type; for example, two ConstraintLayout arguments swapped in the call inside bind
     * would still compile but would wire each field to the wrong view.
     */
    private FragmentDietPlanBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout LoadingLayout, @NonNull AppCompatButton btnSubmit,
            @NonNull MaterialCardView cardLoading, @NonNull MaterialCheckBox checkBoxBreakfast,
            @NonNull MaterialCheckBox checkBoxDinner, @NonNull MaterialCheckBox checkBoxLunch,
            @NonNull MaterialCheckBox checkBoxSnacks, @NonNull EditText etAge,
            @NonNull EditText etCurrentBodyWeight, @NonNull EditText etGoalBodyWeight,
            @NonNull ImageView img1, @NonNull ImageView imgInfinite,
            @NonNull YourDietPlanLayoutBinding layout, @NonNull ConstraintLayout layoutAge,
            @NonNull ConstraintLayout layoutCompoundMovements,
            @NonNull ConstraintLayout layoutCurrentBodyWeight,
            @NonNull ConstraintLayout layoutDietPlanResponse,
            @NonNull ConstraintLayout layoutEatingStyle, @NonNull ConstraintLayout layoutGender,
            @NonNull ConstraintLayout layoutGoalBodyWeight,
            @NonNull ConstraintLayout layoutLikeExercises,
            @NonNull ConstraintLayout layoutLikeYourWorkout,
            @NonNull ConstraintLayout layoutLongWorkout,
            @NonNull ConstraintLayout layoutPlanningMeals,
            @NonNull ConstraintLayout layoutSubscription, @NonNull ConstraintLayout layoutTall,
            @NonNull ConstraintLayout layoutTrainingEveryWeek,
            @NonNull ConstraintLayout layoutYourMainGoal, @NonNull CardView sBack,
            @NonNull Spinner spinnerCompoundMovements, @NonNull Spinner spinnerEatingStyle,
            @NonNull Spinner spinnerGender, @NonNull Spinner spinnerLikeExercises,
            @NonNull Spinner spinnerLikeYourWorkout, @NonNull Spinner spinnerLongWorkout,
            @NonNull Spinner spinnerTall, @NonNull Spinner spinnerTrainingEveryWeek,
            @NonNull Spinner spinnerYourMainGoal, @NonNull ConstraintLayout toolbar,
            @NonNull TextView tvAge, @NonNull TextView tvCompoundMovements,
            @NonNull TextView tvCurrentBodyWeight, @NonNull TextView tvEatingStyle,
            @NonNull TextView tvGender, @NonNull TextView tvGoalBodyWeight,
            @NonNull TextView tvLikeExercises, @NonNull TextView tvLikeYourWorkout,
            @NonNull TextView tvLongWorkout, @NonNull TextView tvPlanningMeals,
            @NonNull TextView tvSearchCount, @NonNull TextView tvTall,
            @NonNull TextView tvTrainingEveryWeek, @NonNull TextView tvYourMainGoal) {
        // No null checks are made here. bind never reaches the constructor call unless every
        // lookup returned non-null.
        this.rootView = rootView;
        this.LoadingLayout = LoadingLayout;
        this.btnSubmit = btnSubmit;
        this.cardLoading = cardLoading;
        this.checkBoxBreakfast = checkBoxBreakfast;
        this.checkBoxDinner = checkBoxDinner;
        this.checkBoxLunch = checkBoxLunch;
        this.checkBoxSnacks = checkBoxSnacks;
        this.etAge = etAge;
        this.etCurrentBodyWeight = etCurrentBodyWeight;
        this.etGoalBodyWeight = etGoalBodyWeight;
        this.img1 = img1;
        this.imgInfinite = imgInfinite;
        this.layout = layout;
        this.layoutAge = layoutAge;
        this.layoutCompoundMovements = layoutCompoundMovements;
        this.layoutCurrentBodyWeight = layoutCurrentBodyWeight;
        this.layoutDietPlanResponse = layoutDietPlanResponse;
        this.layoutEatingStyle = layoutEatingStyle;
        this.layoutGender = layoutGender;
        this.layoutGoalBodyWeight = layoutGoalBodyWeight;
        this.layoutLikeExercises = layoutLikeExercises;
        this.layoutLikeYourWorkout = layoutLikeYourWorkout;
        this.layoutLongWorkout = layoutLongWorkout;
        this.layoutPlanningMeals = layoutPlanningMeals;
        this.layoutSubscription = layoutSubscription;
        this.layoutTall = layoutTall;
        this.layoutTrainingEveryWeek = layoutTrainingEveryWeek;
        this.layoutYourMainGoal = layoutYourMainGoal;
        this.sBack = sBack;
        this.spinnerCompoundMovements = spinnerCompoundMovements;
        this.spinnerEatingStyle = spinnerEatingStyle;
        this.spinnerGender = spinnerGender;
        this.spinnerLikeExercises = spinnerLikeExercises;
        this.spinnerLikeYourWorkout = spinnerLikeYourWorkout;
        this.spinnerLongWorkout = spinnerLongWorkout;
        this.spinnerTall = spinnerTall;
        this.spinnerTrainingEveryWeek = spinnerTrainingEveryWeek;
        this.spinnerYourMainGoal = spinnerYourMainGoal;
        this.toolbar = toolbar;
        this.tvAge = tvAge;
        this.tvCompoundMovements = tvCompoundMovements;
        this.tvCurrentBodyWeight = tvCurrentBodyWeight;
        this.tvEatingStyle = tvEatingStyle;
        this.tvGender = tvGender;
        this.tvGoalBodyWeight = tvGoalBodyWeight;
        this.tvLikeExercises = tvLikeExercises;
        this.tvLikeYourWorkout = tvLikeYourWorkout;
        this.tvLongWorkout = tvLongWorkout;
        this.tvPlanningMeals = tvPlanningMeals;
        this.tvSearchCount = tvSearchCount;
        this.tvTall = tvTall;
        this.tvTrainingEveryWeek = tvTrainingEveryWeek;
        this.tvYourMainGoal = tvYourMainGoal;
    }

    /**
     * The return type is narrowed from ViewBinding's View to ConstraintLayout. This matches the
     * cast done in bind, so callers get the layout type without casting it themselves.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same instance on every call, never a new view.
        return rootView;
    }

    /**
     * Inflates with no parent and no attach. LayoutInflater then has no parent to build layout
     * params from, so the root's layout_* attributes are not applied. The caller must add the
     * returned root to a container itself.
     */
    @NonNull
    public static FragmentDietPlanBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with parent null and attachToParent false, so the addView branch in the
        // three-argument overload is never taken on this path.
        return inflate(inflater, null, false);
    }

    /**
     * When parent is given, the root gets layout params suited to that parent. When attachToParent
     * is true, the root is also added as the parent's last child. parent must be non-null in that
     * case, because addView is called on it.
     */
    @NonNull
    public static FragmentDietPlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false here, even when the caller asked to attach. Passing parent still
        // lets LayoutInflater build matching layout params for the root, while the attach step is
        // left to the explicit addView below.
        View root = inflater.inflate(R.layout.fragment_diet_plan, parent, false);
        if (attachToParent) {
            // Runs before bind, so the root is already in parent by the time the id lookups start.
            parent.addView(root);
        }
        // Any exception from bind propagates unchanged to the caller of inflate.
        return bind(root);
    }

    /**
     * Takes a tree that must already contain every required id. It accepts any View, but the final
     * cast requires that view to be a ConstraintLayout.
     */
    @NonNull
    public static FragmentDietPlanBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block with its id kept for the error below.
        int id;
        // id is declared before the labeled block so that it still holds the last id tried once a
        // break leaves the block. For example, if tvGender is missing, id equals R.id.tvGender at
        // the throw below.
        missingId: {
            id = R.id.LoadingLayout;
            // ViewBindings.findChildViewById searches the descendants of rootView for the id and
            // returns null if none matches. Its generic result is cast to the declared type at
            // this assignment. A view that has the id but is of another class therefore throws
            // ClassCastException here rather than being reported as missing.
            ConstraintLayout LoadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (LoadingLayout == null) {
                break missingId;
            }

            // Lookups run in this fixed order, and only the first missing id is reported. If both
            // btnSubmit and etAge were absent, the message would name btnSubmit alone; the later
            // ids are never tried.
            id = R.id.btnSubmit;
            AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.cardLoading;
            MaterialCardView cardLoading = ViewBindings.findChildViewById(rootView, id);
            if (cardLoading == null) {
                break missingId;
            }

            id = R.id.checkBoxBreakfast;
            MaterialCheckBox checkBoxBreakfast = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxBreakfast == null) {
                break missingId;
            }

            id = R.id.checkBoxDinner;
            MaterialCheckBox checkBoxDinner = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxDinner == null) {
                break missingId;
            }

            id = R.id.checkBoxLunch;
            MaterialCheckBox checkBoxLunch = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxLunch == null) {
                break missingId;
            }

            id = R.id.checkBoxSnacks;
            MaterialCheckBox checkBoxSnacks = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxSnacks == null) {
                break missingId;
            }

            // The three EditText lookups follow the same rule as the rest. A field of any other
            // class under these ids fails at assignment, not at the null check.
            id = R.id.etAge;
            EditText etAge = ViewBindings.findChildViewById(rootView, id);
            if (etAge == null) {
                break missingId;
            }

            id = R.id.etCurrentBodyWeight;
            EditText etCurrentBodyWeight = ViewBindings.findChildViewById(rootView, id);
            if (etCurrentBodyWeight == null) {
                break missingId;
            }

            id = R.id.etGoalBodyWeight;
            EditText etGoalBodyWeight = ViewBindings.findChildViewById(rootView, id);
            if (etGoalBodyWeight == null) {
                break missingId;
            }

            id = R.id.img1;
            ImageView img1 = ViewBindings.findChildViewById(rootView, id);
            if (img1 == null) {
                break missingId;
            }

            id = R.id.imgInfinite;
            ImageView imgInfinite = ViewBindings.findChildViewById(rootView, id);
            if (imgInfinite == null) {
                break missingId;
            }

            id = R.id.layout;
            // Kept as a plain View because only the nested binding built from it is stored. No
            // cast to a specific class happens at this step.
            View layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }
            // The nested binding is built as soon as its root is found, before the remaining ids
            // are checked. If a later lookup fails, this object is simply dropped along with
            // everything else found so far.
            YourDietPlanLayoutBinding binding_layout = YourDietPlanLayoutBinding.bind(layout);

            // From here on, each layout container is looked up separately by its own id. None is
            // found through another, so the order of these steps does not depend on the nesting in
            // the layout file.
            id = R.id.layoutAge;
            ConstraintLayout layoutAge = ViewBindings.findChildViewById(rootView, id);
            if (layoutAge == null) {
                break missingId;
            }

            id = R.id.layoutCompoundMovements;
            ConstraintLayout layoutCompoundMovements = ViewBindings.findChildViewById(rootView, id);
            if (layoutCompoundMovements == null) {
                break missingId;
            }

            id = R.id.layoutCurrentBodyWeight;
            ConstraintLayout layoutCurrentBodyWeight = ViewBindings.findChildViewById(rootView, id);
            if (layoutCurrentBodyWeight == null) {
                break missingId;
            }

            id = R.id.layoutDietPlanResponse;
            ConstraintLayout layoutDietPlanResponse = ViewBindings.findChildViewById(rootView, id);
            if (layoutDietPlanResponse == null) {
                break missingId;
            }

            id = R.id.layoutEatingStyle;
            ConstraintLayout layoutEatingStyle = ViewBindings.findChildViewById(rootView, id);
            if (layoutEatingStyle == null) {
                break missingId;
            }

            id = R.id.layoutGender;
            ConstraintLayout layoutGender = ViewBindings.findChildViewById(rootView, id);
            if (layoutGender == null) {
                break missingId;
            }

            id = R.id.layoutGoalBodyWeight;
            ConstraintLayout layoutGoalBodyWeight = ViewBindings.findChildViewById(rootView, id);
            if (layoutGoalBodyWeight == null) {
                break missingId;
            }

            id = R.id.layoutLikeExercises;
            ConstraintLayout layoutLikeExercises = ViewBindings.findChildViewById(rootView, id);
            if (layoutLikeExercises == null) {
                break missingId;
            }

            id = R.id.layoutLikeYourWorkout;
            ConstraintLayout layoutLikeYourWorkout = ViewBindings.findChildViewById(rootView, id);
            if (layoutLikeYourWorkout == null) {
                break missingId;
            }

            id = R.id.layoutLongWorkout;
            ConstraintLayout layoutLongWorkout = ViewBindings.findChildViewById(rootView, id);
            if (layoutLongWorkout == null) {
                break missingId;
            }

            id = R.id.layoutPlanningMeals;
            ConstraintLayout layoutPlanningMeals = ViewBindings.findChildViewById(rootView, id);
            if (layoutPlanningMeals == null) {
                break missingId;
            }

            id = R.id.layoutSubscription;
            ConstraintLayout layoutSubscription = ViewBindings.findChildViewById(rootView, id);
            if (layoutSubscription == null) {
                break missingId;
            }

            id = R.id.layoutTall;
            ConstraintLayout layoutTall = ViewBindings.findChildViewById(rootView, id);
            if (layoutTall == null) {
                break missingId;
            }

            id = R.id.layoutTrainingEveryWeek;
            ConstraintLayout layoutTrainingEveryWeek = ViewBindings.findChildViewById(rootView, id);
            if (layoutTrainingEveryWeek == null) {
                break missingId;
            }

            id = R.id.layoutYourMainGoal;
            ConstraintLayout layoutYourMainGoal = ViewBindings.findChildViewById(rootView, id);
            if (layoutYourMainGoal == null) {
                break missingId;
            }

            id = R.id.sBack;
            CardView sBack = ViewBindings.findChildViewById(rootView, id);
            if (sBack == null) {
                break missingId;
            }

            // The Spinner lookups return the widgets only. No adapter or selection is set here, so
            // whatever the layout file gives them is what callers see first.
            id = R.id.spinnerCompoundMovements;
            Spinner spinnerCompoundMovements = ViewBindings.findChildViewById(rootView, id);
            if (spinnerCompoundMovements == null) {
                break missingId;
            }

            id = R.id.spinnerEatingStyle;
            Spinner spinnerEatingStyle = ViewBindings.findChildViewById(rootView, id);
            if (spinnerEatingStyle == null) {
                break missingId;
            }

            id = R.id.spinnerGender;
            Spinner spinnerGender = ViewBindings.findChildViewById(rootView, id);
            if (spinnerGender == null) {
                break missingId;
            }

            id = R.id.spinnerLikeExercises;
            Spinner spinnerLikeExercises = ViewBindings.findChildViewById(rootView, id);
            if (spinnerLikeExercises == null) {
                break missingId;
            }

            id = R.id.spinnerLikeYourWorkout;
            Spinner spinnerLikeYourWorkout = ViewBindings.findChildViewById(rootView, id);
            if (spinnerLikeYourWorkout == null) {
                break missingId;
            }

            id = R.id.spinnerLongWorkout;
            Spinner spinnerLongWorkout = ViewBindings.findChildViewById(rootView, id);
            if (spinnerLongWorkout == null) {
                break missingId;
            }

            id = R.id.spinnerTall;
            Spinner spinnerTall = ViewBindings.findChildViewById(rootView, id);
            if (spinnerTall == null) {
                break missingId;
            }

            id = R.id.spinnerTrainingEveryWeek;
            Spinner spinnerTrainingEveryWeek = ViewBindings.findChildViewById(rootView, id);
            if (spinnerTrainingEveryWeek == null) {
                break missingId;
            }

            id = R.id.spinnerYourMainGoal;
            Spinner spinnerYourMainGoal = ViewBindings.findChildViewById(rootView, id);
            if (spinnerYourMainGoal == null) {
                break missingId;
            }

            // This assignment requires the view with id toolbar to be a ConstraintLayout or
            // subclass, matching the field type.
            id = R.id.toolbar;
            ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvAge;
            TextView tvAge = ViewBindings.findChildViewById(rootView, id);
            if (tvAge == null) {
                break missingId;
            }

            id = R.id.tvCompoundMovements;
            TextView tvCompoundMovements = ViewBindings.findChildViewById(rootView, id);
            if (tvCompoundMovements == null) {
                break missingId;
            }

            id = R.id.tvCurrentBodyWeight;
            TextView tvCurrentBodyWeight = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentBodyWeight == null) {
                break missingId;
            }

            id = R.id.tvEatingStyle;
            TextView tvEatingStyle = ViewBindings.findChildViewById(rootView, id);
            if (tvEatingStyle == null) {
                break missingId;
            }

            id = R.id.tvGender;
            TextView tvGender = ViewBindings.findChildViewById(rootView, id);
            if (tvGender == null) {
                break missingId;
            }

            id = R.id.tvGoalBodyWeight;
            TextView tvGoalBodyWeight = ViewBindings.findChildViewById(rootView, id);
            if (tvGoalBodyWeight == null) {
                break missingId;
            }

            id = R.id.tvLikeExercises;
            TextView tvLikeExercises = ViewBindings.findChildViewById(rootView, id);
            if (tvLikeExercises == null) {
                break missingId;
            }

            id = R.id.tvLikeYourWorkout;
            TextView tvLikeYourWorkout = ViewBindings.findChildViewById(rootView, id);
            if (tvLikeYourWorkout == null) {
                break missingId;
            }

            id = R.id.tvLongWorkout;
            TextView tvLongWorkout = ViewBindings.findChildViewById(rootView, id);
            if (tvLongWorkout == null) {
                break missingId;
            }

            id = R.id.tvPlanningMeals;
            TextView tvPlanningMeals = ViewBindings.findChildViewById(rootView, id);
            if (tvPlanningMeals == null) {
                break missingId;
            }

            // Checked like every other id, so removing this view from the layout makes bind fail
            // even if no caller reads the field.
            id = R.id.tvSearchCount;
            TextView tvSearchCount = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchCount == null) {
                break missingId;
            }

            id = R.id.tvTall;
            TextView tvTall = ViewBindings.findChildViewById(rootView, id);
            if (tvTall == null) {
                break missingId;
            }

            id = R.id.tvTrainingEveryWeek;
            TextView tvTrainingEveryWeek = ViewBindings.findChildViewById(rootView, id);
            if (tvTrainingEveryWeek == null) {
                break missingId;
            }

            // This is the last lookup. Passing this check means all required ids resolved, so
            // control falls through to the constructor call and never reaches the throw.
            id = R.id.tvYourMainGoal;
            TextView tvYourMainGoal = ViewBindings.findChildViewById(rootView, id);
            if (tvYourMainGoal == null) {
                break missingId;
            }

            // The cast on rootView runs only after every lookup succeeded. A root of another class
            // would throw ClassCastException here, after all the searching, instead of the
            // missing-view error. The argument order must match the constructor's parameter list
            // exactly.
            return new FragmentDietPlanBinding((ConstraintLayout) rootView, LoadingLayout,
                    btnSubmit, cardLoading, checkBoxBreakfast, checkBoxDinner, checkBoxLunch,
                    checkBoxSnacks, etAge, etCurrentBodyWeight, etGoalBodyWeight, img1,
                    imgInfinite, binding_layout, layoutAge, layoutCompoundMovements,
                    layoutCurrentBodyWeight, layoutDietPlanResponse, layoutEatingStyle, layoutGender,
                    layoutGoalBodyWeight, layoutLikeExercises, layoutLikeYourWorkout,
                    layoutLongWorkout, layoutPlanningMeals, layoutSubscription, layoutTall,
                    layoutTrainingEveryWeek, layoutYourMainGoal, sBack, spinnerCompoundMovements,
                    spinnerEatingStyle, spinnerGender, spinnerLikeExercises, spinnerLikeYourWorkout,
                    spinnerLongWorkout, spinnerTall, spinnerTrainingEveryWeek, spinnerYourMainGoal,
                    toolbar, tvAge, tvCompoundMovements, tvCurrentBodyWeight, tvEatingStyle,
                    tvGender, tvGoalBodyWeight, tvLikeExercises, tvLikeYourWorkout, tvLongWorkout,
                    tvPlanningMeals, tvSearchCount, tvTall, tvTrainingEveryWeek, tvYourMainGoal);
        }
        // Runs only when the block was left by a break. getResourceName turns the numeric id into
        // its full resource name, of the form package:id/entry. For example, R.id.spinnerTall
        // becomes a name ending in :id/spinnerTall, which is easier to trace than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown rather than returning null, because bind is declared
        // NonNull. The message carries the resolved name, such as "Missing required view with ID:
        // " followed by that package:id/spinnerTall name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

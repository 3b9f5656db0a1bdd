/*
 * Builds a DialogGameBinding from an inflated dialog root by finding each required child view by
 * id, in a fixed order, and stopping at the first one that is absent. The lookups form one nested
 * chain. Each success assigns the next id and looks it up, and any null drops out through all the
 * closing braces to a single throw that names the last id assigned. Twenty-two ids are checked.
 * Four are checked for presence only and are not handed to the binding; the other eighteen views
 * are passed to its constructor.
 */
package com.bririvik.android.feature.game;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bririvik.android.widgets.ScratchView;

import databinding.DialogGameBinding;

import kotlin.jvm.functions.Function1;

import my.com.bririvik.app.R;

import kotlin.jvm.internal.FunctionReferenceImpl;

import androidx.viewbinding.ViewBindings;

/**
 * A one-argument function object that takes the root View, built on the Kotlin function-reference
 * base class so it can be passed wherever a View-to-binding function is expected.
 */
public final class ScratchGameDialogFragment$BindingFactory extends FunctionReferenceImpl implements Function1 {

    /**
     * Shared instance; invoke keeps no state between calls, so one object serves every caller.
     */
    public static final ScratchGameDialogFragment$BindingFactory INSTANCE = new ScratchGameDialogFragment$BindingFactory();

    public ScratchGameDialogFragment$BindingFactory() {
        // Arity 1 matches the single View parameter. The owner class, name and signature string
        // describe the referenced bind method for the reference's identity, while invoke below
        // does the lookups itself.
        super(1, DialogGameBinding.class, "bind", "bind(Landroid/view/View;)Lcom/bririvik/android/databinding/DialogGameBinding;");
    }

    /**
     * Runs every lookup again on each call; nothing is kept between invocations.
     */
    @Override
    public final Object invoke(Object p1) {
        // This cast throws ClassCastException if the argument is not a View.
        View view = (View) p1;
        // Each lookup records its id so a missing view can be reported by name.
        int id = R.id.btn_negative_action;
        // findChildViewById searches the children of the root, not the root itself, and returns
        // null when the root is not a ViewGroup, so a bare View fails here with
        // btn_negative_action named.
        MaterialButton btnNegativeAction = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_negative_action);
        // A null here skips past all the inner blocks to the throw, with id still set to
        // R.id.btn_negative_action.
        if (btnNegativeAction != null) {
            // Each id is assigned before its lookup so that the final throw reports the right
            // view; assigning it after the lookup would blame the previous id.
            id = R.id.btn_positive_action;
            MaterialButton btnPositiveAction = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_positive_action);
            if (btnPositiveAction != null) {
                id = R.id.cv_scratch_card;
                // Presence check only: the card view must exist in the layout, but no reference to
                // it is kept.
                if ((MaterialCardView) ViewBindings.findChildViewById(view, R.id.cv_scratch_card) != null) {
                    // Example: if fab_close is missing, id was just set to R.id.fab_close, the
                    // lookup below returns null, the if fails, and control leaves every enclosing
                    // block to build the error message with that id.
                    id = R.id.fab_close;
                    FloatingActionButton fabClose = (FloatingActionButton) ViewBindings.findChildViewById(view,
                            R.id.fab_close);
                    if (fabClose != null) {
                        id = R.id.iv_blurred_placeholder;
                        ImageView ivBlurredPlaceholder = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_blurred_placeholder);
                        if (ivBlurredPlaceholder != null) {
                            id = R.id.iv_no_reward;
                            // Presence-only check, like the card view; the image is required but
                            // not stored.
                            if ((ImageView) ViewBindings.findChildViewById(view, R.id.iv_no_reward) != null) {
                                id = R.id.iv_party_popper;
                                ImageView ivPartyPopper = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_party_popper);
                                if (ivPartyPopper != null) {
                                    id = R.id.layout_no_reward;
                                    // Each cast assumes the layout declares this id on a view of
                                    // the named type; a view of another type throws
                                    // ClassCastException instead of the missing-view error.
                                    ConstraintLayout layoutNoReward = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                            R.id.layout_no_reward);
                                    if (layoutNoReward != null) {
                                        id = R.id.layout_result;
                                        ConstraintLayout layoutResult = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                                R.id.layout_result);
                                        if (layoutResult != null) {
                                            id = R.id.layout_reward;
                                            ConstraintLayout layoutReward = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                                    R.id.layout_reward);
                                            if (layoutReward != null) {
                                                id = R.id.lottie_popper;
                                                LottieAnimationView lottiePopper = (LottieAnimationView) ViewBindings.findChildViewById(view,
                                                        R.id.lottie_popper);
                                                if (lottiePopper != null) {
                                                    // Lookups run top to bottom in this fixed order, so
                                                    // when several views are missing only the first one
                                                    // in this order is reported.
                                                    id = R.id.scratch_card_view;
                                                    ScratchView scratchCardView = (ScratchView) ViewBindings.findChildViewById(view,
                                                            R.id.scratch_card_view);
                                                    if (scratchCardView != null) {
                                                        id = R.id.scroll_view;
                                                        // Presence-only check for the scroll container.
                                                        if ((ScrollView) ViewBindings.findChildViewById(view,
                                                                R.id.scroll_view) != null) {
                                                            // Only the presence and type of the text views are
                                                            // checked here; none of their text is set.
                                                            id = R.id.tv_no_reward_message;
                                                            TextView tvNoRewardMessage = (TextView) ViewBindings.findChildViewById(view,
                                                                    R.id.tv_no_reward_message);
                                                            if (tvNoRewardMessage != null) {
                                                                id = R.id.tv_bririvik_miles_points_label;
                                                                TextView tvBririvikMilesPointsLabel = (TextView) ViewBindings.findChildViewById(view,
                                                                        R.id.tv_bririvik_miles_points_label);
                                                                if (tvBririvikMilesPointsLabel != null) {
                                                                    id = R.id.tv_points_equivalence;
                                                                    TextView tvPointsEquivalence = (TextView) ViewBindings.findChildViewById(view,
                                                                            R.id.tv_points_equivalence);
                                                                    if (tvPointsEquivalence != null) {
                                                                        id = R.id.tv_points_rewarded;
                                                                        TextView tvPointsRewarded = (TextView) ViewBindings.findChildViewById(view,
                                                                                R.id.tv_points_rewarded);
                                                                        if (tvPointsRewarded != null) {
                                                                            id = R.id.tv_reminder_message;
                                                                            TextView tvReminderMessage = (TextView) ViewBindings.findChildViewById(view,
                                                                                    R.id.tv_reminder_message);
                                                                            if (tvReminderMessage != null) {
                                                                                id = R.id.tv_reminder_title;
                                                                                TextView tvReminderTitle = (TextView) ViewBindings.findChildViewById(view,
                                                                                        R.id.tv_reminder_title);
                                                                                if (tvReminderTitle != null) {
                                                                                    id = R.id.tv_scratch_card_message;
                                                                                    TextView tvScratchCardMessage = (TextView) ViewBindings.findChildViewById(view,
                                                                                            R.id.tv_scratch_card_message);
                                                                                    if (tvScratchCardMessage != null) {
                                                                                        id = R.id.tv_title;
                                                                                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(view,
                                                                                                R.id.tv_title);
                                                                                        if (tvTitle != null) {
                                                                                            id = R.id.vg_cta;
                                                                                            // Last presence-only check; reaching its body means
                                                                                            // all twenty-two ids resolved.
                                                                                            if ((LinearLayout) ViewBindings.findChildViewById(view,
                                                                                                    R.id.vg_cta) != null) {
                                                                                                // The root itself is cast to ConstraintLayout, so a
                                                                                                // root of another type throws ClassCastException
                                                                                                // even when every child is present.
                                                                                                ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                                                                // The eighteen kept views go to the constructor in
                                                                                                // the order it declares them; the four presence-only
                                                                                                // views are left out.
                                                                                                return new DialogGameBinding(btnNegativeAction, btnPositiveAction, fabClose, ivBlurredPlaceholder,
                                                                                                        ivPartyPopper, layoutNoReward, layoutResult, layoutReward, lottiePopper,
                                                                                                        scratchCardView, tvNoRewardMessage, tvBririvikMilesPointsLabel, tvPointsEquivalence, tvPointsRewarded,
                                                                                                        tvReminderMessage, tvReminderTitle, tvScratchCardMessage, tvTitle);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the recorded id into
        // its full resource name and throws Resources.NotFoundException if the view's resources do
        // not know that id.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        // Throwing rather than returning null means a caller never receives a partly built
        // binding.
        throw new NullPointerException(message);
    }
}

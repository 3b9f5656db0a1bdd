/*
 * Looks up the scratch-game dialog's views once and keeps them as final typed fields, so screens
 * use references instead of repeated lookups. inflate inflates the layout and then calls bind,
 * which checks each required id in a fixed order and throws on the first one absent. Seven extra
 * fields point at views already bound, so two or three names reach one view; changing a view's id
 * means changing bind only, since the aliases follow from the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bririvik.android.widgets.ScratchView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import my.com.bririvik.app.R;

/**
 * View binding of dialog_game, the scratch-card game dialog; the layout is not a data-binding
 * layout, so this binds by id like the other plain view bindings.
 */
public final class DialogGameBinding implements ViewBinding {

    /**
     * Returned by getRoot; bind casts the layout's top view to ConstraintLayout to fill it.
     */
    private final ConstraintLayout rootView;
    /**
     * One field per required child id; bind passes only views it found, so fields filled through
     * bind are never null.
     */
    public final MaterialButton btnNegativeAction;
    public final MaterialButton btnPositiveAction;
    public final FloatingActionButton fabClose;
    public final ImageView ivBlurredPlaceholder;
    public final ImageView ivPartyPopper;
    public final ConstraintLayout layoutNoReward;
    public final ConstraintLayout layoutResult;
    public final ConstraintLayout layoutReward;
    public final LottieAnimationView lottiePopper;
    /**
     * The scratch surface; scratchView and canvasView hold this same object, so a listener set
     * through any of the three names lands on one view.
     */
    public final ScratchView scratchCardView;
    public final TextView tvNoRewardMessage;
    public final TextView tvBririvikMilesPointsLabel;
    public final TextView tvPointsEquivalence;
    public final TextView tvPointsRewarded;
    public final TextView tvReminderMessage;
    public final TextView tvReminderTitle;
    public final TextView tvScratchCardMessage;
    public final TextView tvTitle;

    // The same views under the names the scratch listeners and the result observer read.
    public final ScratchView scratchView;
    public final ScratchView canvasView;
    /**
     * Another name for layoutResult, not a separate view, so showing or hiding either changes the
     * same layout.
     */
    public final ConstraintLayout verticalSlideView;
    /**
     * These text aliases mirror, in order, the no-reward message, the points-rewarded text, the
     * miles points label and the points equivalence.
     */
    public final TextView noPrizeText;
    public final TextView pointsText;
    public final TextView pointsTitleText;
    public final TextView worthText;

    /**
     * Takes the views in the same order bind looks them up; the alias fields are not parameters.
     */
    public DialogGameBinding(ConstraintLayout rootView, MaterialButton btnNegativeAction, MaterialButton btnPositiveAction, FloatingActionButton fabClose, ImageView ivBlurredPlaceholder, ImageView ivPartyPopper, ConstraintLayout layoutNoReward, ConstraintLayout layoutResult, ConstraintLayout layoutReward, LottieAnimationView lottiePopper, ScratchView scratchCardView, TextView tvNoRewardMessage, TextView tvBririvikMilesPointsLabel, TextView tvPointsEquivalence, TextView tvPointsRewarded, TextView tvReminderMessage, TextView tvReminderTitle, TextView tvScratchCardMessage, TextView tvTitle) {
        this.rootView = rootView;
        this.btnNegativeAction = btnNegativeAction;
        this.btnPositiveAction = btnPositiveAction;
        this.fabClose = fabClose;
        this.ivBlurredPlaceholder = ivBlurredPlaceholder;
        this.ivPartyPopper = ivPartyPopper;
        this.layoutNoReward = layoutNoReward;
        this.layoutResult = layoutResult;
        this.layoutReward = layoutReward;
        this.lottiePopper = lottiePopper;
        this.scratchCardView = scratchCardView;
        this.tvNoRewardMessage = tvNoRewardMessage;
        this.tvBririvikMilesPointsLabel = tvBririvikMilesPointsLabel;
        this.tvPointsEquivalence = tvPointsEquivalence;
        this.tvPointsRewarded = tvPointsRewarded;
        this.tvReminderMessage = tvReminderMessage;
        this.tvReminderTitle = tvReminderTitle;
        this.tvScratchCardMessage = tvScratchCardMessage;
        this.tvTitle = tvTitle;
        // The aliases come from the same parameters rather than lookups of their own, so each
        // always equals the field it mirrors.
        this.scratchView = scratchCardView;
        this.canvasView = scratchCardView;
        this.verticalSlideView = layoutResult;
        this.noPrizeText = tvNoRewardMessage;
        this.pointsText = tvPointsRewarded;
        this.pointsTitleText = tvBririvikMilesPointsLabel;
        this.worthText = tvPointsEquivalence;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's XML layout params are not resolved against any
     * parent.
     */
    public static DialogGameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true the parent must not be null, since it is passed to addView.
     */
    public static DialogGameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attach is always false here and the view is added by hand, because inflate with attach
        // true would return the parent rather than the dialog's root, which bind needs.
        View root = inflater.inflate(R.layout.dialog_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the view is attached, so a missing id throws even though the view is
        // already in the parent.
        return bind(root);
    }

    /**
     * rootView must be the dialog_game root: its children are searched and it is cast to
     * ConstraintLayout at the end.
     */
    public static DialogGameBinding bind(View rootView) {
        // The id is kept so that a missing view can be named in the error.
        int id;
        // Lookups run in a fixed order and stop at the first absent view, so when several ids are
        // missing only the earliest in this order is reported.
        missingId: {
            id = R.id.btn_negative_action;
            // findChildViewById searches beneath rootView and gives null when no view has the id,
            // which sends control straight past the block.
            MaterialButton btnNegativeAction = ViewBindings.findChildViewById(rootView, id);
            if (btnNegativeAction == null) {
                break missingId;
            }
            id = R.id.btn_positive_action;
            MaterialButton btnPositiveAction = ViewBindings.findChildViewById(rootView, id);
            if (btnPositiveAction == null) {
                break missingId;
            }
            id = R.id.fab_close;
            FloatingActionButton fabClose = ViewBindings.findChildViewById(rootView, id);
            if (fabClose == null) {
                break missingId;
            }
            id = R.id.iv_blurred_placeholder;
            ImageView ivBlurredPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (ivBlurredPlaceholder == null) {
                break missingId;
            }
            id = R.id.iv_party_popper;
            ImageView ivPartyPopper = ViewBindings.findChildViewById(rootView, id);
            if (ivPartyPopper == null) {
                break missingId;
            }
            id = R.id.layout_no_reward;
            ConstraintLayout layoutNoReward = ViewBindings.findChildViewById(rootView, id);
            if (layoutNoReward == null) {
                break missingId;
            }
            id = R.id.layout_result;
            ConstraintLayout layoutResult = ViewBindings.findChildViewById(rootView, id);
            if (layoutResult == null) {
                break missingId;
            }
            id = R.id.layout_reward;
            ConstraintLayout layoutReward = ViewBindings.findChildViewById(rootView, id);
            if (layoutReward == null) {
                break missingId;
            }
            id = R.id.lottie_popper;
            LottieAnimationView lottiePopper = ViewBindings.findChildViewById(rootView, id);
            if (lottiePopper == null) {
                break missingId;
            }
            id = R.id.scratch_card_view;
            // Found once and later stored in three fields through the constructor.
            ScratchView scratchCardView = ViewBindings.findChildViewById(rootView, id);
            if (scratchCardView == null) {
                break missingId;
            }
            id = R.id.tv_no_reward_message;
            TextView tvNoRewardMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvNoRewardMessage == null) {
                break missingId;
            }
            id = R.id.tv_bririvik_miles_points_label;
            TextView tvBririvikMilesPointsLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvBririvikMilesPointsLabel == null) {
                break missingId;
            }
            id = R.id.tv_points_equivalence;
            TextView tvPointsEquivalence = ViewBindings.findChildViewById(rootView, id);
            if (tvPointsEquivalence == null) {
                break missingId;
            }
            id = R.id.tv_points_rewarded;
            TextView tvPointsRewarded = ViewBindings.findChildViewById(rootView, id);
            if (tvPointsRewarded == null) {
                break missingId;
            }
            id = R.id.tv_reminder_message;
            TextView tvReminderMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvReminderMessage == null) {
                break missingId;
            }
            id = R.id.tv_reminder_title;
            TextView tvReminderTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvReminderTitle == null) {
                break missingId;
            }
            id = R.id.tv_scratch_card_message;
            TextView tvScratchCardMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvScratchCardMessage == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // Reached only when all eighteen lookups succeed; the cast throws ClassCastException
            // if the root is not a ConstraintLayout.
            return new DialogGameBinding((ConstraintLayout) rootView, btnNegativeAction, btnPositiveAction, fabClose, ivBlurredPlaceholder, ivPartyPopper, layoutNoReward, layoutResult, layoutReward, lottiePopper, scratchCardView, tvNoRewardMessage, tvBririvikMilesPointsLabel, tvPointsEquivalence, tvPointsRewarded, tvReminderMessage, tvReminderTitle, tvScratchCardMessage, tvTitle);
        }
        // getResourceName turns the numeric id into its package:type/entry name so the message
        // shows which view was absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing is returned for an incomplete layout; the caller gets this exception instead.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

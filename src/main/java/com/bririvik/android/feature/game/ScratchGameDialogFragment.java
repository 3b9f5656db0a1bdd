/*
 * Shows a full-screen scratch-card game dialog and presents its outcome. The constructor only
 * wires lazies for the navigation arguments, the view binding and a view model scoped to this
 * fragment. onViewCreated copies the game info from the arguments into the view model, resets the
 * scratch surface, hooks up the listeners, loads the card image onto the surface and observes
 * scratchResults for as long as the view lives. showResult sets the title, popper animation and
 * buttons from the result type and the chances left. handleEvent turns error results into an OK
 * dialog.
 */
package com.bririvik.android.feature.game;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.BounceInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavArgsLazy;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bririvik.android.utils.FragmentViewBindingDelegate;
import com.bririvik.android.widgets.ScratchView;
import com.bririvik.domain.models.game.GameInfo;
import com.bririvik.domain.models.game.ScratchResult;
import com.bririvik.domain.models.localization.Localization;

import app.databinding.DialogGameBinding;

import com.bririvik.android.utils.FragmentViewBindingDelegateKt;

import app.ui.click.ClickDispatcher;

import app.callbacks.DismissDialogFunction;
import app.callbacks.HideOnAnimationEndListener;
import app.callbacks.PartyPopperAnimListener;
import app.callbacks.ResultLayoutAnimListener;
import app.callbacks.ScratchCardListener;
import app.callbacks.ScratchGameBaseFragment;
import app.callbacks.ScratchGameDialogClickListener;
import app.callbacks.ScratchGameDialogFragmentArgs;
import app.callbacks.ScratchGameTranslateXYListener;
import app.callbacks.ScratchGameTranslateYListener;
import app.callbacks.ViewResult;

import app.errors.FragmentClickListener;

import app.model.payload.AppError;

import com.bumptech.glide.load.engine.GlideException;

import kotlin.NoWhenBranchMatchedException;

import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;

import my.com.bririvik.app.R;

import lanlebex.support.ErrorMessageObserver;

import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.reflect.KProperty;

import com.bumptech.glide.request.RequestFutureTarget;
import com.bumptech.glide.request.RequestListener;

import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.internal.Reflection;

import kotlin.Pair;


import java.text.DecimalFormat;
import java.util.LinkedHashMap;

public final class ScratchGameDialogFragment extends ScratchGameBaseFragment {

    /**
     * Property descriptor for binding; the delegate's getValue receives it as the property being
     * read, and index 0 is the only entry.
     */
    public static final KProperty<Object>[] $$delegatedProperties =
            new KProperty[]{Reflection.property1(new PropertyReference1Impl(ScratchGameDialogFragment.class, "binding", "getBinding()Lapp/databinding/DialogGameBinding;", 0))};

    /**
     * Cleared in onDestroyView after the base teardown.
     */
    public final LinkedHashMap viewCache = new LinkedHashMap();

    /**
     * Parsed into ScratchGameDialogFragmentArgs on the first getValue, from the Bundle that the
     * arguments producer returns.
     */
    public final NavArgsLazy navArgs;

    public final FragmentViewBindingDelegate binding = FragmentViewBindingDelegateKt.viewBinding(this, DialogGameBinding::bind);

    public final ViewModelLazy viewModelDelegate;

    public boolean revealStarted;

    public ScratchGameDialogFragment(){
        super(R.layout.dialog_game);
        // Nothing is parsed here; the arguments producer is called only when navArgs is first
        // read, in onViewCreated.
        this.navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(ScratchGameDialogFragmentArgs.class), new ScratchGameDialogFragment$ArgumentsProducer(this));
        ScratchGameDialogFragment$OwnerProducer ownerProducer = new ScratchGameDialogFragment$OwnerProducer(this);
        // The store comes from this fragment through the owner and store producers, and the
        // creation extras come from the fragment's defaults. The null factory producer means the
        // fragment's default factory is used, and the view model is only created on the first
        // getValue.
        this.viewModelDelegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ScratchGameViewModel.class), new ScratchGameDialogFragment$StoreProducer(ownerProducer), this::getDefaultViewModelCreationExtras, null);
    }

    @Override
    public final String screenTag() { return "ScratchGameDialogFragment"; }

    @Override
    public final String screenName() { return "game_dialog"; }

    @Override
    public final ScratchGameViewModel viewModel() { return this.getViewModel(); }

    @Override
    public final void handleEvent(Object event) {
        // The cast throws ClassCastException for an event that is not a ViewResult.
        ViewResult viewResult = (ViewResult) event;
        // Only Error results change the UI here; every other ViewResult is ignored.
        if (viewResult instanceof ViewResult.Error) {
            AppError pe = ((ViewResult.Error)viewResult).error;
            // The single button pairs the localized OK label with a DismissDialogFunction on this
            // fragment.
            Pair dismissAction = new Pair<>(this.getViewModel().localization().getBtnOk(),new DismissDialogFunction(this));
            String message = pe.message;

            // The dialog is shown through the child fragment manager under the tag ErrorDialog,
            // which ties it to this fragment's lifecycle.
            app.ui.base.BaseDialogFragment.showDialog(this, pe.title, message, dismissAction, null).show(getChildFragmentManager(), "ErrorDialog");
        }

    }

    public final DialogGameBinding getBinding() {
        return (DialogGameBinding)this.binding.getValue(this,$$delegatedProperties[0]);
    }

    public final ScratchGameViewModel getViewModel() {
        // The first call creates or fetches the view model from this fragment's store; later calls
        // return the same instance.
        return (ScratchGameViewModel)this.viewModelDelegate.getValue();
    }

    public final void setupScratchView() {
        getBinding().scratchCardView.setStrokeWidth(10);
        getBinding().scratchCardView.setRevealPercentThreshold(0.5F);
        // Rescale the scratch surface to the view's size and redraw it.
        ScratchView scratchView = getBinding().scratchCardView;
        scratchView.strokePercent = 0.0F;
        Bitmap surface = scratchView.surfaceBitmap;
        // viewWidth and viewHeight are floats truncated by the int cast, so 719.8 by 400.2 gives a
        // 719 by 400 bitmap. createScaledBitmap throws IllegalArgumentException if either size is
        // 0 or less, so the view must already have its size.
        scratchView.surfaceBitmap = Bitmap.createScaledBitmap(surface, (int) scratchView.viewWidth, (int) scratchView.viewHeight, false);
        scratchView.surfaceDrawable = new BitmapDrawable(scratchView.getResources(), scratchView.surfaceBitmap);
        Canvas canvas = scratchView.surfaceCanvas;
        // When the canvas is null the draw is skipped, but invalidate still runs.
        if (canvas != null) {
            canvas.drawBitmap(scratchView.surfaceBitmap, 0.0F, 0.0F, scratchView.surfacePaint);
        }
        scratchView.invalidate();
        // The reward layout is shown and the static party popper image is hidden, ready for a
        // fresh scratch.
        ConstraintLayout layoutReward = getBinding().layoutReward;
        layoutReward.setVisibility(View.VISIBLE);
        ImageView ivPartyPopper = getBinding().ivPartyPopper;
        ivPartyPopper.setVisibility(View.GONE);
        Handler handler = new Handler(Looper.getMainLooper());
        // The 300 ms delay lets the reset surface draw before the follow-up step runs on the main
        // thread.
        // The step R8 merged into its lambda group (androidx.activity.b_2, case 11) is not in the
        // decompiled tree, so nothing is known to run here.
        handler.postDelayed(() -> { }, 300L);
    }

    public final void showResult(ScratchResult result) {
        // Animates a value from 1000 down to 0 over 750 ms, starting slowly and speeding up; the
        // update listener receives each value along the way.
        ValueAnimator translateAnimator = ValueAnimator.ofFloat(1000.0F, 0.0F);
        translateAnimator.setDuration(750L);
        translateAnimator.setInterpolator(new AccelerateInterpolator());
        translateAnimator.addUpdateListener(new ScratchGameTranslateYListener(this));
        translateAnimator.addListener(new ResultLayoutAnimListener(this));
        translateAnimator.start();
        String titleText;
        FloatingActionButton fabClose = getBinding().fabClose;
        // Once a result is shown, the close button is hidden, so the dialog can only be left
        // through the action buttons.
        fabClose.setVisibility(View.GONE);
        View titleLabel = getBinding().tvTitle;
        titleLabel.setVisibility(View.VISIBLE);
        TextView titleView = getBinding().tvTitle;
        // NoReward uses the scratch-more label and Rewarded fills the congrats template; any other
        // ScratchResult throws NoWhenBranchMatchedException.
        if (result instanceof ScratchResult.NoReward) {
            titleText = this.getViewModel().localization().getLblScratchMore();
        } else {
           if (!(result instanceof ScratchResult.Rewarded)) {
                throw new NoWhenBranchMatchedException();
            }
            Localization.Companion companion = Localization.Companion;
            String title = this.getViewModel().localization().getLblCongrats();
            String[] templateArgs = new String[2];
            ScratchResult.Rewarded rewarded =(ScratchResult.Rewarded)result;
            // Template argument 0 is the points awarded, so 150 becomes "150".
            templateArgs[0] = String.valueOf(rewarded.getGameResult().getPointsAwarded());
            // The pattern 0.00 always gives two decimals: 2.5 becomes 2.50, and 3.456 rounds
            // half-even to 3.46. The decimal separator follows the default locale.
            DecimalFormat formatter = new DecimalFormat("0.00");
            String format = formatter.format(rewarded.getGameResult().getValueEquivalent());

            templateArgs[1] = format;
            titleText = companion.getTemplatedString(title, templateArgs);
        }

        titleView.setText(titleText);
        boolean isRewarded = result instanceof ScratchResult.Rewarded;
        if (isRewarded) {
            LottieAnimationView lottiePopper = getBinding().lottiePopper;
            HideOnAnimationEndListener hideListener = new HideOnAnimationEndListener(lottiePopper);
            lottiePopper.addAnimatorListener(hideListener);
            lottiePopper.setVisibility(View.VISIBLE);
            lottiePopper.setSpeed(0.75F);
            lottiePopper.playAnimation();

            // A second animation runs from 500 down to 0 over 800 ms with a bounce, feeding the XY
            // translate listener.
            ValueAnimator translateAnimator1 = ValueAnimator.ofFloat(500.0F, 0.0F);
            translateAnimator1.setDuration(800L);
            translateAnimator1.setInterpolator(new BounceInterpolator());
            translateAnimator1.addListener(new PartyPopperAnimListener(this));
            translateAnimator1.addUpdateListener(new ScratchGameTranslateXYListener(this));
            translateAnimator1.start();
        }

        // With zero chances left, only the positive button stays. Its label depends on whether
        // this result was a reward, and the cards-left message is hidden.
        if (result.getChancesRemaining() == 0) {
            View reminderTitle = getBinding().tvReminderTitle;
            reminderTitle.setVisibility(View.VISIBLE);
            View reminderMessage = getBinding().tvReminderMessage;
            reminderMessage.setVisibility(View.VISIBLE);
            getBinding().tvReminderTitle.setText(this.getViewModel().localization().getLblImportantReminder());
            getBinding().tvReminderMessage.setText(this.getViewModel().localization().getLblReminder());
            View positiveButton = getBinding().btnPositiveAction;
            positiveButton.setVisibility(View.VISIBLE);
            View negativeButton = getBinding().btnNegativeAction;
            negativeButton.setVisibility(View.GONE);
            if (isRewarded)
                getBinding().btnPositiveAction.setText(this.getViewModel().localization().getBtnScratchDone());
            else
                getBinding().btnPositiveAction.setText(this.getViewModel().localization().getBtnScratchDone2());

            getBinding().btnPositiveAction.setOnClickListener(new ClickDispatcher(this,3));
            View scratchCardMessage = getBinding().tvScratchCardMessage;
            scratchCardMessage.setVisibility(View.GONE);
        } else {
            // With chances left, both buttons show, scratch-again on the positive side and
            // save-for-later on the negative. The message fills the cards-left template with the
            // count, so 2 gives "2".
            View reminderTitle = getBinding().tvReminderTitle;
            reminderTitle.setVisibility(View.GONE);
            View reminderMessage = getBinding().tvReminderMessage;
            reminderMessage.setVisibility(View.GONE);
            View positiveButton = getBinding().btnPositiveAction;
            positiveButton.setVisibility(View.VISIBLE);
            View negativeButton = getBinding().btnNegativeAction;
            negativeButton.setVisibility(View.VISIBLE);
            getBinding().btnPositiveAction.setText(this.getViewModel().localization().getBtnScratchAgain());
            getBinding().btnNegativeAction.setText(this.getViewModel().localization().getBtnSaveForLater());
            getBinding().btnPositiveAction.
                    setOnClickListener(new ScratchGameDialogClickListener(this, 1));
            getBinding().btnNegativeAction.
                    setOnClickListener(new FragmentClickListener(this,4));
            getBinding().tvScratchCardMessage.setText(Localization.Companion.
                            getTemplatedString(this.getViewModel().localization().getLblScratchCardsLeft(),
                    String.valueOf(result.getChancesRemaining())));
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 1 is DialogFragment.STYLE_NO_TITLE. It is set in onCreate because the style must
        // be in place before the dialog is created.
        this.setStyle(1, R.style.Theme_Bririvik_FullScreenDialog);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ScratchGameViewModel model = this.getViewModel();
        // This is the first read of navArgs, so the arguments are parsed here, and missing
        // arguments throw IllegalStateException.
        GameInfo argsGameInfo = ((ScratchGameDialogFragmentArgs)this.navArgs.getValue()).gameInfo;
        // The game info is stored on the view model before the image load below reads it back from
        // there, so this order must stay.
        model.gameInfo = argsGameInfo;
        this.setupScratchView();
        this.getBinding().scratchCardView.setRevealListener(new ScratchCardListener(this));
        this.getBinding().fabClose.setOnClickListener(new ScratchGameDialogClickListener(this, 0));
        // Load the scratch card image as a bitmap and use it as the scratch surface.
        RequestManager requestManager = Glide.with(this.requireContext());
        RequestBuilder builder = requestManager.asBitmap();
        GameInfo gameInfo = this.getViewModel().gameInfo;
        builder = builder.load(gameInfo.getScratchCardImgUrl());
        builder = builder.listener(new RequestListener<Bitmap>() {
            // Glide may call this off the main thread, so the bitmap is posted to the main looper
            // before the view is touched.
            @Override
            public final boolean onResourceReady(Bitmap o, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                Bitmap bmp = (Bitmap)o;
                new Handler(Looper.getMainLooper()).post(() -> {
                    // The bitmap is dropped when the fragment's view is no longer the one this
                    // load started for, for example after the view was destroyed or recreated.
                    if (ScratchGameDialogFragment.this.getView() != view) {
                        return;
                    }
                    ScratchView scratchView = ScratchGameDialogFragment.this.getBinding().scratchCardView;
                    scratchView.setScratchSurfaceBitmap(bmp);
                });
                // Returning true tells Glide the resource was handled, so it is not also delivered
                // to the future target.
                return true;
            }

            // Returning false lets Glide pass the failure on to the target; no fallback image is
            // set here.
            @Override
            public final boolean onLoadFailed(GlideException errors, Object model, Target<Bitmap> target, boolean isFirstResource) {
                return false;
            }
        });
        // submit starts the request without a view target, so the bitmap reaches the screen only
        // through the listener above.
        builder.submit();
        // The observer is bound to the view lifecycle owner, so it is removed when the view is
        // destroyed.
        this.getViewModel().scratchResults.observe(this.getViewLifecycleOwner(), new ErrorMessageObserver(this,1));

    }
}

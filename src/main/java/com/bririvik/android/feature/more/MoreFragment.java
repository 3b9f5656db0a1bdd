/*
 * Drives the More tab: it shows the member card, avatar, points and menu rows, and turns each
 * MoreUiState event from MoreViewModel into view changes or dialogs. onViewCreated wires the
 * status bar, file chooser, LiveData observers, card number mask and row listeners; the Empty
 * event then hides member views and swaps five of those listeners. Changing the avatar goes
 * openFileChooser, FileTypeCallback, CropLauncher, then onActivityResult, which hands
 * tempImageFile to ProfilePictureUpdateJob on the IO dispatcher. Each onResume fetches the profile
 * while isProfileLoaded is false.
 */
package com.bririvik.android.feature.more;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.w_2;

import com.bririvik.android.utils.FragmentBindingKt;

import app.callbacks.FragmentObserver;

import com.bumptech.glide.Glide;
import com.bririvik.android.entry.main.MainActivity;
import com.bririvik.android.utils.FileChooser;
import com.bririvik.android.utils.FragmentViewBindingDelegate;
import com.bririvik.android.utils.StatusBarUtils;
import com.bririvik.domain.models.auth.MemberCard;
import com.bririvik.domain.models.auth.UserProfile;

import kotlin.Pair;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.databinding.FragmentMoreBinding;

import dialogs.DialogShowRunnable;

import errors.ApiError;
import app.model.payload.AppError;

import filechooser.FileChooserSheet;

import java.io.File;
import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.internal.Reflection;

import com.redmadrobot.inputmask.MaskedTextChangedListener;

import app.more.jobs.EmptyActionSecond;
import app.more.jobs.EmptyActionThird;
import app.more.jobs.FetchProfileJob;
import app.more.jobs.GetProfileCoroutine;
import app.more.jobs.BaseViewModelFragment;
import app.more.jobs.MoreAccountClickListener;
import app.more.jobs.MoreSettingsClickListener;
import app.more.jobs.MoreSupportClickListener;
import app.more.jobs.MoreUiState;
import app.more.jobs.ProfilePictureUpdateJob;
import app.more.jobs.ProfileRefreshHandler;
import app.more.jobs.UnreadCountJob;

import lanlebex.support.ErrorMessageObserver;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.PropertyReference1Impl;

import app.ui.base.BaseDialogFragment;
import ui.ScreenViewModel;

import androidx.lifecycle.ViewModelKt;

public final class MoreFragment extends BaseViewModelFragment {
   public static final KProperty<Object>[] bindingProperties;
   /**
    * Created on the first getViewModel call and kept in this fragment's own ViewModelStore, so the
    * same instance is returned until that store is cleared.
    */
   public final ViewModelLazy viewModel$delegate;
   public final FragmentViewBindingDelegate binding$delegate;
   public final LinkedHashMap viewCache;
   /**
    * While false, each onResume starts GetProfileCoroutine again.
    */
   public boolean isProfileLoaded;
   /**
    * Set in onViewCreated; FileTypeCallback reads it and throws if it is still unset.
    */
   public FileChooser fileChooser;
   /**
    * Written by CropLauncher before the crop screen opens and read in onActivityResult; it is the
    * crop output file.
    */
   public File tempImageFile;
   public w_2 progressHelper;

   public MoreFragment() {
      super(my.com.bririvik.app.R.layout.fragment_more);
      FragmentOwnerProvider ownerProducer = new FragmentOwnerProvider(this);
      // The owner chain FragmentOwnerProvider then ViewModelStoreProvider scopes the model to this
      // fragment; creation extras come from the fragment's defaults, and the null factory producer
      // lets the fragment's default factory build MoreViewModel.
      ViewModelLazy owner$iv = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MoreViewModel.class), new ViewModelStoreProvider(ownerProducer), this::getDefaultViewModelCreationExtras, null);
      this.viewModel$delegate = owner$iv;
      // MoreBindingFactory tells the delegate how to build the binding from a view.
      this.binding$delegate = FragmentBindingKt.viewBinding(this, MoreBindingFactory.INSTANCE);
      this.viewCache = new LinkedHashMap();
   }

   @Override
   public final String screenName() {
      return "more";
   }

   public final MoreViewModel getViewModel() {
      return (MoreViewModel)this.viewModel$delegate.getValue();
   }

   @Override
   public final String screenTag() {
      return "MoreFragment";
   }

   /**
    * Casts to MoreUiState, so any other object throws ClassCastException; each subtype below gets
    * its own branch, and an event matching none changes nothing.
    */
   @Override
   public final void handleEvent(Object rawEvent) {
      MoreUiState event = (MoreUiState)rawEvent;
      Intrinsics.checkNotNullParameter(event, "event");
      // GONE (8) removes the member info, logout button and notification icon from the layout; the
      // five rows below get new listeners that replace those set in onViewCreated, so this only
      // takes effect when it runs after onViewCreated.
      if (event instanceof MoreUiState.Empty) {
         View var2 = this.getBinding().llMemberInfo;
         Intrinsics.checkNotNullExpressionValue(var2, "binding.llMemberInfo");
         var2.setVisibility(8);
         View var8 = this.getBinding().btnLogOut;
         Intrinsics.checkNotNullExpressionValue(var8, "binding.btnLogOut");
         var8.setVisibility(8);
         View var9 = this.getBinding().ivNotification;
         Intrinsics.checkNotNullExpressionValue(var9, "binding.ivNotification");
         var9.setVisibility(8);
         this.getBinding().rowLayoutFour.setOnClickListener(new MoreAccountClickListener(this, 0));
         this.getBinding().rowLayoutTen.setOnClickListener(new MoreSettingsClickListener(this, 0));
         this.getBinding().rowLayoutTwelve.setOnClickListener(new MoreSupportClickListener(this, 0));
         this.getBinding().rowLayoutOne.setOnClickListener(new MoreAccountClickListener(this, 1));
         this.getBinding().rlFeedback.setOnClickListener(new MoreSettingsClickListener(this, 1));
      } else if (event instanceof MoreUiState.Loading) {
         // Loading hands control to MainActivity's home navigation instead of changing this
         // screen.
         this.navigateToMain();
      } else if (event instanceof MoreUiState.Error) {
         // Title and message come straight from the AppError; the single OK button, labelled in
         // the current language, runs EmptyActionThird.
         AppError error = ((MoreUiState.Error)event).error;
         String title = error.title;
         String description = error.message;
         String btnOk = this.getViewModel().localization().getBtnOk();
         DialogFragment var2 = BaseDialogFragment.showDialog(this, title, description, new Pair(btnOk, EmptyActionThird.INSTANCE), null, 44);
         FragmentManager var11 = this.getChildFragmentManager();
         var2.show(var11, "ErrorDialog");
      } else if (Intrinsics.areEqual(event, MoreUiState.Idle.INSTANCE)) {
         String var14 = this.getViewModel().localization().getLblAccountDeleteSuccessTitle();
         String var3 = this.getViewModel().localization().getLblAccountDeleteSuccessDesc();
         String var4 = this.getViewModel().localization().getBtnOk();
         ProfileRefreshHandler onClose = new ProfileRefreshHandler(this);
         String tag = "Dialog";
         DialogFragment var16 = BaseDialogFragment.showDialog(this, var14, var3, new Pair<>(var4, onClose), null, 36);
         FragmentManager fragmentManager = this.getChildFragmentManager();
         Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
         // The dialog is shown half a second later on the main thread.
         Handler handler = new Handler(Looper.getMainLooper());
         DialogShowRunnable showRunnable = new DialogShowRunnable(4, var16, fragmentManager, tag);
         handler.postDelayed(showRunnable, 500L);
      } else if (event instanceof MoreUiState.MenuConfigFetched) {
         View var27 = this.getBinding().rlFeedback;
         Intrinsics.checkNotNullExpressionValue(var27, "binding.rlFeedback");
         // The feedback row is VISIBLE (0) when the flag is true and GONE (8) otherwise.
         var27.setVisibility(((MoreUiState.MenuConfigFetched)event).feedbackEnabled ? 0 : 8);
      } else if (event instanceof MoreUiState.LoggedOut) {
         MoreViewModel var28 = this.getViewModel();
         // Reloads the profile through FetchProfileJob in the view model's scope while a
         // one-button dialog with a constant English title is shown.
         BuildersKt.launch(ViewModelKt.getViewModelScope(var28), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchProfileJob(var28, null));
         String var13 = this.getViewModel().localization().getBtnOk();
         DialogFragment var17 = BaseDialogFragment.showDialog(this, "Profile picture updated.", "", new Pair(var13, EmptyActionSecond.INSTANCE), null, 44);
         FragmentManager var18 = this.getChildFragmentManager();
         var17.show(var18, "ErrorDialog");
      } else if (event instanceof MoreUiState.Profile) {
         MoreViewModel var29 = this.getViewModel();
         BuildersKt.launch(ViewModelKt.getViewModelScope(var29), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UnreadCountJob(var29, null));
         UserProfile profile = ((MoreUiState.Profile)event).profile;
         // With an image URL the avatar is shown and loaded by Glide and the animation is GONE;
         // with an empty URL the avatar turns INVISIBLE (4), keeping its space, and the animation
         // plays instead.
         if (profile.getProfileImageUrl().length() > 0) {
            View var11 = this.getBinding().ivCardAvatar;
            Intrinsics.checkNotNullExpressionValue(var11, "binding.ivCardAvatar");
            var11.setVisibility(0);
            View var12 = this.getBinding().lottieProfile;
            Intrinsics.checkNotNullExpressionValue(var12, "binding.lottieProfile");
            var12.setVisibility(8);
            Glide.with(this).load(profile.getProfileImageUrl()).into(this.getBinding().ivCardAvatar);
         } else {
            View var36 = this.getBinding().ivCardAvatar;
            Intrinsics.checkNotNullExpressionValue(var36, "binding.ivCardAvatar");
            var36.setVisibility(4);
            View var38 = this.getBinding().lottieProfile;
            Intrinsics.checkNotNullExpressionValue(var38, "binding.lottieProfile");
            var38.setVisibility(0);
            // Only the titles Mrs., Ms. and Mdm. pick the female animation; any other title,
            // including Mr. or null, picks the male one.
            if (!Intrinsics.areEqual(profile.getTitle(), "Mrs.") && !Intrinsics.areEqual(profile.getTitle(), "Ms.") && !Intrinsics.areEqual(profile.getTitle(), "Mdm.")) {
               this.getBinding().lottieProfile.setAnimation("anim/profile_male_animation.json");
            } else {
               this.getBinding().lottieProfile.setAnimation("anim/profile_female_animation.json");
            }

            this.getBinding().lottieProfile.playAnimation();
         }

         TextView var37 = this.getBinding().tvCardNumber;
         MemberCard card = profile.getCard();
         // A profile with no card sets null text, which leaves the field empty.
         var37.setText(card != null ? card.getCardNumber() : null);
         this.getBinding().titleText.setText(profile.getPoint());
      }

   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      FragmentActivity var3 = this.requireActivity();
      Intrinsics.checkNotNullExpressionValue(var3, "requireActivity()");
      // The instance is not kept; it is given the activity, this fragment and the brand blue
      // color.
      new StatusBarUtils(var3, this, my.com.bririvik.app.R.color.bririvik_blue);
      this.fileChooser = new FileChooser(this);
      // Observed with the view lifecycle owner, so the observer is removed when the view is
      // destroyed and added again on the next onViewCreated.
      this.getViewModel().uiEvents.observe(this.getViewLifecycleOwner(), new FragmentObserver(this, 8));
      // progressHelper must be assigned before onViewCreated runs, otherwise this throws
      // UninitializedPropertyAccessException.
      w_2 var17 = this.progressHelper;
      if (var17 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("progressHelper");
      }

      var17.c(this, this.getViewModel().loading);
      EditText editText = this.getBinding().tvCardNumber;
      Intrinsics.checkNotNullExpressionValue(editText, "binding.tvCardNumber");
      // The mask groups digits 7, 6 and 6 with spaces, so 1234567890123456789 shows as 1234567
      // 890123 456789.
      MaskedTextChangedListener maskforcard = new MaskedTextChangedListener("[0000000] [000000] [000000]", editText);
      this.getBinding().tvCardNumber.addTextChangedListener(maskforcard);
      // The same listener classes are reused with different int arguments on different rows; Empty
      // in handleEvent later swaps the listeners of rowLayoutFour, rowLayoutTen, rowLayoutTwelve,
      // rowLayoutOne and rlFeedback.
      this.getBinding().ivNotification.setOnClickListener(new MoreSettingsClickListener(this, 2));
      this.getBinding().rowLayoutFour.setOnClickListener(new MoreSettingsClickListener(this, 5));
      this.getBinding().rowLayoutTen.setOnClickListener(new MoreSupportClickListener(this, 4));
      this.getBinding().rowLayoutOne.setOnClickListener(new MoreAccountClickListener(this, 5));
      this.getBinding().rowLayoutSeven.setOnClickListener(new MoreSettingsClickListener(this, 6));
      this.getBinding().rowLayoutNine.setOnClickListener(new MoreSupportClickListener(this, 5));
      this.getBinding().rowLayoutTwelve.setOnClickListener(new MoreAccountClickListener(this, 6));
      this.getBinding().rowLayoutEight.setOnClickListener(new MoreSettingsClickListener(this, 7));
      this.getBinding().rlFeedback.setOnClickListener(new MoreSupportClickListener(this, 6));
      this.getBinding().rowLayoutFive.setOnClickListener(new MoreAccountClickListener(this, 7));
      this.getBinding().rowLayoutTwo.setOnClickListener(new MoreSupportClickListener(this, 1));
      this.getBinding().rowLayoutThirteen.setOnClickListener(new MoreAccountClickListener(this, 2));
      this.getBinding().rowLayoutEleven.setOnClickListener(new MoreSettingsClickListener(this, 3));
      this.getBinding().rowLayoutThree.setOnClickListener(new MoreSupportClickListener(this, 2));
      this.getBinding().ivCardAvatar.setOnClickListener(new MoreAccountClickListener(this, 3));
      this.getBinding().avatarImage.setOnClickListener(new MoreSettingsClickListener(this, 4));
      this.getBinding().lottieProfile.setOnClickListener(new MoreSupportClickListener(this, 3));
      this.getBinding().btnLogOut.setOnClickListener(new MoreAccountClickListener(this, 4));
      // The footer text is the localized version label, a space, then the constant build string.
      String version = this.getViewModel().localization().getLblAppVersion() + ' ' + "1.6.12 (54)";
      this.getBinding().footerText.setText(version);
      this.getViewModel().progressState.observe(this.getViewLifecycleOwner(), new ErrorMessageObserver(this, 6));
   }

   @Override
   public final MoreViewModel viewModel() {
      return this.getViewModel();
   }

   public final FragmentMoreBinding getBinding() {
      return (FragmentMoreBinding)this.binding$delegate.getValue(this, bindingProperties[0]);
   }

   /**
    * Throws ClassCastException if the host activity is not MainActivity.
    */
   public final void navigateToMain() {
      ((MainActivity)this.requireActivity()).navigateHome();
   }

   // A guest's avatar and member rows lead to sign-in, which the activity's home starts.
   public final void gotoLoginActivity() {
      this.navigateToMain();
   }

   public final void openFileChooser() {
      FileChooserSheet fileChooserSheet = new FileChooserSheet();
      fileChooserSheet.show(this.getChildFragmentManager(), "FileChooser");
      // The callback is assigned right after show; since show commits the fragment transaction
      // asynchronously, the sheet is not yet on screen and no pick can arrive before the callback
      // is set.
      fileChooserSheet.onImageSelected = new FileTypeCallback(fileChooserSheet, this);
   }

   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      // Result of the crop screen started by CropLauncher.
      if (resultCode == -1) {
         // Only RESULT_OK (-1) with request code 69 from CropLauncher counts; a cancelled crop or
         // a null tempImageFile starts nothing.
         if (requestCode == 69) {
            File var5 = this.tempImageFile;
            if (var5 != null) {
               // Runs on the IO dispatcher in the fragment's lifecycle scope, so the job is
               // cancelled if the fragment is destroyed first.
               BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ProfilePictureUpdateJob(this, var5, null));
            }
         }
      }

   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // Cleared after the view is destroyed so cached entries do not outlive it.
      this.viewCache.clear();
   }

   @Override
   public final void onResume() {
      super.onResume();
      // Runs on every resume until isProfileLoaded becomes true.
      if (!this.isProfileLoaded) {
         MoreViewModel var1 = this.getViewModel();
         BuildersKt.launch(ViewModelKt.getViewModelScope(var1), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GetProfileCoroutine(var1, null));
      }
   }

   static {
      // Index 0 is the only entry and is what getBinding passes to the delegate on each read.
      bindingProperties = new KProperty[]{new PropertyReference1Impl(MoreFragment.class, "binding", "getBinding()Lcom/bririvik/android/databinding/FragmentMoreBinding;", 0)};
   }
}

/*
 * Screen for a scratch-card game. The constructor sets up a view-binding delegate, a view model
 * that is created on first use and kept in this fragment's own ViewModelStore, and a location
 * request. onViewCreated hides the detail sections, attaches click listeners, starts location
 * updates when fine-location permission is granted, and observes the view model. onResume starts a
 * fetch coroutine. handleEvent fills in the views for each GameUiState event, and the game-info
 * event also reveals the sections that onViewCreated hid.
 */
package com.bririvik.android.feature.game;

import android.annotation.SuppressLint;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.w_2;

import app.ui.base.BaseDialogFragment;
import app.ui.base.BaseViewModel;

import org.threeten.bp.jdk8.Jdk8Methods;

import org.threeten.bp.ZonedDateTime;

import kotlin.collections.CollectionsKt;

import com.bumptech.glide.Glide;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.bririvik.android.utils.FragmentViewBindingDelegate;
import com.bririvik.android.utils.StatusBarUtils;
import com.bririvik.domain.models.localization.Localization;
import com.bririvik.domain.models.station.Station;

import androidx.core.content.ContextCompat;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import databinding.FragmentScratchCardDetailsBinding;

import app.datetime.DateUtils;

import kotlin.Pair;

import app.model.payload.AppError;

import extensions.FragmentBindingKt;

import format.DateFormatter;
import org.threeten.bp.format.DateTimeParseException;
import format.ParsedDateTime;

import app.callbacks.ClickActionListener;
import app.callbacks.FetchDetailsCoroutine;
import app.callbacks.FragmentObserver;
import app.callbacks.GameUiState;
import app.callbacks.LocationUpdateCallback;
import app.callbacks.ReturnUnitFunction;
import app.callbacks.ScratchCardDetailBaseFragment;
import app.callbacks.ScratchCardDetailNavClickListener;
import app.callbacks.ScratchCardDetailPlayClickListener;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.internal.Reflection;

import app.social.FragmentClickListener;
import app.social.ResultDispatcher;

import pub.devrel.easypermissions.EasyPermissions;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.PropertyReference1Impl;

import androidx.lifecycle.ViewModelKt;

import org.threeten.bp.temporal.ChronoUnit;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZoneId;

import java.text.DecimalFormat;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.NoSuchElementException;

public final class ScratchCardDetailFragment extends ScratchCardDetailBaseFragment {
    /**
     * Returns the binding through getBinding, with bindingProperties[0] as the property key.
     */
    public final FragmentViewBindingDelegate bindingDelegate;
    /**
     * Set in onViewCreated only when fine-location permission is held; otherwise it stays null.
     */
    public LocationUpdateCallback locationCallback;
    /**
     * Built in the constructor but resolved only on its first getValue, in getViewModel.
     */
    public final ViewModelLazy viewModelDelegate;
    @SuppressLint("VisibleForTests")
    public final LocationRequest locationRequest;
    /**
     * Emptied in onDestroyView.
     */
    public final LinkedHashMap cache = new LinkedHashMap<>();
    /**
     * Must be assigned before onViewCreated runs; if it is still null there, an
     * UninitializedPropertyAccessException is thrown.
     */
    public w_2 progressHelper;

    @Override
    public final String screenTag() {
        return "ScratchCardDetailFragment";
    }

    @Override
    public final String screenName() {
        return "scratch_card_details";
    }

    @Override
    public final BaseViewModel viewModel() {
        return getViewModel();
    }

    public ScratchCardDetailFragment() {
        // The layout resource given to the superclass is the view that BindingInflater later
        // binds.
        super(my.com.bririvik.app.R.layout.fragment_scratch_card_details);
        this.bindingDelegate = FragmentBindingKt.viewBinding(this, BindingInflater.INSTANCE);
        // The store comes from FragmentProvider wrapped in ViewModelStoreProvider, so the view
        // model is scoped to this fragment rather than to its activity. A null factory producer
        // means the fragment's default factory is used, with the fragment's default creation
        // extras.
        this.viewModelDelegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ScratchCardDetailViewModel.class), new ViewModelStoreProvider(new FragmentProvider(this)), this::getDefaultViewModelCreationExtras, null);
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(100);
        locationRequest.setFastestInterval(2000L);
        locationRequest.setInterval(2000L);
        this.locationRequest = locationRequest;
    }

    @Override
    public final void handleEvent(Object event) {
        GameUiState event2 = (GameUiState) event;
        Intrinsics.checkNotNullParameter(event2, "event");
        if (event2 instanceof GameUiState.GameInfoRetrieved) {
            GameUiState.GameInfoRetrieved gameInfoRetrieved = (GameUiState.GameInfoRetrieved) event2;
            View view = getBinding().layoutPoints;
            Intrinsics.checkNotNullExpressionValue(view, "binding.layoutPoints");
            // Visibility 0 is View.VISIBLE and 8 is View.GONE, throughout this class.
            view.setVisibility(0);
            View view2 = getBinding().layoutGameDetail;
            Intrinsics.checkNotNullExpressionValue(view2, "binding.layoutGameDetail");
            view2.setVisibility(0);
            View tvHowItWorks = getBinding().tvHowItWorks;
            Intrinsics.checkNotNullExpressionValue(tvHowItWorks, "binding.tvHowItWorks");
            tvHowItWorks.setVisibility(0);
            View view3 = getBinding().layoutScratchCard;
            Intrinsics.checkNotNullExpressionValue(view3, "binding.layoutScratchCard");
            view3.setVisibility(0);
            Glide.with(requireContext()).load(gameInfoRetrieved.gameInfo.getImgUrl()).into(getBinding().ivBanner);
            // For example, 150 total points gives "150 " followed by the localized points label.
            String points = gameInfoRetrieved.gameInfo.getTotalPointsAwarded() + " " + getViewModel().getLocalization().getLblPoints();
            getBinding().tvCaption.setText(points);
            getBinding().tvFooter.setText(getViewModel().getLocalization().getLblTotalPointsEarned());
            Localization.Companion companion = Localization.Companion;
            String value = getViewModel().getLocalization().getLblWorthOfDuitMinyak();
            // The pattern "0.00" always prints two decimals: 3 becomes "3.00" and 12.5 becomes
            // "12.50". DecimalFormat rounds half-even by default.
            String format = new DecimalFormat("0.00").format(gameInfoRetrieved.gameInfo.getTotalValueEquivalent());
            Intrinsics.checkNotNullExpressionValue(format, "DecimalFormat(DUIT_MINYA…nfo.totalValueEquivalent)");
            CharSequence value2 = companion.getTemplatedString(value, format);
            getBinding().tvAction.setText(value2);
            getBinding().tvTitle.setText(gameInfoRetrieved.gameInfo.getTranslation().getAbout());
            TextView tvHowItWorks2 = getBinding().tvHowItWorks;
            Intrinsics.checkNotNullExpressionValue(tvHowItWorks2, "binding.tvHowItWorks");
            FragmentBindingKt.setFormattedText(tvHowItWorks2, gameInfoRetrieved.gameInfo.getTranslation().getHowItWorksHtml());
            TextView textView = getBinding().tvStatus;
            String value3 = getViewModel().getLocalization().getLblBasedOnSpending();
            DateFormatter data = DateFormatter.forPattern("dd MMM yyyy");
            // Shows yesterday's date, computed in the device's default time zone.
            String value5 = data.format(LocalDate.now().minusDays(1));
            Intrinsics.checkNotNullExpressionValue(value5, "formatter.format(LocalDate.now().minusDays(1))");
            CharSequence value4 = companion.getTemplatedString(value3, value5);
            textView.setText(value4);
            String endDateTime = gameInfoRetrieved.gameInfo.getEndDateTime();
            // 'Z' is quoted, so it is matched as literal text and not read as a zone offset.
            DateFormatter isoFormat = DateFormatter.forPattern("yyyy-MM-dd'T'HH:mm:ss'Z'");
            // A null end time throws here, after the views above have already been updated.
            Jdk8Methods.requireNonNull(endDateTime, "text");
            ParsedDateTime parsedEndDateTime;
            // A DateTimeParseException is rethrown as it is, and any other runtime failure is
            // wrapped by createError. Neither is caught in this method, so a bad end time stops
            // handleEvent before the remaining views are filled in.
            try {
                parsedEndDateTime = isoFormat.parseToBuilder(endDateTime);
                parsedEndDateTime.resolve(isoFormat.resolverStyle, isoFormat.resolverFields);
            } catch (DateTimeParseException e) {
                throw e;
            } catch (RuntimeException e) {
                throw DateFormatter.createError(endDateTime, e);
            }
            String endDateFormat = DateFormatter.forPattern("dd MMM yyyy").format(parsedEndDateTime);
            Intrinsics.checkNotNullExpressionValue(endDateFormat, "endDateFormat.format(endDateTime)");
            // Locale.ROOT keeps the uppercasing independent of the device language, so
            // locale-specific case rules do not apply.
            String uppercase = endDateFormat.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(uppercase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            StringBuilder startDateTime2 = new StringBuilder();
            // The "ENDS " prefix is fixed English text and is not taken from the localization.
            startDateTime2.append("ENDS ").append(uppercase);
            String value6 = startDateTime2.toString();
            getBinding().tvPrice.setText(value6);
            // Zero or negative chances take the disabled branch below.
            if (gameInfoRetrieved.gameInfo.getChancesRemaining() > 0) {
                getBinding().tvDescription.setText(gameInfoRetrieved.gameInfo.getTranslation().getTitleWithChances());
                getBinding().tvSubtitle.setText(gameInfoRetrieved.gameInfo.getTranslation().getShortDescWithChances());
                getBinding().tvRemainingChances.setText(String.valueOf(gameInfoRetrieved.gameInfo.getChancesRemaining()));
                TextView textView2 = getBinding().tvExtra;
                String value7 = getViewModel().getLocalization().getLblYouEarnedScratchCards();
                String value8 = String.valueOf(gameInfoRetrieved.gameInfo.getChancesRemaining());
                CharSequence value9 = companion.getTemplatedString(value7, value8);
                textView2.setText(value9);

                // Earliest expiry among the remaining scratch cards
                ZonedDateTime earliestExpiry;
                // A distinct size of 1 means every expiry string is identical, so the first one is
                // enough.
                if (CollectionsKt.distinct(gameInfoRetrieved.gameInfo.getChanceExpiryDateTimes()).size() == 1) {
                    // Each expiry string is parsed with DateUtils.dateTimeFormatter and read as
                    // UTC.
                    LocalDateTime expiry = LocalDateTime.parse(CollectionsKt.first(gameInfoRetrieved.gameInfo.getChanceExpiryDateTimes()), DateUtils.dateTimeFormatter);
                    earliestExpiry = ZonedDateTime.ofLocal(expiry, ZoneOffset.UTC, null);
                } else {
                    // An empty expiry list has a distinct size of 0, so it comes here, and the
                    // empty iterator throws NoSuchElementException.
                    Iterator iterator = gameInfoRetrieved.gameInfo.getChanceExpiryDateTimes().iterator();
                    if (!iterator.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    LocalDateTime expiry = LocalDateTime.parse((String) iterator.next(), DateUtils.dateTimeFormatter);
                    earliestExpiry = ZonedDateTime.ofLocal(expiry, ZoneOffset.UTC, null);
                    while (iterator.hasNext()) {
                        LocalDateTime nextExpiry = LocalDateTime.parse((String) iterator.next(), DateUtils.dateTimeFormatter);
                        ZonedDateTime candidate = ZonedDateTime.ofLocal(nextExpiry, ZoneOffset.UTC, null);
                        // A positive result means the current pick is later than the candidate, so
                        // the earlier one replaces it. On a tie, the first one is kept.
                        if (((Comparable) earliestExpiry).compareTo(candidate) > 0) {
                            earliestExpiry = candidate;
                        }
                    }
                }
                // The same distinct-size test picks the label: one for a single shared expiry,
                // another for cards with different expiries.
                String value10 = CollectionsKt.distinct(gameInfoRetrieved.gameInfo.getChanceExpiryDateTimes()).size() == 1 ? getViewModel().getLocalization().getLblScratchCardExpiringIn() : getViewModel().getLocalization().getLblSomeScratchCardExpiringIn();
                TextView tvExpiry = getBinding().tvScratchCardExpirationLabel;
                Intrinsics.checkNotNullExpressionValue(tvExpiry, "binding.tvScratchCardExpirationLabel");
                // Current time in the system zone versus the UTC expiry, in whole minutes. For
                // example, 135 minutes gives "2" hours and "15" minutes. Java division truncates
                // toward zero, so an expiry 75 minutes in the past gives "-1" and "-15".
                long minutesUntil = ZonedDateTime.ofLocal(LocalDateTime.now(), ZoneId.systemDefault(), null).until(earliestExpiry, ChronoUnit.MINUTES);
                String tempValue = companion.getTemplatedString(value10, new String[] { String.valueOf(minutesUntil / 60), String.valueOf(minutesUntil % 60) });
                FragmentBindingKt.setFormattedText(tvExpiry, tempValue);
                Glide.with(requireContext()).load(gameInfoRetrieved.gameInfo.getScratchCardImgUrl()).into(getBinding().ivScratchCard);
            } else {
                getBinding().tvDescription.setText(gameInfoRetrieved.gameInfo.getTranslation().getTitleNoChances());
                getBinding().tvSubtitle.setText(gameInfoRetrieved.gameInfo.getTranslation().getShortDescNoChances());
                // The click listener attached in onViewCreated stays on cardPanel, but a disabled,
                // non-clickable panel does not trigger it.
                getBinding().cardPanel.setEnabled(false);
                getBinding().cardPanel.setClickable(false);
                getBinding().tvExtra.setText(getViewModel().getLocalization().getLblNoMoreScratchCards());
                getBinding().tvExtra.setTextColor(ContextCompat.getColor(requireContext(), my.com.bririvik.app.R.color.bririvik_grey_dark));

                Glide.with(requireContext()).load(gameInfoRetrieved.gameInfo.getScratchCardImgUrl()).into(getBinding().ivScratchCard);
                ImageView view4 = getBinding().ivScratchCard;
                ColorMatrix colorMatrix = new ColorMatrix();
                // Saturation 0 renders the scratch-card image in greyscale.
                colorMatrix.setSaturation(0.0f);
                view4.setColorFilter(new ColorMatrixColorFilter(colorMatrix));

                getBinding().clContainer.setBackground(ContextCompat.getDrawable(requireContext(), my.com.bririvik.app.R.drawable.bg_card_stroke_disabled));

                View redeemButton = getBinding().btnRedeemScratchCard;
                Intrinsics.checkNotNullExpressionValue(redeemButton, "binding.btnRedeemScratchCard");
                redeemButton.setVisibility(8);

                View tvScratchCardExpirationLabel = getBinding().tvScratchCardExpirationLabel;
                Intrinsics.checkNotNullExpressionValue(tvScratchCardExpirationLabel, "binding.tvScratchCardExpirationLabel");
                tvScratchCardExpirationLabel.setVisibility(8);

                TextView tvRemainingChances = getBinding().tvRemainingChances;
                Intrinsics.checkNotNullExpressionValue(tvRemainingChances, "binding.tvRemainingChances");
                tvRemainingChances.setVisibility(8);
            }
            // In guest mode, the scratch-card section that was made visible above is hidden again.
            // Otherwise its visibility depends on the start date.
            if (gameInfoRetrieved.guestMode) {
                View btnScratchCard = getBinding().layoutScratchCard;
                Intrinsics.checkNotNullExpressionValue(btnScratchCard, "binding.layoutScratchCard");
                btnScratchCard.setVisibility(8);
            } else {

                String startDateTime4 = gameInfoRetrieved.gameInfo.getStartDateTime();
                DateFormatter dateFormatter1 = DateFormatter.forPattern("yyyy-MM-dd'T'HH:mm:ss'Z'");
                // Only the date part of the start time is kept, and it is compared with today's
                // date in the device's default zone.
                LocalDate startDate = dateFormatter1.parseDate(startDateTime4, LocalDate.FROM);
                LocalDate today = LocalDate.now();
                // The scratch card section is hidden on the game's start day
                if (!(startDate instanceof LocalDate ? today.compareTo(startDate) == 0 : today.toEpochDay() == startDate.toEpochDay())) {
                    View btnScratchCard2 = getBinding().layoutScratchCard;
                    Intrinsics.checkNotNullExpressionValue(btnScratchCard2, "binding.layoutScratchCard");
                    btnScratchCard2.setVisibility(0);
                } else {
                    View btnScratchCard3 = getBinding().layoutScratchCard;
                    Intrinsics.checkNotNullExpressionValue(btnScratchCard3, "binding.layoutScratchCard");
                    btnScratchCard3.setVisibility(8);
                }
            }
        } else if (event2 instanceof GameUiState.Error) {
            // Shows a dialog with the error's title and message and a single OK button, added to
            // the child fragment manager under the tag "ErrorDialog".
            AppError error = ((GameUiState.Error) event2).error;
            String strErrorTitle = error.title;
            String strErrorMessage = error.message;
            String strConfirm = getString(my.com.bririvik.app.R.string.action_ok);
            Intrinsics.checkNotNullExpressionValue(strConfirm, "getString(R.string.action_ok)");
            BaseDialogFragment.showDialog(this, strErrorTitle, strErrorMessage, new Pair(strConfirm, ReturnUnitFunction.INSTANCE), null).show(getChildFragmentManager(), "ErrorDialog");
        } else if (Intrinsics.areEqual(event2, GameUiState.Idle.INSTANCE)) {
            // Idle only attaches the click listener to the nearest-station card; it does not
            // change that card's visibility.
            getBinding().layoutNearestStation.root.setOnClickListener(new ScratchCardDetailPlayClickListener(this, 1));
        } else if (event2 instanceof GameUiState.NearestStation) {
            // Reveals the station card and refuel prompt that onViewCreated hid.
            View layoutNearestStation = getBinding().layoutNearestStation.root;
            Intrinsics.checkNotNullExpressionValue(layoutNearestStation, "binding.layoutNearestStation.root");
            layoutNearestStation.setVisibility(0);

            View tvRefuelPromptLabel = getBinding().tvRefuelPromptLabel;
            Intrinsics.checkNotNullExpressionValue(tvRefuelPromptLabel, "binding.tvRefuelPromptLabel");
            tvRefuelPromptLabel.setVisibility(0);
            Station station = ((GameUiState.NearestStation) event2).station;
            if (station.getDistanceInKm() != null) {
                TextView textView3 = getBinding().layoutNearestStation.tvDistance;
                Localization.Companion companion2 = Localization.Companion;
                String splitText = getViewModel().getLocalization().getLblDistance();
                String[] strArr = new String[1];
                Float distanceInKm = station.getDistanceInKm();
                Intrinsics.checkNotNull(distanceInKm);
                // The distance shown is the value returned by FragmentBindingKt.roundDistance, not
                // the raw float.
                strArr[0] = String.valueOf(FragmentBindingKt.roundDistance(distanceInKm.floatValue()));
                String template = companion2.getTemplatedString(splitText, strArr);
                textView3.setText(template);
            } else {
                View tvDistance = getBinding().layoutNearestStation.tvDistance;
                Intrinsics.checkNotNullExpressionValue(tvDistance, "binding.layoutNearestStation.tvDistance");
                // Nothing in this class sets tvDistance back to visible once it is hidden here.
                tvDistance.setVisibility(8);
            }
            getBinding().layoutNearestStation.tvName.setText(station.getName());
            // The listener is given the event itself, so a click has access to this station.
            getBinding().layoutNearestStation.root.setOnClickListener(new ClickActionListener(0, this, event2));
        }
    }

    public final FragmentScratchCardDetailsBinding getBinding() {
        // The property key identifies the binding to the delegate, which builds it through
        // BindingInflater.
        KProperty<Object> property = bindingProperties[0];
        return (FragmentScratchCardDetailsBinding) bindingDelegate.getValue(this, property);
    }

    public final ScratchCardDetailViewModel getViewModel() {
        // The first call creates the view model, or fetches it from the fragment's store; later
        // calls return the same instance.
        return (ScratchCardDetailViewModel) viewModelDelegate.getValue();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        cache.clear();
    }

    @Override
    public final void onResume() {
        // Runs on every resume, so details are fetched again each time the screen returns to the
        // foreground. The coroutine runs in the view model's scope, not the view's.
        super.onResume();
        ScratchCardDetailViewModel scratchCardDetailViewModel = getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(scratchCardDetailViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchDetailsCoroutine(scratchCardDetailViewModel, null));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        w_2 progressHelper = this.progressHelper;
        if (progressHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressHelper");
            throw null;
        }
        // Called with this fragment and the view model's loading value.
        progressHelper.c(this, getViewModel().loading);

        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // The StatusBarUtils instance is created only for its constructor's effect and is not
        // kept.
        new StatusBarUtils(activity, this, my.com.bririvik.app.R.color.bririvik_blue_2);

        // These sections stay hidden until a GameInfoRetrieved or NearestStation event reveals
        // them.
        View layoutGameDetail = getBinding().layoutGameDetail;
        Intrinsics.checkNotNullExpressionValue(layoutGameDetail, "binding.layoutGameDetail");
        layoutGameDetail.setVisibility(8);
        View layoutPoints = getBinding().layoutPoints;

        Intrinsics.checkNotNullExpressionValue(layoutPoints, "binding.layoutPoints");
        layoutPoints.setVisibility(8);
        View tvRefuelPromptLabel = getBinding().tvRefuelPromptLabel;
        Intrinsics.checkNotNullExpressionValue(tvRefuelPromptLabel, "binding.tvRefuelPromptLabel");
        tvRefuelPromptLabel.setVisibility(8);
        View layoutNearestStation = getBinding().layoutNearestStation.root;
        Intrinsics.checkNotNullExpressionValue(layoutNearestStation, "binding.layoutNearestStation.root");
        layoutNearestStation.setVisibility(8);
        View tvHowItWorks = getBinding().tvHowItWorks;
        Intrinsics.checkNotNullExpressionValue(tvHowItWorks, "binding.tvHowItWorks");
        tvHowItWorks.setVisibility(8);
        // Location updates start only when fine-location permission is already held; this code
        // does not ask for the permission.
        if (EasyPermissions.hasPermissions(requireContext(), "android.permission.ACCESS_FINE_LOCATION")) {
            FusedLocationProviderClient locationProvider = LocationServices.getFusedLocationProviderClient(requireContext());
            this.locationCallback = null;
            // The callback is given both the fragment and the provider it belongs to.
            LocationUpdateCallback fusedLocationCallback = new LocationUpdateCallback(this, locationProvider);
            this.locationCallback = fusedLocationCallback;
            // Updates are delivered on the main looper, at the rate set by locationRequest.
            locationProvider.requestLocationUpdates(this.locationRequest, this.locationCallback, Looper.getMainLooper());
            // The last known location, if the task succeeds, is passed to ResultDispatcher with
            // code 11, separately from the periodic updates.
            locationProvider.getLastLocation().addOnSuccessListener(new ResultDispatcher(this, 11));
        } else {
            // Without permission, tapping the station card is handled by
            // ScratchCardDetailNavClickListener.
            getBinding().layoutNearestStation.root.setOnClickListener(new ScratchCardDetailNavClickListener(this, 1));
        }
        // Observing with the view's lifecycle owner means delivery stops when the view is
        // destroyed and resumes with a new view.
        getViewModel().uiState.observe(getViewLifecycleOwner(), new FragmentObserver(this, 0));
        getBinding().ivIcon.setOnClickListener(new ScratchCardDetailNavClickListener(this, 0));
        getBinding().llHeader.setOnClickListener(new FragmentClickListener(this, 5));
        // This listener is attached unconditionally; handleEvent disables the panel when no
        // chances remain.
        getBinding().cardPanel.setOnClickListener(new ScratchCardDetailPlayClickListener(this, 0));
    }

    /**
     * Property metadata used only as the lookup key for bindingDelegate in getBinding.
     */
    public static final KProperty<Object>[] bindingProperties = new KProperty[]{new PropertyReference1Impl(ScratchCardDetailFragment.class, "binding", "getBinding()Lcom/bririvik/android/databinding/FragmentScratchCardDetailsBinding;", 0)};
}

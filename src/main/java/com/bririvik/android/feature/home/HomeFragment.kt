/*
 * Drives the home screen by observing HomeViewModel LiveData and turning each HomeState event into
 * view changes: the user header or the guest layout, the nearest-station panel, an error dialog
 * and the scratch-card banner. onViewCreated builds the promotions and fuel-price lists, click
 * navigation and observers, fires the first fetches, and starts location updates only if
 * fine-location permission is already held. onResume asks again for the profile and game info.
 * rotateAnimation and both adapters are created in onViewCreated and used by later events; the
 * activity-scoped MainViewModel holds a one-shot new-member dialog flag. Game info reaches
 * showScratchCardBanner both as a GameInfoRetrieved event and through combinedState.
 */
package com.bririvik.android.feature.home

import android.Manifest
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseViewModel
import app.ui.base.BaseDialogFragment.Companion.showDialog
import com.bumptech.glide.Glide
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.bririvik.android.entry.main.MainViewModel
import com.bririvik.android.utils.StatusBarUtils
import com.bririvik.domain.models.game.GameInfo
import com.bririvik.domain.models.localization.Localization
import com.bririvik.domain.models.promotion.Promotion
import com.robinhood.ticker.TickerUtils
import dagger.hilt.android.AndroidEntryPoint
import app.datetime.DateUtils
import app.databinding.MainFragmentBinding as FragmentHomeBinding
import kotlin.Pair as DialogAction
import extensions.navigate
import extensions.roundDistance
import extensions.setFormattedText
import com.bririvik.android.utils.viewBinding
import app.home.actions.BaseHiltFragment
import app.callbacks.ClickActionListener
import app.home.actions.HomeListAdapter
import app.home.actions.HomeLocationCallback
import app.home.actions.HomeNotificationClickListener
import app.home.actions.HomeObserver
import app.home.actions.LiveDataObserver
import app.home.actions.HomeState
import lanlebex.support.ErrorMessageObserver
import app.home.actions.PriceHistoryAdapter
import app.home.actions.SelectPrimaryCardNavAction
import logging.Logger
import app.member.dialog.NewMemberDialogFragment
import my.com.bririvik.app.R
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.chrono.ChronoZonedDateTime
import org.threeten.bp.temporal.ChronoUnit
import pub.devrel.easypermissions.EasyPermissions as PermissionRequestDispatcher
import app.dialog.ProgressHelper
import app.ui.widgets.OfferCardSpacingDecoration

/**
 * Hilt entry point. Events from uiState arrive only after onViewCreated has run, so the lateinit
 * rotateAnimation and the adapters already exist when handleEvent uses them.
 */
@AndroidEntryPoint
class HomeFragment : BaseHiltFragment<HomeViewModel, HomeState>(R.layout.fragment_home) {
    /*Override Members*/
    override fun screenTag() = "HomeFragment"

    override fun screenName() = "home"

    override fun viewModel(): HomeViewModel = viewModel

    /**
     * Dispatches on the HomeState subtype. Each branch only changes the views it owns, so the
     * branches can arrive in any order and repeat.
     */
    override fun handleEvent(event: HomeState) {
        Logger.debug("HomeEvent :$event")
        when (event) {
            is HomeState.Profile -> {
                // Profile switches the status bar to bririvik_blue, replacing the bririvik_blue_2
                // set in onViewCreated.
                StatusBarUtils(requireActivity(), this, R.color.bririvik_blue)
                viewModel.fetchUnreadCount()
                // The flag lives in the activity-scoped view model and is cleared before the
                // dialog is shown, so later Profile events, including the reload, do not show the
                // dialog again.
                if (mainViewModel.showNewMemberDialog) {
                    mainViewModel.showNewMemberDialog = false
                    val localization = viewModel.localization
                    NewMemberDialogFragment().apply {
                        arguments = Bundle().apply {
                            putString("points", "100")
                            putSerializable("localization", localization)
                        }
                    }.show(childFragmentManager, null)
                }

                // Without the hasStarted check, each Profile event would restart the rotation from
                // its first frame.
                if (!rotateAnimation.hasStarted()) {
                    binding.rotatingView.startAnimation(rotateAnimation)
                }
                // The user group and the guest layout are toggled as a pair; Empty reverses both.
                binding.userGroup.visibility = View.VISIBLE
                binding.llGuestLayout.visibility = View.GONE
                val body = ResourcesCompat.getFont(
                    requireContext(),
                    R.font.family_titillium_web,
                )
                binding.tickerPoints.typeface = body
                // Reversing the ticker's digit list changes the order in which the ticker rolls
                // through digits; passing true to setText animates the change from the previous
                // value.
                binding.tickerPoints.setCharacterLists(TickerUtils.provideNumberList().reversed())
                binding.tickerPoints.setText(event.profile.point, true)
                // With an image URL, Glide loads a circle-cropped photo and the Lottie placeholder
                // is hidden. Otherwise the photo keeps its space (INVISIBLE) and an animation
                // plays instead.
                if (event.profile.profileImageUrl.isNotEmpty()) {
                    Glide.with(this)
                        .load(event.profile.profileImageUrl)
                        .circleCrop()
                        .into(binding.ivProfilePicture)
                    binding.ivProfilePicture.visibility = View.VISIBLE
                    binding.lottieProfile.visibility = View.GONE
                } else {
                    binding.ivProfilePicture.visibility = View.INVISIBLE
                    binding.lottieProfile.visibility = View.VISIBLE
                    // Only the exact titles Mrs., Ms. and Mdm. pick the female animation; any
                    // other title, including an empty one, gets the male one.
                    when (event.profile.title) {
                        "Mrs.", "Ms.", "Mdm." -> {
                            binding.lottieProfile.setAnimation("anim/profile_female_animation.json")
                        }
                        else -> {
                            binding.lottieProfile.setAnimation("anim/profile_male_animation.json")
                        }
                    }
                    binding.lottieProfile.playAnimation()
                }
                binding.btnAction.setOnClickListener {
                    ClickActionListener(1, this@HomeFragment, event).onClick(it)
                }
                // A null card list and an empty one are both skipped. Otherwise the spinner is
                // stopped before navigating, so it is not left running behind the card-selection
                // screen.
                if (event.profile.cards?.isNotEmpty() == true) {
                    viewModel.loading.value = false
                    navigate(
                        SelectPrimaryCardNavAction(
                            event.profile.cards!!.toTypedArray()
                        )
                    )
                }
                viewModel.pushUpdateDevice()
            }
            is HomeState.Empty -> {
                // Guest mode clears the container background to the transparent color and shows
                // the guest layout instead of the user group.
                binding.clContainer.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.transparent
                    )
                )
                binding.userGroup.visibility = View.GONE
                binding.llGuestLayout.visibility = View.VISIBLE
            }
            is HomeState.NearestStation -> {
                binding.flNearestStation.visibility = View.VISIBLE
                // Bottom padding on llTop is set to the station panel's current measured height.
                binding.llTop.setPadding(0, 0, 0, binding.flNearestStation.height)
                val station = event.station
                // Only when the distance is known is it rounded and put into the localized
                // lblDistance template; a null distance hides the label.
                if (station.distanceInKm != null) {
                    binding.layoutNearestStation.tvDistance.text = Localization
                        .getTemplatedString(
                            viewModel.localization.lblDistance,
                            roundDistance(station.distanceInKm!!).toString()
                        )
                } else {
                    binding.layoutNearestStation.tvDistance.visibility = View.GONE
                }

                binding.layoutNearestStation.tvName.text = station.name
                // A click on the panel opens the station screen and passes the same station
                // object.
                binding.layoutNearestStation.container.setOnClickListener {
                    findNavController().navigate(
                        HomeFragmentDirections
                            .actionHomeFragmentToStationFragment(
                                station = event.station
                            )
                    )
                }
            }
            is HomeState.Error -> {
                // Stops the pull-to-refresh spinner first, so a failed refresh does not leave it
                // running behind the dialog.
                binding.swipeRefresh.isRefreshing = false
                // The dialog has one OK action whose handler is empty; it is added to the child
                // fragment manager under the tag "ErrorDialog".
                showDialog(
                    event.error.title,
                    event.error.message,
                    DialogAction(
                        getString(R.string.action_ok),
                        {
                        }
                    )
                ).show(childFragmentManager, "ErrorDialog")
            }
            is HomeState.GameInfoRetrieved -> {
                showScratchCardBanner(event.gameInfo)
            }
        }
    }

    fun showScratchCardBanner(gameInfo: GameInfo?) {
        // Callers must pass a non-null value; the combinedState observer in onResume filters
        // nulls, and the !! throws on any other null.
        gameInfo!!.apply {
            // The banner root is made visible for both the with-chances and no-chances cases.
            with(binding.layoutScratchCardBanner.root) {
                visibility = View.VISIBLE


                with(binding.layoutScratchCardBanner) {
                    // With chances left, the banner shows the count, the earned text and a
                    // countdown to the earliest expiry. Otherwise the panel is hidden and only the
                    // no-chances texts are set.
                    if (chancesRemaining > 0) {
                        layoutAvailableScratchCards.visibility = View.VISIBLE
                        titleText.text = translation.titleWithChances
                        descriptionText.text = translation.shortDescWithChances
                        chancesText.text = chancesRemaining.toString()
                        earnedText.text = Localization.getTemplatedString(
                            viewModel.localization.lblYouEarnedScratchCards,
                            chancesRemaining.toString()
                        )
                        // Earliest expiry, read as UTC
                        val minTime: ChronoZonedDateTime<*> = if (chanceExpiryDateTimes.distinct().size == 1) {
                            // When every expiry string is the same, the first one is the minimum,
                            // so only it is parsed. This branch needs at least one entry: first()
                            // and minOf both throw on an empty list.
                            LocalDateTime.parse(chanceExpiryDateTimes.first(), DateUtils.dateTimeFormatter)
                                .atZone(ZoneOffset.UTC)
                        } else {
                            // Each string is parsed with the shared formatter, treated as UTC, and
                            // the earliest zoned time is kept.
                            chanceExpiryDateTimes.minOf<String, ChronoZonedDateTime<*>> {
                                LocalDateTime.parse(it, DateUtils.dateTimeFormatter)
                                    .atZone(ZoneOffset.UTC)
                            }
                        }
                        // One distinct expiry means every chance expires together, which uses
                        // lblScratchCardExpiringIn; mixed expiries use the "some" label.
                        val expiryTimeStr = if (chanceExpiryDateTimes.distinct().size == 1) {
                            viewModel.localization.lblScratchCardExpiringIn
                        } else {
                            viewModel.localization.lblSomeScratchCardExpiringIn
                        }

                        // Now is taken in the device zone and minTime in UTC; until on zoned times
                        // compares the instants, so the zones differ without skewing the result.
                        // For example, 135 minutes gives "2" hours and "15" minutes. A past expiry
                        // of -5 minutes gives "0" and "-5".
                        val minutesLeft = LocalDateTime.now().atZone(ZoneId.systemDefault())
                            .until(minTime, ChronoUnit.MINUTES)
                        tvScratchCardExpirationLabel.setFormattedText(
                            Localization.getTemplatedString(
                                expiryTimeStr,
                                (minutesLeft / 60).toString(),
                                (minutesLeft % 60).toString(),
                            )
                        )
                    } else {
                        layoutAvailableScratchCards.visibility = View.GONE
                        titleText.text = translation.titleNoChances
                        descriptionText.text = translation.shortDescNoChances
                    }
                }

                /**
                 * set initial Load Image
                 */
                Glide.with(requireContext())
                    .load(scratchCardImgUrl)
                    .into(binding.layoutScratchCardBanner.scratchCardImage)

                // The background image loads from imgUrl independently of the scratch-card image
                // above; neither load depends on the chances branch.
                Glide.with(requireContext())
                    .load(imgUrl)
                    .into(binding.layoutScratchCardBanner.backgroundImage)
            }
        }

    }
    /*ViewBinding*/
    val binding by viewBinding(FragmentHomeBinding::bind)
    /**
     * Must be assigned before onViewCreated, which calls observeLoading on it; an unset value
     * throws UninitializedPropertyAccessException there.
     */
    lateinit var progressHelper: ProgressHelper
    /** VIEW MODELS */
    val viewModel: HomeViewModel by viewModels()
    /**
     * Shared with the activity, so the new-member flag set elsewhere in the activity is visible
     * here and survives this fragment's view being recreated.
     */
    val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Created in onViewCreated; fillAfter keeps the final rotation after the animation ends.
     */
    lateinit var rotateAnimation: Animation
    @JvmField
    var dateFormatter: DateUtils? = null
    @JvmField
    var locationCallback: HomeLocationCallback? = null
    /**
     * High-accuracy updates, requested every 2000 ms and never delivered faster than 2000 ms.
     */
    val locationRequest: LocationRequest = LocationRequest.create().apply {
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        interval = 2000
        fastestInterval = 2000
    }

    /**
     * Both adapters are built in onViewCreated; the observers registered there feed them from the
     * view model.
     */
    lateinit var fuelPriceListAdapter: PriceHistoryAdapter
    lateinit var offersAdapter: HomeListAdapter

    /**
     * These observers are registered on every resume against the view lifecycle, so each resume
     * adds another observer of combinedState, and the banner may be shown more than once per value.
     */
    override fun onResume() {
        // The profile is requested again on every resume; the resulting Profile event runs
        // handleEvent, which also fetches the unread count and pushes the device update.
        super.onResume()

        viewModel.refreshUserProfile()
        viewModel.combinedState.observe(viewLifecycleOwner) {
            it?.let { showScratchCardBanner(it) }
        }
        // Game info is requested again on every resume, in addition to the request in
        // onViewCreated.
        viewModel.fetchGameInfo()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // uiState passes on only the events the base has not handled, so each reaches handleEvent
        // once; Profile still comes twice (stored, then reloaded).
        viewModel.uiState.observe(viewLifecycleOwner) {
            // Null values from uiState are skipped, so handleEvent always gets an event.
            it?.let { handleEvent(it) }
        }

        // Initial status-bar color; handleEvent later replaces it when a Profile arrives.
        StatusBarUtils(requireActivity(), this, R.color.bririvik_blue_2)
        // Lets data-binding expressions in the layout observe LiveData within the view's
        // lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        // The layout's labels (fuel prices, points, scan, the guest's welcome and buttons) in the app language
        viewModel.localizationLiveData.observe(viewLifecycleOwner, HomeObserver(this, 1))
        rotateAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.rotate_anti_clockwise)
        rotateAnimation.fillAfter = true
        // Loading is tied to this fragment; the Profile branch sets the same loading value to
        // false before navigating.
        progressHelper.observeLoading(this, viewModel.loading)
        // Pull-to-refresh only calls refresh(); the Error branch stops the spinner on failure.
        binding.swipeRefresh.setOnRefreshListener { viewModel.refresh() }
        offersAdapter =
            HomeListAdapter(object : HomeListAdapter.ClickListener {
                override fun onItemClick(promotion: Promotion) {
                    // Promotions with an empty id are ignored; the others open the promotion
                    // screen with their title and id.
                    if (promotion.id.isNotEmpty()) {
                        findNavController().navigate(
                            HomeFragmentDirections.actionHomeToPromotion(
                                promotion.title, promotion.id
                            )
                        )
                    }
                }
            })
        // Offers scroll horizontally in reading order and are spaced by
        // OfferCardSpacingDecoration.
        binding.rvItems.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rvItems.adapter = offersAdapter
        binding.rvItems.addItemDecoration(
            OfferCardSpacingDecoration(requireContext())
        )
        // Each new promotions list replaces the adapter's contents.
        viewModel.promotions.observe(viewLifecycleOwner) {
            offersAdapter.submitListAdapter(it)
        }
        // The bell shows whether there are unread notifications (fetched on each Profile state)
        viewModel.unreadCount.observe(viewLifecycleOwner, ErrorMessageObserver(this, 2))
        // Fuel prices are shown in a vertical list; selectedIndex scrolls this list.
        fuelPriceListAdapter = PriceHistoryAdapter()
        binding.rvList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rvList.adapter = fuelPriceListAdapter
        // Stops the spinner, lists the prices and shows the week they apply to (fuelPriceDateText)
        viewModel.fuelPriceData.observe(viewLifecycleOwner, LiveDataObserver(this, 0))

        /** Navigate to For You */
        binding.ivBackground.setOnClickListener {
            // Opens the promotion screen with no title or id, unlike the per-item click in the
            // offers list.
            findNavController().navigate(HomeFragmentDirections.actionHomeToPromotion())
        }
        // The bell (which the binding also hands in as ivBackground) opens the notification inbox
        binding.ivNotification.setOnClickListener(HomeNotificationClickListener(this, 0))

        // The subtitle opens the profile screen.
        binding.tvSubtitle.setOnClickListener {
            findNavController().navigate(HomeFragmentDirections.actionHomeFragmentToProfile())
        }

        // View Full Program
        binding.tvPoints.setOnClickListener {
            // The points label opens the reward screen.
            findNavController().navigate(HomeFragmentDirections.actionHomeToReward())
        }

        /** go to scratch card game */
        binding.layoutScratchCardBanner.actionButton.setOnClickListener {
            // The banner's action button passes true to the game action; the chances panel below
            // passes false.
            findNavController().navigate(HomeFragmentDirections.actionOpenGame(true))
        }

        /** go to scratch card game */
        binding.layoutScratchCardBanner.layoutAvailableScratchCards.setOnClickListener {
            findNavController().navigate(HomeFragmentDirections.actionOpenGame(false))
        }

        // The first loads of prices, promotions and game info start once all their observers are
        // attached, so no result is missed.
        viewModel.fetchFuelPrices()
        viewModel.fetchPromotions()
        viewModel.fetchGameInfo()
        // Location is used only if permission is already granted; otherwise no request or prompt
        // is made here, and stations are not sorted by location.
        if (PermissionRequestDispatcher.hasPermissions(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            val fusedLocationProviderClient =
                LocationServices.getFusedLocationProviderClient(requireContext())
            // The callback is kept in a field and receives updates from the fused client on the
            // main looper, so it may touch views.
            locationCallback = HomeLocationCallback(this, fusedLocationProviderClient)
            fusedLocationProviderClient.requestLocationUpdates(
                locationRequest,
                locationCallback!!,
                Looper.getMainLooper()
            )
            // lastLocation can complete with no location; that case is skipped here.
            fusedLocationProviderClient.lastLocation.addOnSuccessListener(
                {
                    if (it != null) {
                        // The last known fix is passed as strings, longitude first and then
                        // latitude.
                        viewModel.setSortedByLocation(
                            it.longitude.toString(),
                            it.latitude.toString()
                        )
                    }
                }
            )
        }
        viewModel.selectedIndex.observe(viewLifecycleOwner) {
            // The layout manager is nullable here, so without one the scroll is skipped.
            binding.rvList.layoutManager?.scrollToPosition(it)
        }
    }
}

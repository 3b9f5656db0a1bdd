/*
 * Drives the redeem hub screen by turning the RedeemUiState events from its RedeemViewModel into
 * view changes, and most of that work draws a tier progress bar from point thresholds.
 * onViewCreated wires the two horizontal lists, the LiveData observers and the navigation buttons.
 * onResume asks the view model to reload each time the screen returns. ProfileLoaded reveals the
 * profile views and calls for master data and the voucher count, and TiersLoaded places up to
 * three tier markers and animates the bar toward the points held. The binding, view model and
 * adapters are public so the helper objects given this fragment can reach them.
 */
package com.bririvik.android.feature.redeem

import android.animation.ObjectAnimator
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ScaleDrawable
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.dialog.ProgressHelper
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseViewModel
import app.ui.base.BaseDialogFragment.Companion.showDialog
import app.databinding.RedeemFragmentBinding
import com.bririvik.android.utils.StatusBarUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlin.Pair as DialogAction
import app.home.actions.HomeListAdapter
import app.home.actions.LiveDataObserver
import javax.inject.Inject
import logging.Logger
import my.com.bririvik.app.R
import app.redeem4.ActionToFenmeMex
import app.redeem4.MerchandiseAdapterCallbacks
import app.redeem4.RedeemFragmentBase
import app.redeem4.RedeemListAdapter
import app.redeem4.RedeemObserver
import app.redeem4.RedeemUiState
import app.redeem4.VoucherClickHandler
import com.bririvik.android.utils.viewBinding
import app.ui.widgets.OfferCardSpacingDecoration

@AndroidEntryPoint
class RedeemFragment : RedeemFragmentBase<BaseViewModel<RedeemUiState>, RedeemUiState>(R.layout.fragment_redeem) {

    @Inject
    lateinit var progressHelper: ProgressHelper

    /**
     * Assigned only in onViewCreated, so reading it before the view is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var redeemVoucherAdapter: RedeemListAdapter

    /**
     * Built in onViewCreated with MerchandiseAdapterCallbacks and the argument 2; the same
     * lateinit rule applies.
     */
    lateinit var merchandiseAdapter: HomeListAdapter

    /**
     * Scoped to this fragment by viewModels(), so it survives configuration changes; viewModel()
     * and redeemViewModel both return this same instance.
     */
    private val viewModel: RedeemViewModel by viewModels()

    private val binding by viewBinding(RedeemFragmentBinding::bind)

    // The hub's Java parts (observers, click handlers) read these.
    val binding32: RedeemFragmentBinding get() = binding
    val redeemViewModel: RedeemViewModel get() = viewModel

    /** Opens one of the hub's links. */
    fun navigateNext(actionId: Int) {
        // Goes through this fragment's NavController, so actionId must be valid from the current
        // destination or navigate throws IllegalArgumentException.
        findNavController().navigate(actionId)
    }

    override fun screenTag(): String = RedeemFragment::class.java.simpleName

    override fun screenName(): String = "redeem"
    override fun viewModel(): BaseViewModel<RedeemUiState> = viewModel

    /**
     * Every event is logged first, and states not matched below are ignored; Idle hides the views
     * that need a profile.
     */
    override fun handleEvent(event: RedeemUiState) {
        Logger.log("RedeemEvent: $event")
        when (event) {
            is RedeemUiState.Idle ->{
                binding.ivHistory.visibility = View.GONE
                binding.llPoints.visibility = View.GONE
                binding.cardMyVouchers.visibility = View.GONE
            }
            is RedeemUiState.ProfileLoaded -> {
                binding.ivHistory.visibility = View.VISIBLE
                binding.llPoints.visibility = View.VISIBLE
                binding.cardMyVouchers.visibility = View.VISIBLE
                // The listener is replaced on each ProfileLoaded, so the dialog gets the latest
                // profile's values; the card number is null when the profile has no card.
                binding.btnQrCode.setOnClickListener {
                    // The code dialog needs the profile's QR code, name, card and ID, as from home.
                    findNavController().navigate(ActionToFenmeMex(viewModel.localization, event.profile.fullName, event.profile.qrCodeToDisplay, event.profile.card?.cardNumber, event.profile.identityNumber))
                }
                // Both requests go out only after a profile has loaded, and again on every later
                // ProfileLoaded.
                viewModel.getMasterData()
                viewModel.getMyVouchersCount()
            }

            is RedeemUiState.VoucherCountLoaded -> {
                binding.tvMyVoucherCount.text = event.count.toString()
                binding.tvMyVoucherCount.visibility = View.VISIBLE
            }

            is RedeemUiState.TiersLoaded -> {
                // Sorting ascending makes indices 0, 1 and 2 the three lowest thresholds, and
                // sortedBy is stable, so tiers with equal thresholds keep their order.
                val sortedTiers = event.tiers.sortedBy { it.pointsRequired }
                val selectedFilter = viewModel.selectedFilter
                val pointsYouHave = viewModel.labels().lblPointsYouHave
                val points = viewModel.labels().lblPoints.lowercase()
                // Joins the points label, the raw selectedFilter string and the lowercased points
                // label with spaces; this runs for any number of tiers, including none.
                binding.tvPoints.text = "$pointsYouHave $selectedFilter $points"
                // After sorting ascending, the last tier holds the highest requirement; with no
                // tiers there is no bar to scale.
                val maxPoint = sortedTiers.lastOrNull()?.pointsRequired ?: 0
                // The bar extends 10% beyond the highest tier.
                val maxRedeemPoint = maxPoint + (maxPoint * 0.1f)

                // The first drawable goes on stoppers already reached and the second on stoppers
                // not reached; the nullable cast allows only a missing drawable, not one of
                // another type.
                val greyDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.bg_progress_stopper) as GradientDrawable?
                val yellowDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.bg_progress_stopper_blue) as GradientDrawable?

                event.tierColours.find { it.name == "achievedBarColour" }?.value?.takeIf { it.isNotBlank() }?.let {
                    // The colours come from named entries in tierColours, and a blank or absent
                    // value keeps the resource colour; Color.parseColor throws
                    // IllegalArgumentException on a string it cannot parse.
                    val color = Color.parseColor(it)
                    // mutate() gives the drawable its own state, so the new colour does not spread
                    // to other views that load the same resource.
                    greyDrawable?.mutate()
                    greyDrawable?.setColor(ColorStateList.valueOf(color))
                }
                event.tierColours.find { it.name == "notAchievedBarColour" }?.value?.takeIf { it.isNotBlank() }?.let {
                    val color = Color.parseColor(it)
                    yellowDrawable?.mutate()
                    yellowDrawable?.setColor(ColorStateList.valueOf(color))
                }
                event.tierColours.find { it.name == "achievedProgressColour" }?.value?.takeIf { it.isNotBlank() }?.let {
                    val color = Color.parseColor(it)
                    // Recolours layer 1 of the bar's LayerDrawable, which this code expects to be
                    // a ScaleDrawable wrapping a GradientDrawable; mutating first keeps the change
                    // off other bars that share the resource.
                    val layerDrawable = binding.redeemProgress.progressBar.progressDrawable as LayerDrawable?
                    layerDrawable?.mutate()
                    val progressDrawable = layerDrawable?.getDrawable(1)
                    val  gradientDrawable = (progressDrawable as ScaleDrawable).drawable as GradientDrawable?
                    gradientDrawable?.setColor(ColorStateList.valueOf(color))
                }

                // The bar is laid out only when there are at least three tiers; with fewer, the
                // drawables are still coloured, but the bar, markers and labels keep their earlier
                // values. Tiers past the third get no marker, yet the last one still sets
                // maxPoint.
                if (sortedTiers.size > 2) {
                    binding.redeemProgress.progressBar.max = maxRedeemPoint.toInt()
                    // Example: tiers 100, 200 and 500 give maxPoint 500 and maxRedeemPoint 550.
                    // This guideline then sits at 500*100/550/100 ≈ 0.909, tier 2 at ≈ 0.364 and
                    // tier 1 at ≈ 0.182, so the 10% headroom keeps every marker short of the end.
                    binding.redeemProgress.guidelineTier3.setGuidelinePercent((sortedTiers[2].pointsRequired * 100 / maxRedeemPoint) / 100f)

                    val points3 = sortedTiers[2].pointsRequired.toString() + " " + viewModel.labels().lblPoints
                    binding.redeemProgress.tvTier3PriceOff.text = sortedTiers[2].priceOff
                    binding.redeemProgress.tvTier3Points.text = points3

                    binding.redeemProgress.guidelineTier2.setGuidelinePercent((sortedTiers[1].pointsRequired * 100 / maxRedeemPoint) / 100f)
                    val points2 = sortedTiers[1].pointsRequired.toString() + " " + viewModel.labels().lblPoints
                    binding.redeemProgress.tvTier2PriceOff.text = sortedTiers[1].priceOff
                    binding.redeemProgress.tvTier2Points.text = points2

                    binding.redeemProgress.guidelineTier1.setGuidelinePercent((sortedTiers[0].pointsRequired * 100 / maxRedeemPoint) / 100f)
                    val points1 = sortedTiers[0].pointsRequired.toString() + " " + viewModel.labels().lblPoints + " "
                    binding.redeemProgress.tvTier1PriceOff.text = sortedTiers[0].priceOff
                    binding.redeemProgress.tvTier1Points.text = points1

                    // The filter is parsed as a number and truncated: "250.7" gives 250, and a
                    // string that is not a number gives 0, which leaves every tier unreached.
                    val selectedFilterInt = (selectedFilter.toDoubleOrNull() ?: 0.0).toInt()

                    // A tier counts as reached at or above its threshold. With 250 points and
                    // tiers 100, 200 and 500, tiers 1 and 2 get the first drawable and tier 3 the
                    // second; the stoppers share these drawable instances.
                    if (selectedFilterInt >= sortedTiers[2].pointsRequired) {
                        binding.redeemProgress.stopperTier3.background = greyDrawable
                    } else {
                        binding.redeemProgress.stopperTier3.background = yellowDrawable
                    }
                    if (selectedFilterInt >= sortedTiers[1].pointsRequired) {
                        binding.redeemProgress.stopperTier2.background = greyDrawable
                    } else {
                        binding.redeemProgress.stopperTier2.background = yellowDrawable
                    }
                    if (selectedFilterInt >= sortedTiers[0].pointsRequired) {
                        binding.redeemProgress.stopperTier1.background = greyDrawable
                    } else {
                        binding.redeemProgress.stopperTier1.background = yellowDrawable
                    }

                    // Clamped to the bar maximum, so 600 points against a 550 maximum animates to
                    // 550.
                    val targetProgress = if (selectedFilterInt > maxRedeemPoint) maxRedeemPoint.toInt() else selectedFilterInt
                    // Given a single value, ofInt animates from the bar's current progress, so a
                    // repeated TiersLoaded moves the bar on from wherever it stands.
                    val progressAnimator: ObjectAnimator =
                        ObjectAnimator.ofInt(
                            binding.redeemProgress.progressBar,
                            "progress",
                            targetProgress,
                        )
                    progressAnimator.setDuration(900)
                    progressAnimator.interpolator = AccelerateDecelerateInterpolator()
                    progressAnimator.start()

                }
            }

            is RedeemUiState.ErrorState -> {
                // DialogAction is kotlin.Pair, here pairing the localized OK label with an empty
                // lambda. The dialog is added to the child fragment manager under the tag
                // ErrorDialog.
                showDialog(
                    event.error.title,
                    event.error.message, DialogAction(viewModel.labels().btnOk) {})
                    .show(childFragmentManager, "ErrorDialog")
            }

            else -> Unit
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        StatusBarUtils(
            requireActivity(),
            this,
            R.color.bririvik_blue,
        )

        // Bound to viewLifecycleOwner, so these observers stop when the view is destroyed and are
        // registered again for each new view.
        viewModel.localizationLiveData.observe(viewLifecycleOwner, RedeemObserver(this, 0))
        progressHelper.observeLoading(this, viewModel.loading)
        val clickHandler = VoucherClickHandler(this)
        // The public adapters are assigned before the observers below, which receive this
        // fragment, are registered.
        redeemVoucherAdapter = RedeemListAdapter(clickHandler)
        // Both lists scroll horizontally, are not reversed and use the same spacing decoration.
        binding.rvVouchers.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvVouchers.adapter = redeemVoucherAdapter
        binding.rvVouchers.addItemDecoration(OfferCardSpacingDecoration(requireContext()))

        val clickHandler2 = MerchandiseAdapterCallbacks(this)
        merchandiseAdapter = HomeListAdapter(clickHandler2, 2)
        binding.rvMerchandise.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvMerchandise.adapter = merchandiseAdapter
        binding.rvMerchandise.addItemDecoration(OfferCardSpacingDecoration(requireContext()))

        viewModel.voucherLiveData.observe(viewLifecycleOwner, LiveDataObserver(this, 7))
        viewModel.merchandiseLiveData.observe(viewLifecycleOwner, RedeemObserver(this, 1))

        // Each button calls navigateNext with a fixed action that starts at the redeem host.
        binding.ivHistory.setOnClickListener {
            navigateNext(R.id.action_redeem_host_to_history_host)
        }
        binding.cardMyVouchers.setOnClickListener {
            navigateNext(R.id.action_redeem_host_to_my_vouchers_fragment)
        }
        binding.btnRedeemNow.setOnClickListener {
            navigateNext(R.id.action_redeem_host_to_redeem_now_intro)
        }
        binding.btnMerchandise.setOnClickListener {
            navigateNext(R.id.action_redeem_host_to_redeem_merchandise_fragment)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on the first display and again on every return to this screen, so coming back from
        // history, vouchers or the redeem flows reloads the data.
        viewModel.loadInitialData()
    }
}

/*
 * Routes one view click to one of many screen actions, picking the action by the integer kind and
 * casting target to the type that kind expects. The caller must pair each kind with the matching
 * target, because a mismatched pair throws ClassCastException on the cast. The actions fall into a
 * few groups: they pop or move along the navigation back stack, dismiss dialogs, edit views
 * through a fragment's binding, or launch coroutine jobs on a view model's viewModelScope. Some
 * actions hand results back to the previous screen, either with setFragmentResult or by writing
 * into the previous back-stack entry's SavedStateHandle.
 */
package app.ui.click

import account.DeleteAccountJob
import android.content.Intent
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.fragment.app.setFragmentResult
import com.bririvik.android.entry.main.MainActivity
import com.bririvik.android.feature.lanleBex.LanleBexFragment
import com.bririvik.android.feature.allowNotification.AllowNotificationFragment
import com.bririvik.android.feature.game.ScratchGameDialogFragment
import com.bririvik.android.feature.home.fenmeMex.FenmeMexDialogFragment
import com.bririvik.android.feature.languageSelection.LanguageSelectionFragment
import com.bririvik.android.feature.login.forgotPassword.ForgotPasswordFragment
import com.bririvik.android.feature.login.otp.OTPFragment
import com.bririvik.android.feature.more.accountDeletion.DeleteAccountFragment
import com.bririvik.android.feature.more.accountSettings.AccountSettingsFragment
import com.bririvik.android.feature.more.accountSettings.passwordSettings.PasswordSettingsFragment
import com.bririvik.android.feature.more.contactUs.ContactUsFragment
import com.bririvik.android.feature.more.editProfile.EditProfileFragment
import com.bririvik.android.feature.more.faq.FaqFragment
import com.bririvik.android.feature.more.feedback.FeedbackFragment
import com.bririvik.android.feature.more.notificationSettings.NotificationSettingsFragment
import com.bririvik.android.feature.more.refer.ReferFragment
import com.bririvik.android.feature.more.refer.referTnc.ReferTncFragment
import com.bririvik.android.feature.notification.NotificationFragment
import com.bririvik.android.feature.onboarding.OnboardingFragment
import com.bririvik.android.feature.promos.promoDetail.PromoDetailFragment
import com.bririvik.android.feature.redeem.myVouchers.MyVouchersFragment
import com.bririvik.android.feature.redeem.redeemDetail.RedeemDetailFragment
import com.bririvik.android.feature.redeem.redeemDetail.redeemSuccess.RedeemSuccessBottomSheet
import com.bririvik.android.feature.stations.StationsFragment
import com.bririvik.android.feature.stations.stationFilter.StationFilterSheet
import com.bririvik.domain.models.localization.AppLanguage
import com.bririvik.domain.models.localization.Localization
import kotlinx.coroutines.launch
import app.stations.filter.ProductRowViewHolder
import app.member.dialog.NewMemberDialogFragment
import my.com.bririvik.app.R
import profile.SaveProfileJob
import app.redeem.ActionRedeemDetailFragmentToGetRewardBottomSheet as RedeemDetailDirections
import common.AppUtils

/**
 * Click listener shared by several screens; [kind] selects the action run on [target].
 */
class ClickDispatcher(val target: Any, val kind: Int) : View.OnClickListener {
    /**
     * The clicked view is never read; every branch takes its state from target alone, so one
     * listener instance serves exactly one screen action.
     */
    override fun onClick(view: View) {
        when (kind) {
            // The dialog is dismissed only when it is cancelable, but onConfirm runs in both
            // cases, so a non-cancelable dialog stays on screen after confirming.
            0 -> {
                val fragment = target as MessageDialogFragment
                if (fragment.isCancelable) {
                    fragment.dismiss()
                }
                fragment.onConfirm()
            }
            // Kinds 1 and 2 differ only in the fragment type they cast; both tell the hosting
            // MainActivity that the permission prompt is finished.
            1 ->
                ((target as LanleBexFragment).requireActivity() as MainActivity).onPermissionPromptDone()
            2 ->
                ((target as AllowNotificationFragment).requireActivity() as MainActivity).onPermissionPromptDone()
            // The result is sent with an empty Bundle, so listeners on this request key learn only
            // that the game finished. It is sent before dismiss so that it is posted while the
            // fragment is still attached.
            3 -> {
                val fragment = target as ScratchGameDialogFragment
                fragment.setFragmentResult(
                    "BRIRIVIK_SCRATCH_GAME_REQ",
                    android.os.Bundle()
                )
                fragment.dismiss()
            }
            4 -> (target as FenmeMexDialogFragment).dismiss()
            // The language is fixed to MANDARIN here; this listener never asks which language was
            // tapped.
            5 -> {
                val fragment = target as LanguageSelectionFragment
                fragment.viewModel()
                    .selectLanguage(AppLanguage.MANDARIN)
            }
            6 -> (target as ForgotPasswordFragment).findNavController().popBackStack()
            7 -> (target as OTPFragment).findNavController().popBackStack()
            // The deletion runs as a DeleteAccountJob on the view model's scope, so it keeps going
            // across view recreation and is cancelled only when that view model is cleared.
            8 -> {
                val fragment = target as DeleteAccountFragment
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch(
                    block = DeleteAccountJob(viewModel, null)
                )
            }
            // toggle() flips the switch as if the user had tapped it, so any checked-change
            // listener on switchBiometrics fires as well.
            9 -> {
                val fragment = target as AccountSettingsFragment
                fragment.binding.switchBiometrics.toggle()
            }
            10 -> (target as PasswordSettingsFragment).findNavController().popBackStack()
            // The hotline comes from the view model's contact info, and the fragment's dialNumber
            // decides how the number is dialled.
            11 -> {
                val fragment = target as ContactUsFragment
                val contactUsConfig = fragment.viewModel
                    .contactInfo
                fragment.dialNumber(contactUsConfig.careHotline)
            }
            12 -> {
                val fragment = target as EditProfileFragment
                // All field errors are cleared first so that an error from an earlier click does
                // not stay visible once that field has been filled in.
                fragment.binding.tilTitle.error = null
                fragment.binding.tilFirstName.error = null
                fragment.binding.tilLastName.error = null
                fragment.binding.tilDesignation.error = null
                fragment.binding.tilProfession.error = null
                fragment.binding.tilCountry.error = null
                fragment.binding.tilPostalCode.error = null
                fragment.binding.tilCity.error = null
                fragment.binding.tilState.error = null
                fragment.binding.tilAddress.error = null
                // Required fields are checked in a fixed order: title, first name, last name,
                // designation, profession, address, postal code, country, city, state. Only the
                // first empty one gets an error. For example, if both first name and city are
                // empty, only tilFirstName is marked.
                if (fragment.binding.etTitle.text.isNullOrEmpty()) {
                    fragment.binding.tilTitle.error = fragment.getString(R.string.error_title_required)
                    return
                }
                if (fragment.binding.etFirstName.text.isNullOrEmpty()) {
                    fragment.binding.tilFirstName.error = fragment.getString(R.string.error_first_name_required)
                    return
                }
                if (fragment.binding.etLastName.text.isNullOrEmpty()) {
                    fragment.binding.tilLastName.error = fragment.getString(R.string.error_last_name_required)
                    return
                }
                if (fragment.binding.etDesignation.text.isNullOrEmpty()) {
                    fragment.binding.tilDesignation.error = fragment.getString(R.string.error_designation_required)
                    return
                }
                if (fragment.binding.etProfession.text.isNullOrEmpty()) {
                    fragment.binding.tilProfession.error = fragment.getString(R.string.error_profession_required)
                    return
                }
                if (fragment.binding.etAddress1.text.isNullOrEmpty()) {
                    fragment.binding.tilAddress.error = fragment.getString(R.string.error_address_required)
                    return
                }
                if (fragment.binding.etPostalCode.text.isNullOrEmpty()) {
                    fragment.binding.tilPostalCode.error = fragment.getString(R.string.error_postal_code_required)
                    return
                }
                // The last three checks use an else-if chain instead of early returns, with the
                // same effect: one error at most, and saving only when all three are filled.
                if (fragment.binding.etCountry.text.isNullOrEmpty()) {
                    fragment.binding.tilCountry.error = fragment.getString(R.string.error_country_required)
                } else if (fragment.binding.etCity.text.isNullOrEmpty()) {
                    fragment.binding.tilCity.error = fragment.getString(R.string.error_city_required)
                } else if (fragment.binding.etState.text.isNullOrEmpty()) {
                    fragment.binding.tilState.error = fragment.getString(R.string.error_state_required)
                } else {
                    // Dropdown values come from the view model's selections, and a null selection
                    // becomes an empty key. Free-text values come straight from the edit texts.
                    val viewModel = fragment.viewModel
                    val selectedTitle = fragment.viewModel.selectedTitle?.key ?: ""
                    val firstName = fragment.binding.etFirstName.text.toString()
                    val lastName = fragment.binding.etLastName.text.toString()
                    val selectedNationality = fragment.viewModel.selectedNationality?.key ?: ""
                    val selectedRace = fragment.viewModel.selectedRace?.key ?: ""
                    val selectedDesignation = fragment.viewModel.selectedDesignation?.key ?: ""
                    val selectedProfession = fragment.viewModel.selectedProfession?.key ?: ""
                    val profileAddress = fragment.binding.etAddress1.text.toString()
                    // The second address line is not checked above, so it can be an empty string
                    // here.
                    val companyAddress = fragment.binding.etAddress2.text.toString()
                    val postalCode = fragment.binding.etPostalCode.text.toString()
                    val selectedCountry = fragment.viewModel.selectedCountry?.key ?: ""
                    val city = fragment.binding.etCity.text.toString()
                    val selectedState = fragment.viewModel.selectedState?.key ?: ""
                    val isActive = fragment.binding.cbActive.isChecked
                    val isUrgent = fragment.binding.cbUrgent.isChecked
                    // SaveProfileJob receives isUrgent before isActive and state before country,
                    // which is not the order in which the locals are built, so keep the positions
                    // in step with its parameters.
                    viewModel.viewModelScope.launch(
                        block = SaveProfileJob(
                            viewModel, selectedTitle, firstName, lastName, selectedNationality, selectedRace,
                            selectedDesignation, selectedProfession, isUrgent, isActive, selectedState,
                            selectedCountry, city, postalCode, profileAddress, companyAddress, null
                        )
                    )
                }
            }
            13 -> (target as FaqFragment).findNavController().popBackStack()
            14 -> (target as FeedbackFragment).findNavController().popBackStack()
            15 -> (target as NotificationSettingsFragment).findNavController().popBackStack()
            16 -> {
                val fragment = target as ReferFragment
                // The share text is the localized template filled with the referral code and the
                // second value of messages, then a newline, then the app share URL. For example, a
                // template result "Use CODE1" and URL "u" give "Use CODE1\nu".
                val builder = StringBuilder()
                val btnShareReferralText = fragment.getViewModel().localization
                    .btnShareReferralText
                val formattedReferralText = Localization.getTemplatedString(
                    btnShareReferralText,
                    fragment.getBinding().tvReferralCode.text.toString(),
                    (fragment.getViewModel().messages.value?.second).toString()
                )
                val referralDeeplink = fragment.getViewModel().preferenceStorage.appShareUrl
                val shareText = builder.append(formattedReferralText).append('\n').append(referralDeeplink).toString()
                // A plain-text ACTION_SEND intent is wrapped in a chooser, so the user picks the
                // target app every time.
                val shareIntent = Intent("android.intent.action.SEND")
                shareIntent.type = "text/plain"
                shareIntent.putExtra("android.intent.extra.TEXT", shareText)
                fragment.startActivity(Intent.createChooser(shareIntent, "Share via"))
            }
            17 -> {
                val fragment = target as ReferTncFragment
                // The next page index is the current page's index plus one; for example, index 0
                // shows page 1.
                fragment.showPage(fragment.currentPage.index + 1)
            }
            18 -> (target as NewMemberDialogFragment).dismiss()
            19 -> {
                // This leaves delete mode: the normal list and the toolbar icon are shown again,
                // and the delete list, the toolbar text action and the edit row are hidden.
                val fragment = target as NotificationFragment
                fragment.binding.rvNotification.visibility = View.VISIBLE
                fragment.binding.rvDeleteNotification.visibility = View.GONE
                fragment.binding.tvToolbarAction.visibility = View.GONE
                fragment.binding.ivToolbarAction.visibility = View.VISIBLE
                fragment.binding.rlEdit.visibility = View.GONE
            }
            20 -> {
                // AppUtils.navigate performs the fragment's navigation to language selection using
                // an action with no arguments.
                val fragment = target as OnboardingFragment
                AppUtils.navigate(
                    fragment,
                    ActionOnlyNavDirections(R.id.action_onboardingFragment_to_languageSelectionFragment)
                )
            }
            21 -> (target as PromoDetailFragment).findNavController().popBackStack()
            22 -> (target as MyVouchersFragment).findNavController().popBackStack()
            23 -> {
                val fragment = target as RedeemDetailFragment
                // Only a redeemable voucher opens the get-reward sheet, which receives the
                // voucher's required points and the localization. Otherwise MainActivity shows its
                // redeem-unavailable message.
                if (fragment.viewModel.isRedeemable) {
                    AppUtils.navigate(
                        fragment,
                        RedeemDetailDirections(
                            fragment.viewModel.voucher.pointsRequired,
                            fragment.viewModel.localization
                        )
                    )
                } else {
                    (fragment.activity as MainActivity).showRedeemUnavailable()
                }
            }
            24 -> {
                val fragment = target as RedeemSuccessBottomSheet
                // This sets redeemAnother to false on the screen below. It does not dismiss the
                // sheet; the screen below reads the flag from its SavedStateHandle when it comes
                // back.
                val previousSavedStateHandle =
                    fragment.findNavController().previousBackStackEntry?.savedStateHandle
                if (previousSavedStateHandle != null) {
                    previousSavedStateHandle["redeemAnother"] = false
                }
            }
            25 -> {
                val fragment = target as StationsFragment
                AppUtils.navigate(
                    fragment,
                    ActionOnlyNavDirections(R.id.action_stationsFragment_to_stationFilterSheet)
                )
            }
            26 -> {
                val fragment =
                    target as StationFilterSheet
                // The filters are written to the previous entry before popBackStack, because after
                // the pop previousBackStackEntry no longer points to the stations screen. The
                // value is a Pair of included and excluded filters under the key "filters".
                val previousSavedStateHandle =
                    fragment.findNavController().previousBackStackEntry?.savedStateHandle
                if (previousSavedStateHandle != null) {
                    previousSavedStateHandle.set(
                        "filters",
                        Pair(
                            fragment.includedFilters,
                            fragment.excludedFilters
                        )
                    )
                }
                fragment.findNavController().popBackStack()
            }
            else -> {
                // Every kind outside 0 to 26 falls through to here, so target must then be a
                // ProductRowViewHolder. Its checkbox is toggled, which also fires its change
                // listener.
                val holder = target as ProductRowViewHolder
                holder.binding.cb.toggle()
            }
        }
    }
}

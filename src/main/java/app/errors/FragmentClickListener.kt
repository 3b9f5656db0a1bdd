/*
 * Handles clicks for many screens through one `View.OnClickListener` that switches on an integer
 * `clickType` and casts the stored `target` to the type that branch expects. Each listener
 * instance pairs one target with one type. If the pair does not match, the cast throws
 * `ClassCastException` when the view is clicked, not when the listener is created. Most branches
 * pop or navigate up the back stack, navigate to a fixed destination, dismiss a dialog, or call
 * into the target's view model. Some branches do local UI work instead: the FAQ expand/collapse
 * toggle and copying a promo code to the clipboard.
 */
package app.errors

import android.content.ClipData
import android.content.ClipboardManager
import android.text.util.Linkify
import android.view.View
import android.widget.Toast
import app.member.dialog.NewMemberDialogFragment
import app.miles.dialog.MilesConfirmDialog
import app.otp.resendOtpCoroutine
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.shared.ui.AttachmentSource
import com.bririvik.android.entry.main.MainActivity
import com.bririvik.android.feature.lanleBex.LanleBexFragment
import com.bririvik.android.feature.allowNotification.AllowNotificationFragment
import com.bririvik.android.feature.game.ScratchCardTncFragment
import com.bririvik.android.feature.game.ScratchGameDialogFragment
import com.bririvik.android.feature.home.selectPrimaryCard.SelectPrimaryCardFragment
import com.bririvik.android.feature.languageSelection.LanguageSelectionFragment
import com.bririvik.android.feature.languageSelection.LanguageSelectionViewModel
import com.bririvik.android.feature.login.loginPassword.LoginPasswordFragment
import com.bririvik.android.feature.login.otp.OTPFragment
import com.bririvik.android.feature.login.otp.OTPViewModel
import com.bririvik.android.feature.more.accountSettings.AccountSettingsFragment
import com.bririvik.android.feature.more.contactUs.ContactUsFragment
import com.bririvik.android.feature.more.editProfile.EditProfileFragment
import com.bririvik.android.feature.more.languageSettings.LanguageSettingsFragment
import com.bririvik.android.feature.more.pointsTransactionHistory.PointsTransactionHistoryFragment
import com.bririvik.android.feature.more.privacyPolicy.PrivacyPolicyFragment
import com.bririvik.android.feature.more.refer.ReferFragment
import com.bririvik.android.feature.more.refer.referTnc.ReferTncFragment
import com.bririvik.android.feature.onboarding.OnboardingFragment
import com.bririvik.android.feature.promos.PromosFragment
import com.bririvik.android.feature.redeem.RedeemFragment
import com.bririvik.android.feature.redeem.merchandiseList.MerchandiseListFragment
import com.bririvik.android.feature.redeem.myVouchers.myVoucherDetail.MyVoucherDetailBottomSheet
import com.bririvik.android.feature.redeem.redeemDetail.RedeemDetailFragment
import com.bririvik.android.feature.redeem.redeemDetail.getReward.GetRewardBottomSheet
import com.bririvik.android.feature.register.RegisterFragment
import com.bririvik.domain.models.localization.AppLanguage
import common.AppUtils
import kotlinx.coroutines.launch
import faq.FaqViewHolder
import filechooser.FileChooserSheet
import my.com.bririvik.app.R

/**
 * `target` must be an instance of the class named in the branch for `clickType`; for example, 3
 * requires a `ScratchCardTncFragment` and 13 requires a `FaqViewHolder`.
 */
class FragmentClickListener(
    val target: Any,
    val clickType: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Any value outside 0–27, including negatives, falls through to the last branch and is
        // treated as a `RegisterFragment` back-press.
        when (clickType) {
            0 -> (target as ConfirmDialog).cancel()
            1 -> AppUtils.navigate(
                target as LanleBexFragment,
                ActionOnlyNavDirections(R.id.action_lanleBexFragment_to_allowNotificationFragment)
            )
            // The hosting activity must be `MainActivity`, or this cast throws.
            2 -> (target as AllowNotificationFragment).requireActivity().let { activity ->
                (activity as MainActivity).onAllowNotificationClicked()
            }
            3 -> (target as ScratchCardTncFragment).findNavController().navigateUp()
            4 -> (target as ScratchGameDialogFragment).let { dialog ->
                dialog.setFragmentResult(
                    "BRIRIVIK_SCRATCH_GAME_REQ",
                    android.os.Bundle()
                )
                // The result is posted under "BRIRIVIK_SCRATCH_GAME_REQ" before dismissing, so the
                // listener receives it when the dialog closes.
                dialog.dismiss()
            }
            5 -> (target as SelectPrimaryCardFragment).findNavController().popBackStack()
            // This click type always selects `AppLanguage.BAHASA`.
            6 -> (target as LanguageSelectionFragment).viewModel()
                .selectLanguage(AppLanguage.BAHASA)
            7 -> AppUtils.navigate(
                target as LoginPasswordFragment,
                ActionOnlyNavDirections(R.id.action_loginPasswordFragment_to_forgotPasswordFragment)
            )
            // The fragment's `viewModel` is cast to `OTPViewModel`. The resend runs in
            // `viewModelScope`, so it is cancelled if the view model is cleared.
            8 -> ((target as OTPFragment).viewModel as OTPViewModel).let { ovm ->
                ovm.viewModelScope.launch { ovm.resendOtpCoroutine() }
            }
            9 -> (target as MilesConfirmDialog).onResult(false)
            10 -> (target as AccountSettingsFragment).findNavController().popBackStack()
            11 -> (target as ContactUsFragment).findNavController().popBackStack()
            12 -> (target as EditProfileFragment).findNavController().popBackStack()
            13 -> (target as FaqViewHolder).let { holder ->
                val binding = holder.binding
                // Visibility 0 is `View.VISIBLE` and 8 is `View.GONE`, so a visible body counts as
                // expanded and the click collapses it.
                val isExpanded = binding.tvBody.visibility == 0
                val imageView = binding.ivToggle
                if (isExpanded) {
                    binding.tvBody.visibility = 8
                    imageView.setImageDrawable(AppCompatResources.getDrawable(imageView.context, R.drawable.ic_expand))
                } else {
                    binding.tvBody.visibility = 0
                    imageView.setImageDrawable(AppCompatResources.getDrawable(imageView.context, R.drawable.ic_collapse))
                    // Linkify mask 1 is `Linkify.WEB_URLS`. Web links are re-applied to the body
                    // text each time it expands.
                    Linkify.addLinks(binding.tvBody, 1)
                }
            }
            14 -> (target as FileChooserSheet).onImageSelected(AttachmentSource.File)
            15 -> (target as LanguageSettingsFragment).findNavController().popBackStack()
            16 -> (target as PointsTransactionHistoryFragment).findNavController().popBackStack()
            17 -> (target as PrivacyPolicyFragment).findNavController().popBackStack()
            18 -> (target as ReferFragment).findNavController().popBackStack()
            19 -> (target as ReferTncFragment).let { fragment ->
                val currentPage = fragment.currentPage
                // Steps back one page from the current page's index; for example, index 3 calls
                // `showPage(2)`.
                fragment.showPage(currentPage.index - 1)
            }
            20 -> (target as NewMemberDialogFragment).dismiss()
            21 -> (target as OnboardingFragment).let { fragment ->
                fragment.getBinding().viewpager.setCurrentItem(fragment.pageIndex + 1)
            }
            22 -> AppUtils.navigate(
                target as PromosFragment,
                ActionOnlyNavDirections(R.id.action_promosFragment_to_notificationFragment)
            )
            23 -> AppUtils.navigate(
                target as RedeemFragment,
                ActionOnlyNavDirections(R.id.action_redeemFragment_to_redeemListFragment)
            )
            24 -> (target as MerchandiseListFragment).findNavController().popBackStack()
            25 -> (target as MyVoucherDetailBottomSheet).let { sheet ->
                val clipboard = sheet.requireActivity().getSystemService("clipboard")
                    ?: throw NullPointerException("null cannot be cast to non-null type android.content.ClipboardManager")
                val clipboardManager = clipboard as ClipboardManager

                val label = sheet.getString(R.string.label_promo_code_copied)
                // The copied text is whatever `labelOne` currently shows, and the clip label is
                // the localized "copied" string.
                val text = sheet.binding.labelOne.text.toString()

                clipboardManager.setPrimaryClip(ClipData.newPlainText(label, text))

                // The toast reuses the same string resource that serves as the clip label.
                Toast.makeText(
                    sheet.requireContext(),
                    R.string.label_promo_code_copied,
                    Toast.LENGTH_SHORT
                ).show()
            }
            26 -> (target as RedeemDetailFragment).findNavController().popBackStack()
            27 -> (target as GetRewardBottomSheet).let { sheet ->
                val savedStateHandle = sheet.findNavController().previousBackStackEntry?.savedStateHandle
                // Stores "redeem" = false where the previous screen's saved state handle can read
                // it after the pop returns to that screen.
                savedStateHandle?.set("redeem", false)
                sheet.findNavController().popBackStack()
            }
            else -> (target as RegisterFragment).findNavController().popBackStack()
        }
    }
}

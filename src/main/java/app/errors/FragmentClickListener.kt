package app.errors

import android.content.ClipData
import android.content.ClipboardManager
import android.text.util.Linkify
import android.view.View
import android.widget.Toast
import app.member.dialog.NewMemberDialogFragment
import app.miles.dialog.MilesConfirmDialog
import app.otp.ResendOtpCoroutine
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
import common.NavHelper
import concurrency.CoroutineLauncher
import faq.FaqViewHolder
import filechooser.FileChooserSheet
import my.com.bririvik.app.R
import viewmodels.ViewBindings

/**
 * clickType picks both the action and the type target is cast to; a mismatched pair throws
 * ClassCastException on click.
 */
class FragmentClickListener(
    val target: Any,
    val clickType: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (clickType) {
            0 -> (target as ConfirmDialog).cancel()
            1 -> AppUtils.navigate(
                target as LanleBexFragment,
                androidx.navigation.a_2(R.id.action_lanleBexFragment_to_allowNotificationFragment)
            )
            2 -> (target as AllowNotificationFragment).requireActivity().let { activity ->
                (activity as MainActivity).onAllowNotificationClicked()
            }
            3 -> NavHelper.findNavController(target as ScratchCardTncFragment).o()
            4 -> (target as ScratchGameDialogFragment).let { dialog ->
                androidx.databinding.a_2.D(
                    NavHelper.createResult(),
                    dialog,
                    "BRIRIVIK_SCRATCH_GAME_REQ"
                )
                // The result is posted under "BRIRIVIK_SCRATCH_GAME_REQ" before dismissing, so the
                // listener receives it when the dialog closes.
                dialog.dismiss()
            }
            5 -> NavHelper.findNavController(target as SelectPrimaryCardFragment).p()
            6 -> ((target as LanguageSelectionFragment).viewModel.value as LanguageSelectionViewModel)
                .selectLanguage(AppLanguage.BAHASA)
            7 -> AppUtils.navigate(
                target as LoginPasswordFragment,
                androidx.navigation.a_2(R.id.action_loginPasswordFragment_to_forgotPasswordFragment)
            )
            8 -> (target as OTPFragment).getViewModel().let { ovm ->
                CoroutineLauncher.launch(ViewBindings.scopeOf(ovm), null, 0, ResendOtpCoroutine(ovm, null), 3)
            }
            9 -> (target as MilesConfirmDialog).onResult.f(false)
            10 -> NavHelper.findNavController(target as AccountSettingsFragment).p()
            11 -> NavHelper.findNavController(target as ContactUsFragment).p()
            12 -> NavHelper.findNavController(target as EditProfileFragment).p()
            13 -> (target as FaqViewHolder).let { holder ->
                val binding = holder.binding
                // 0 is View.VISIBLE and 8 is View.GONE, so a visible body means the entry is
                // expanded and a click collapses it.
                val isExpanded = binding.tvBody.visibility == 0
                val imageView = binding.imageView
                if (isExpanded) {
                    binding.tvBody.visibility = 8
                    imageView.setImageDrawable(b0.a_2.c_2.b(imageView.context, R.drawable.ic_expand))
                } else {
                    binding.tvBody.visibility = 0
                    imageView.setImageDrawable(b0.a_2.c_2.b(imageView.context, R.drawable.ic_collapse))
                    // Links are added each time the body is shown; 1 is Linkify.WEB_URLS, so only
                    // web addresses become clickable.
                    Linkify.addLinks(binding.tvBody, 1)
                }
            }
            14 -> (target as FileChooserSheet).onImageSelected.f(AttachmentSource.File)
            15 -> NavHelper.findNavController(target as LanguageSettingsFragment).p()
            16 -> NavHelper.findNavController(target as PointsTransactionHistoryFragment).p()
            17 -> NavHelper.findNavController(target as PrivacyPolicyFragment).p()
            18 -> NavHelper.findNavController(target as ReferFragment).p()
            19 -> (target as ReferTncFragment).let { fragment ->
                val currentPage = fragment.currentPage
                // Steps one page back from the current index; at index 0 this asks for page -1,
                // and showPage has to handle that.
                fragment.showPage(currentPage.index - 1)
            }
            20 -> (target as NewMemberDialogFragment).dismiss()
            21 -> (target as OnboardingFragment).let { fragment ->
                fragment.getBinding().viewPager.setCurrentItem(fragment.pageIndex + 1)
            }
            22 -> AppUtils.navigate(
                target as PromosFragment,
                androidx.navigation.a_2(R.id.action_promosFragment_to_notificationFragment)
            )
            23 -> AppUtils.navigate(
                target as RedeemFragment,
                androidx.navigation.a_2(R.id.action_redeemFragment_to_redeemListFragment)
            )
            24 -> NavHelper.findNavController(target as MerchandiseListFragment).p()
            25 -> (target as MyVoucherDetailBottomSheet).let { sheet ->
                val clipboard = sheet.requireActivity().getSystemService("clipboard")
                    ?: throw NullPointerException("null cannot be cast to non-null type android.content.ClipboardManager")
                val clipboardManager = clipboard as ClipboardManager

                val label = sheet.getString(R.string.label_promo_code_copied)
                val text = sheet.binding.promoCodeText.text.toString()

                // The copied clip uses the "copied" label string as its description; only the
                // promo code text goes onto the clipboard.
                clipboardManager.setPrimaryClip(ClipData.newPlainText(label, text))

                Toast.makeText(
                    sheet.requireContext(),
                    R.string.label_promo_code_copied,
                    Toast.LENGTH_SHORT
                ).show()
            }
            26 -> NavHelper.findNavController(target as RedeemDetailFragment).p()
            27 -> (target as GetRewardBottomSheet).let { sheet ->
                val savedStateHandle = NavHelper.findNavController(sheet).j()?.b()
                // Writes "redeem" = false into the previous entry's saved state before popping, so
                // the screen underneath reads it when it resumes.
                savedStateHandle?.b(false, "redeem")
                NavHelper.findNavController(sheet).p()
            }
            else -> NavHelper.findNavController(target as RegisterFragment).p()
        }
    }
}

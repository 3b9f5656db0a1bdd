/*
 * Runs the click handling for many screens through one View.OnClickListener. The integer action,
 * fixed when the listener is built, selects a branch that casts fragment to one screen type and
 * runs that screen's handler. Most branches do one of three things: navigate up, navigate by a
 * fixed action id through AppUtils.navigate, or check form input from the screen's binding and
 * pass it to the screen's view model. The listener keeps no state beyond the fragment and action
 * pair, so every effect goes through the fragment, its binding, its view model or the system
 * services it reaches.
 */
package app.social

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bririvik.android.entry.main.MainActivity
import com.bririvik.android.feature.lanleBex.LanleBexFragment
import com.bririvik.android.feature.allowNotification.AllowNotificationFragment
import com.bririvik.android.feature.game.ScratchCardDetailFragment
import com.bririvik.android.feature.home.HomeFragment
import com.bririvik.android.feature.languageSelection.LanguageSelectionFragment
import com.bririvik.android.feature.languageSelection.LanguageSelectionViewModel
import com.bririvik.android.feature.login.forgotPassword.ForgotPasswordFragment
import com.bririvik.android.feature.login.loginPassword.LoginPasswordFragment
import com.bririvik.android.feature.login.loginWithEmail.LoginWithEmailFragment
import com.bririvik.android.feature.login.loginWithIC.LoginWithICFragment
import com.bririvik.android.feature.login.aldaNex.AldaNexFragment
import com.bririvik.android.feature.login.torlaVan.TorlaVanFragment
import com.bririvik.android.feature.login.verifyMobile.VerifyMobileFragment
import com.bririvik.android.feature.more.accountDeletion.DeleteAccountFragment
import com.bririvik.android.feature.more.accountSettings.AccountSettingsFragment
import com.bririvik.android.feature.more.accountSettings.passwordSettings.PasswordSettingsFragment
import com.bririvik.android.feature.more.contactUs.ContactUsFragment
import com.bririvik.android.feature.more.feedback.FeedbackFragment
import com.bririvik.android.feature.more.liveChat.LiveChatFragment
import com.bririvik.android.feature.more.refer.ReferFragment
import com.bririvik.android.feature.more.refer.referTnc.ReferTncFragment
import com.bririvik.android.feature.more.tnc.TncFragment
import com.bririvik.android.feature.notification.NotificationFragment
import com.bririvik.android.feature.notification.notificationDetail.NotificationDetailFragment
import com.bririvik.android.feature.onboarding.OnboardingFragment
import com.bririvik.android.feature.redeem.RedeemFragment
import com.bririvik.domain.models.localization.AppLanguage
import app.ui.advertisement.AdvertisementDialog
import app.ui.click.MessageDialogFragment
import app.callbacks.ScratchCardToTncAction
import app.miles.dialog.MilesConfirmDialog
import app.shared.ui.AttachmentSource
import filechooser.FileChooserSheet
import lanlebex.support.BiometricNegativeButtonHandler
import lanlebex.support.BiometricPromptArgs
import lanlebex.support.BiometricPromptErrorCallback
import lanlebex.support.BiometricPromptSuccessCallback
import androidx.lifecycle.viewModelScope
import app.ui.feedback.createFeedbackCoroutine
import kotlinx.coroutines.launch
import validation.InputValidator
import common.AppUtils
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.PermissionRequest
import my.com.bririvik.app.R
import java.util.regex.Pattern

/**
 * Shared click listener; [action] selects which screen's handler runs for [fragment].
 */
class FragmentClickListener(val fragment: Fragment, val action: Int) : View.OnClickListener {
    /**
     * The clicked view v is never read, so the result depends only on action. Each branch casts
     * with as, so pairing an action with the wrong fragment class throws ClassCastException at
     * click time, not when the listener is built.
     */
    override fun onClick(v: View) {
        when (action) {
            0 -> (fragment as RetryableDialogFragment).retry()
            // The fragment is dismissed first, then its onDismiss() is called directly with no
            // arguments.
            1 -> (fragment as MessageDialogFragment).let {
                it.dismiss()
                it.onDismiss()
            }

            2 -> (fragment as AdvertisementDialog).let {
                // Unlike case 1, this dismisses the fragment's dialog rather than the fragment. If
                // dialog is null, the safe call makes the click do nothing.
                it.dialog?.dismiss()
            }

            3 -> (fragment as LanleBexFragment).apply {
                // navArgs returns a lazy holder, not the arguments. They are not read here but are
                // resolved later, when the success callback uses them.
                val args = navArgs<BiometricPromptArgs>()
                // When canAuthenticate() is false the click does nothing, and no other login path
                // is started here.
                if (helper.canAuthenticate()) {
                    helper.authenticate(
                        BiometricPromptErrorCallback(this),
                        BiometricPromptSuccessCallback(this, args),
                        BiometricNegativeButtonHandler.INSTANCE,
                    )
                }
            }

            4 -> (fragment as AllowNotificationFragment).apply {
                // SDK 33 is Android 13, where POST_NOTIFICATIONS became a runtime permission. On
                // older versions the click does nothing.
                if (Build.VERSION.SDK_INT >= 33) {
                    // 1011 is the request code for the notification permission
                    EasyPermissions.requestPermissions(
                        PermissionRequest.Builder(this, 1011, "android.permission.POST_NOTIFICATIONS").build()
                    )
                }
            }

            5 -> (fragment as ScratchCardDetailFragment).apply {
                // If gameInfo, translation or tncHtml is null, the chain stops and no navigation
                // happens.
                viewModel.gameInfo?.translation?.tncHtml?.let {
                    AppUtils.navigate(fragment, ScratchCardToTncAction(it))
                }
            }

            6 -> (fragment as HomeFragment).apply {
                (requireActivity() as MainActivity).showMenu()
            }

            7 -> (fragment as LanguageSelectionFragment).apply {
                // This always selects ENGLISH, whichever view was clicked.
                viewModel().selectLanguage(AppLanguage.ENGLISH)
            }

            8 -> (fragment as ForgotPasswordFragment).apply {
                // The screen's field named binding is the delegate; the binding is its getter's.
                val binding = getBinding()
                // Clearing the error first means a valid submit leaves no stale message. An
                // invalid email sets the error again and does not call submit.
                binding.etEmail.error = null
                if (!InputValidator.isValidEmail(binding.etEmail.text.toString())) {
                    binding.etEmail.error = viewModel.localization.lblInvalidEmailFormat
                } else {
                    viewModel.submit(binding.etEmail.text.toString())
                }
            }

            9 -> (fragment as LoginPasswordFragment).apply {
                // This pops back one destination in the fragment's nav graph. Cases 9 to 12, 14 to
                // 16, 22 and 24 to 27 do only this.
                findNavController().navigateUp()
            }

            10 -> (fragment as LoginWithEmailFragment).apply {
                findNavController().navigateUp()
            }

            11 -> (fragment as LoginWithICFragment).apply {
                findNavController().navigateUp()
            }

            12 -> (fragment as AldaNexFragment).apply {
                findNavController().navigateUp()
            }

            13 -> (fragment as MilesConfirmDialog).let {
                // Reports a positive result (true) to the dialog.
                it.onResult(true)
            }

            14 -> (fragment as TorlaVanFragment).apply {
                findNavController().navigateUp()
            }

            15 -> (fragment as VerifyMobileFragment).apply {
                findNavController().navigateUp()
            }

            16 -> (fragment as DeleteAccountFragment).apply {
                findNavController().navigateUp()
            }

            17 -> (fragment as AccountSettingsFragment).apply {
                // ActionOnlyNavDirections carries only the action id, so the destination receives
                // no arguments.
                AppUtils.navigate(
                    fragment,
                    ActionOnlyNavDirections(R.id.action_accountSettingsFragment_to_passwordSettingsFragment)
                )
            }

            18 -> (fragment as PasswordSettingsFragment).apply {
                val binding = getBinding()
                // All three errors are cleared before the checks, so only the first failing field
                // in the chain below shows a message. For example, an empty current password
                // together with a mismatched confirmation shows only the current password error.
                binding.currentPasswordLayout.error = null
                binding.confirmPasswordLayout.error = null
                binding.newPasswordLayout.error = null
                if (binding.currentPasswordInput.text.isNullOrEmpty()) {
                    binding.currentPasswordLayout.error =
                        viewModel.localization.lblThisFieldMandatory
                } else if (binding.newPasswordInput.text.isNullOrEmpty()) {
                    binding.newPasswordLayout.error = viewModel.localization.lblThisFieldMandatory
                } else if (!Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[-@%\\[\\}+'!/#\$^?:;,\\(\"\\)~`.*=&\\{>\\]<_])(?=\\S+\$).{8,}\$")
                        .matcher(binding.newPasswordInput.text.toString()).matches()
                ) {
                    binding.newPasswordLayout.error = viewModel.localization.lblInvalidPassword
                } else if (binding.confirmPasswordInput.text.isNullOrEmpty()) {
                    binding.confirmPasswordLayout.error = viewModel.localization.lblThisFieldMandatory
                } else if (binding.newPasswordInput.text.toString() != binding.confirmPasswordInput.text.toString()) {
                    binding.confirmPasswordLayout.error = viewModel.localization.lblPasswordNotMatch
                } else {
                    // The confirmation is passed as well, even though it has just been checked to
                    // equal the new password.
                    viewModel.submit(
                        binding.currentPasswordInput.text.toString(),
                        binding.newPasswordInput.text.toString(),
                        binding.confirmPasswordInput.text.toString()
                    )
                }
            }

            19 -> (fragment as ContactUsFragment).apply {
                // The number comes from the view model's contact info at click time.
                dialNumber(viewModel.contactInfo.milesHotline)
            }

            20 -> (fragment as FeedbackFragment).apply {
                val binding = getBinding()
                val viewModel = getViewModel()
                // The coroutine runs in the view model's scope, so it is cancelled only when the
                // view model is cleared, not when the fragment's view goes away. Both fields are
                // read inside the launched block.
                viewModel.viewModelScope.launch { viewModel.createFeedbackCoroutine(binding.etTopic.text.toString(), binding.etInput.text.toString()) }
            }

            21 -> (fragment as FileChooserSheet).let {
                // Only the camera source is chosen here.
                it.onImageSelected(AttachmentSource.Camera)
            }

            22 -> (fragment as LiveChatFragment).apply {
                findNavController().navigateUp()
            }

            23 -> (fragment as ReferFragment).apply {
                val binding = getBinding()
                val clipboardManager =
                    requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The copied-code string is used both as the clip label and, below, as the toast
                // text.
                val clipData = ClipData.newPlainText(
                    getString(R.string.label_referral_code_copied),
                    binding.tvReferralCode.text.toString()
                )
                // This replaces whatever the clipboard held before.
                clipboardManager.setPrimaryClip(clipData)

                Toast.makeText(
                    requireContext(),
                    R.string.label_referral_code_copied,
                    Toast.LENGTH_SHORT
                ).show()
            }

            24 -> (fragment as ReferTncFragment).apply {
                findNavController().navigateUp()
            }

            25 -> (fragment as TncFragment).apply {
                findNavController().navigateUp()
            }

            26 -> (fragment as NotificationFragment).apply {
                findNavController().navigateUp()
            }

            27 -> (fragment as NotificationDetailFragment).apply {
                findNavController().navigateUp()
            }

            28 -> (fragment as OnboardingFragment).apply {
                // This moves from onboarding to language selection, with no arguments.
                AppUtils.navigate(
                    this,
                    ActionOnlyNavDirections(R.id.action_onboardingFragment_to_languageSelectionFragment)
                )
            }

            else -> (fragment as RedeemFragment).apply {
                AppUtils.navigate(
                    this,
                    ActionOnlyNavDirections(R.id.action_redeemFragment_to_myVouchersFragment)
                )
            }
        }
    }
}

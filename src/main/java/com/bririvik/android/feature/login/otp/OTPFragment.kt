/*
 * Runs the one-time-code step: onViewCreated copies the navigation arguments into the
 * fragment-scoped OTPViewModel, shows the masked phone number, starts the resend countdown and
 * watches the code field. Once a code reaches six characters it goes to verifyOTP. onEvent then
 * turns the view model's events into screens and actions. Registration success logs analytics
 * events and shows a dialog, and a password reset opens a browser tab. Errors show dialogs, and a
 * dismissal hands a result back to the previous screen. The view model's fields must be set before
 * the countdown, the masking or verification use them, which is why argument copying comes first.
 */
package com.bririvik.android.feature.login.otp

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.dialog.ProgressHelper
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.flow.distinctUntilChanged
import com.bririvik.android.entry.main.MainActivity
import com.bririvik.android.entry.main.MainViewModel
import com.bririvik.data.helper.OTPVerificationType
import com.bririvik.domain.models.localization.Localization
import app.databinding.OtpBinding
import common.AppUtils as NavHelper
import com.bririvik.android.utils.viewBinding
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import my.com.bririvik.app.R
import r3.FacebookEventLogger
import app.ui.base.BaseDialogFragment
import app.ui.base.BaseViewModel as ScreenViewModel
import app.otp.HiltFragmentBase
import app.otp.OTPEvent
import app.otp.OTPFragmentArgs
import app.home.actions.LiveDataObserver

class OTPFragment : HiltFragmentBase<OTPViewModel, OTPEvent>(R.layout.fragment_otp) {

    /**
     * Scoped to this fragment, so a new screen instance gets fresh OTP state, while mainViewModel
     * below is shared with the whole activity.
     */
    private val otpViewModel by viewModels<OTPViewModel>()
    private val mainViewModel by activityViewModels<MainViewModel>()
    // The screen's Java actions reach the activity's view model through this.
    @JvmField val mainViewModelLazy = activityViewModels<MainViewModel>()

    @Inject lateinit var progressHelper: ProgressHelper

    @Inject lateinit var facebookAppEventsLogger: FacebookEventLogger

    override val viewModel: ScreenViewModel<*>
        get() = otpViewModel
    override val screenName: String
        get() = "OTPFragment"
    override val analyticsName: String
        get() = "otp"
    val binding by viewBinding(OtpBinding::bind)

    // The screen's Java steps read the binding through this.
    fun binding(): OtpBinding = binding

    override fun onEvent(event: OTPEvent) {
        when (event) {
            is OTPEvent.Idle -> {
                (activity as MainActivity).showHome()
            }
            is OTPEvent.RegisterOTPSuccess -> {
                // The completed-registration event carries the registration method and currency
                // with a value of 1.0, and it is logged before the existing/new split below.
                val bundle = bundleOf("REGISTRATION_METHOD" to event.registrationMethod.value, "fb_currency" to "MYR")
                facebookAppEventsLogger.logger.logEvent("fb_mobile_complete_registration", 1.0, bundle)

                // The logged value depends on whether the user already had a BririvikMiles card: 3.0
                // if so, 6.0 if not.
                if (event.hasBririvikMilesCard) {
                    val bundle = bundleOf("fb_currency" to "MYR")
                    facebookAppEventsLogger.logger.logEvent("Existing registration", 3.0, bundle)
                } else {
                    val bundle = bundleOf("fb_currency" to "MYR")
                    facebookAppEventsLogger.logger.logEvent("New registration", 6.0, bundle)
                }
                contextHolder.onValue(event.registrationMethod.value)

                val message = getString(R.string.message_register_success)
                val positiveAction = getString(R.string.action_ok)
                // The title is empty, and pressing OK asks the activity's view model to post the
                // current screen rather than navigating here.
                BaseDialogFragment.showDialog(
                    this,
                    message,
                    "",
                    positiveAction to { mainViewModel.postSetCurrentScreen() }
                ).show(
                    childFragmentManager,
                    "ErrorDialog"
                )
            }
            is OTPEvent.ForgotPasswordOTPSuccess -> {
                // The reset page opens in a custom tab, and the navigation to the sign-up choice
                // runs right away, so that screen is waiting once the tab is closed.
                CustomTabsIntent.Builder()
                    .setInstantAppsEnabled(true)
                    .build()
                    .launchUrl(requireContext(), Uri.parse(event.url))
                NavHelper.navigate(
                    this,
                    ActionOnlyNavDirections(R.id.action_otpFragment_to_signUpChoiceFragment)
                )
            }
            is OTPEvent.Loading -> {
                // A Loading event is treated as a completed resend: the countdown restarts and a
                // fixed, untranslated "OTP resent" text is shown.
                otpViewModel.startCountdown()
                val positiveAction = otpViewModel.localization.btnOk
                BaseDialogFragment.showDialog(
                    this,
                    "OTP resent",
                    "",
                    positiveAction to { }
                ).show(childFragmentManager, "ResentDialog")
            }
            is OTPEvent.Error -> {
                val positiveAction = otpViewModel.localization.btnOk
                BaseDialogFragment.showDialog(
                    this,
                    event.error.title,
                    event.error.message,
                    positiveAction to { }
                ).show(childFragmentManager, "ErrorDialog")
            }
            is OTPEvent.CriticalError -> {
                val positiveAction = otpViewModel.localization.btnBririvikMilesHQHotline
                val negativeAction = otpViewModel.localization.btnOk
                BaseDialogFragment.showDialog(
                    this,
                    event.error.title,
                    event.error.message,
                    positiveAction to {
                        // ACTION_DIAL opens the dialer with the hotline filled in but does not
                        // place the call, so no call permission is needed.
                        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + event.hotlineNumber)))
                    },
                    negativeAction to {
                        findNavController().navigateUp()
                    }
                ).show(childFragmentManager, "ErrorDialog")
            }
            is OTPEvent.Dismissed -> {
                val rootView = requireView()
                val inputMethodManager =
                    rootView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The keyboard is hidden through the root view's window token before leaving,
                // since it would otherwise stay open over the previous screen.
                inputMethodManager.hideSoftInputFromWindow(rootView.windowToken, 0)
                // A screen listening for the "ACCOUNT_DELETION" request key receives true under
                // "ACCOUNT_DELETION_SUCCESS" once this one pops.
                setFragmentResult(
                    requestKey = "ACCOUNT_DELETION",
                    result = bundleOf("ACCOUNT_DELETION_SUCCESS" to true)
                )
                findNavController().navigateUp()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A light status bar flag makes the status bar icons dark over this screen's light
        // toolbar.
        binding.root.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        val args by navArgs<OTPFragmentArgs>()
        otpViewModel.apply {
            otp = args.transId
            identifier = args.identifier
            // A missing mobile becomes an empty string, which the masking below turns into eight
            // asterisks.
            phoneNumber = args.mobile ?: ""
            verificationType = args.otpType
        }

        // Observed with the view's lifecycle, so each recreated view shows the messages without
        // stacking old observers.
        otpViewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }
        progressHelper.c(this, otpViewModel.loading)
        binding.includedToolbarLight.btnBack.setOnClickListener { findNavController().navigateUp() }

        // Only the last three digits stay visible outside of registration
        val encryptedMobile = if (otpViewModel.verificationType is OTPVerificationType.Register) {
            otpViewModel.phoneNumber
        } else {
            val phoneNumber = otpViewModel.phoneNumber
            // For "0123456789" the result is seven asterisks plus "789". An empty number fails the
            // check and falls to the catch, which gives "********".
            try {
                check(phoneNumber.isNotEmpty())
                "*".repeat(phoneNumber.length - 3) + phoneNumber.takeLast(3)
            } catch (_: IllegalStateException) {
                "*".repeat(8)
            }
        }
        // The masked or full number fills the template slot of the localized "enter code" label.
        binding.tvSentEmail.text =
            Localization.getTemplatedString(otpViewModel.localization.lblEnterCode, encryptedMobile)
        otpViewModel.startCountdown()

        // The resend button counts down, then offers a resend.
        otpViewModel.uiState.observe(viewLifecycleOwner, LiveDataObserver(this, 1))

        (
            callbackFlow {
                // The callback bridges the text watcher into a flow, and trySend does not suspend
                // inside the listener. distinctUntilChanged drops only a value equal to the one
                // just before it, so typing "12345" and then "123456" verifies once. Deleting the
                // last digit and retyping it verifies "123456" again.
                binding.etOtp.doAfterTextChanged { text ->
                    trySend(text?.toString().orEmpty())
                }
                // awaitClose keeps the flow open until collection stops, and launchIn on the view
                // lifecycle scope ends that collection when the view is destroyed.
                awaitClose()
            }
        ).distinctUntilChanged()
            .onEach { code ->
                if (code.length == 6) otpViewModel.verifyOTP(code)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }
}

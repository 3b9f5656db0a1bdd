package com.bririvik.android.entry.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import app.databinding.MainActivityBinding
import app.main.BranchSessionCoroutine
import app.main.DestinationChangedListener
import app.main.InjectableActivity
import app.main.MainEvent
import app.main.MainObserver
import app.main.NoOpAction
import app.main.OpenUpdateLink
import app.shared.ui.TopicSubscriptions
import app.ui.advertisement.AdvertisementDialog
import app.ui.click.MessageDialogFragment
import com.bririvik.data.helper.GlobalEvents
import com.bririvik.domain.models.localization.Localization
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import my.com.bririvik.app.R
import security.ErrorObserver

/**
 * Hosts every screen: the sign-in chain and the five tabs, the app-wide dialogs (update, maintenance,
 * advertisement, session and App Check errors) and the offline banner.
 */
class MainActivity : InjectableActivity<MainViewModel, MainEvent>() {

    @JvmField
    var navController: NavController? = null

    private lateinit var binding: MainActivityBinding

    private val mainViewModel: MainViewModel by viewModels()

    // A push tapped before the splash finished is opened once the start is through.
    private var pendingPushType: String? = null

    // So is the advertisement the start loads: over the splash or the sign-in hub its links would lead past them.
    private var pendingAd: MainEvent.ShowAd? = null

    // The update dialog's status, raised again with the texts when they come after it.
    private var updateShown: MainEvent.NewUpdate? = null

    // A recreated activity gets the status in force again (MainViewModel.start), where an optional update put off
    // stays off; its maintenance event ends that status.
    private var statusAgain = false

    // An expired session is reported by each call it refused: one dialog tells it, until the sign-out is through.
    private var signingOut = false

    override fun viewModel(): MainViewModel = mainViewModel

    fun getViewModel(): MainViewModel = mainViewModel

    fun binding(): MainActivityBinding = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The tabs' bririvik:// links are for the app's own screens (an advertisement's, a notification's): a start
        // carrying one, or the navigation's deep-link ids, would open a tab past the splash and its integrity check.
        if (savedInstanceState == null) {
            if (intent.data?.scheme.equals("bririvik", ignoreCase = true)) intent.data = null
            intent.removeExtra(NavController.KEY_DEEP_LINK_IDS)
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.lifecycleOwner = this

        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        val controller = navHost.navController
        navController = controller
        controller.addOnDestinationChangedListener(DestinationChangedListener(this))
        binding.bottomNav.setOnItemSelectedListener { item ->
            openTab(item.itemId)
            true
        }

        ErrorObserver(this).observe(this, MainObserver(this, 0))
        // While started, as a dialog can't be raised again after the state is saved: a return hands the texts on again.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) { mainViewModel.languageProvider.observeLocalization().collect { showTexts(it) } }
        }
        // Events wait in their channel while the activity is stopped: a dialog can't be shown after its state is saved.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) { GlobalEvents.eventFlow.collect { onGlobalEvent(it) } }
        }

        // The link the app was opened from is kept until registration reports it (an AI chat link).
        mainViewModel.branchPayload.observe(this) { mainViewModel.preferenceStorage.saveBranchIoPayload(it) }
        // Reopened from Recents, or restored (after its process ended too), the activity gets the intent the app was first
        // started with: its push was opened then, or is still waiting in the saved state.
        if (savedInstanceState != null || intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY != 0) intent.removeExtra("type")
        pendingPushType = savedInstanceState?.getString("pendingPushType") ?: intent.getStringExtra("type")
        statusAgain = mainViewModel.started
        mainViewModel.start()
    }

    override fun onStart() {
        super.onStart()
        @Suppress("UNCHECKED_CAST")
        lifecycleScope.launch(block = BranchSessionCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("pendingPushType", pendingPushType)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        openPush()
    }

    override fun handleEvent(event: MainEvent) {
        when (event) {
            is MainEvent.NewUpdate -> {
                val standing = supportFragmentManager.findFragmentByTag("UpdateDialog") as? DialogFragment
                if (statusAgain && !event.forceUpdate && standing == null) return
                // The status now in force replaces the dialog there is: the watch raises it on every change, and one
                // restored with a recreated activity comes back without its actions.
                standing?.dismiss()
                updateShown = event
                val localization = mainViewModel.localization
                MessageDialogFragment().apply {
                    title = localization.lblUpdateAvailable
                    message = event.updateMessage
                    positiveText = localization.btnUpdate
                    onConfirm = OpenUpdateLink(this@MainActivity, event)
                    // A forced update leaves no way past the dialog.
                    hideNegative = event.forceUpdate
                    isCancelable = !event.forceUpdate
                    negativeText = localization.btnMaybeLater
                    onDismiss = NoOpAction.INSTANCE
                }.show(supportFragmentManager, "UpdateDialog")
            }
            is MainEvent.Maintenance -> {
                statusAgain = false
                // The texts come with the status in the reader's language; the layout binds only its button.
                binding.includedLayout.tvMaintenanceTitle.text = event.title
                binding.includedLayout.tvMaintenanceMessage.text = event.message
                binding.includedLayout.tvMaintenanceMessage2.text = event.message2
                binding.includedLayout.root.visibility = if (event.maintenance) View.VISIBLE else View.GONE
            }
            is MainEvent.ShowAd -> {
                pendingAd = event
                showPendingAd()
            }
            is MainEvent.ProfileLoaded -> showHome()
            is MainEvent.Idle -> {
                signingOut = false
                // Signed out: back to the sign-in hub with nothing behind it; during the splash, once its integrity
                // check is through (it goes on to the hub itself without a session).
                if (navController?.currentDestination?.id != R.id.splashFragment) openSignInHub()
            }
        }
    }

    private fun onGlobalEvent(event: GlobalEvents.GlobalEvent) {
        val dialog = MessageDialogFragment().apply {
            title = event.title
            message = event.msg
            positiveText = this@MainActivity.getString(R.string.action_ok)
            hideNegative = true
        }
        when (event) {
            // The session could not be refreshed: sign out, which returns to the sign-in hub.
            is GlobalEvents.GlobalEvent.Error401 -> {
                if (signingOut) return
                signingOut = true
                // The tokens are gone already: the only way on is the sign-out OK runs (it closes the dialog itself,
                // as a dialog that can't be cancelled stays up after its OK)
                dialog.isCancelable = false
                dialog.onConfirm = {
                    dialog.dismiss()
                    mainViewModel.logout()
                }
            }
            is GlobalEvents.GlobalEvent.Error -> if (event.appRestartRequired) {
                dialog.isCancelable = false
                dialog.onConfirm = { finish() }
            }
            else -> {}
        }
        // Error403 carries no text; the App Check failure arrives as an Error with its own text.
        if (event.msg.isNotEmpty()) {
            dialog.show(supportFragmentManager, "GlobalEventDialog")
        }
    }

    /** The bar's texts; the status watch may answer before the texts come, so an update dialog shown gets them too. */
    private fun showTexts(localization: Localization) {
        MainObserver(this, 1).onChanged(localization)
        val dialog = supportFragmentManager.findFragmentByTag("UpdateDialog") as? MessageDialogFragment
        if (dialog != null && dialog.title != localization.lblUpdateAvailable) updateShown?.let(::handleEvent)
    }

    fun showOfflineBanner() {
        binding.llOffline.visibility = View.VISIBLE
    }

    fun hideOfflineBanner() {
        binding.llOffline.visibility = View.GONE
    }

    private fun openTab(tabId: Int) {
        // An advertisement's or a notification's tab link pops home: the tabs then stand on their graph alone
        val home = runCatching { navController?.getBackStackEntry(R.id.homeFragment) }.isSuccess
        navController?.navigate(
            tabId,
            null,
            NavOptions.Builder().setLaunchSingleTop(true).setPopUpTo(if (home) R.id.homeFragment else R.id.home_nav, false).build()
        )
    }

    /**
     * Where the start goes once the splash is through: home with a session, else the sign-in hub.
     */
    private fun leaveSplash() {
        if (!mainViewModel.preferenceStorage.accessToken.isNullOrEmpty()) {
            // The start has loaded the kept language's texts and subscribed its topics
            openHome()
        } else {
            // A session refused while its dialog went unanswered (the app closed) leaves the member's profile, by
            // which a guest's home would show him: a start without a session has none
            mainViewModel.preferenceStorage.clearUserProfile()
            navController?.navigate(
                R.id.signUpChoiceFragment,
                null,
                NavOptions.Builder().setPopUpTo(R.id.splashFragment, true).build()
            )
        }
    }

    fun onSplashIdle() {
        leaveSplash()
    }

    fun onSplashDone() {
        leaveSplash()
    }

    /**
     * First run: the language was chosen after onboarding, so the sign-in hub comes next.
     */
    fun onLanguageSelected() {
        // Pushes come in the language chosen, as a change in the language settings moves the topics; the start had
        // subscribed those of the language kept before the choice
        TopicSubscriptions.subscribeToLanguageTopics(mainViewModel.languageProvider.language)
        openSignInHub()
    }

    fun continueAsGuest() {
        openHome()
    }

    /**
     * Home for a member, as after signing in. Signed out (More's and the account settings' sign-out, a guest's
     * member rows in More), the sign-in hub, as the start goes without a session.
     */
    fun navigateHome() {
        if (mainViewModel.preferenceStorage.accessToken.isNullOrEmpty()) {
            openSignInHub()
            return
        }
        // Signing in kept the language of the member's profile; the texts were loaded for the one kept before
        mainViewModel.loadTexts()
        // and the push topics, as a change in the language settings moves them, stayed those of the one before
        TopicSubscriptions.subscribeToLanguageTopics(mainViewModel.languageProvider.language)
        openHome()
    }

    /** The sign-in hub with nothing behind it. */
    private fun openSignInHub() {
        navController?.navigate(
            R.id.signUpChoiceFragment,
            null,
            NavOptions.Builder().setPopUpTo(R.id.main_nav, true).build()
        )
    }

    private fun openHome() {
        navController?.navigate(R.id.action_main_nav_to_home_nav)
        openPush()
        showPendingAd()
    }

    /** Whether a screen of the tabs' graph is showing, which the sign-in chain's screens can't reach. */
    private fun inTabs() = navController?.currentDestination?.parent?.id == R.id.home_nav

    private fun showPendingAd() {
        val event = pendingAd ?: return
        if (!inTabs()) {
            return
        }
        pendingAd = null
        AdvertisementDialog().apply {
            arguments = bundleOf("ad" to event.ad, "localization" to mainViewModel.localization)
        }.show(supportFragmentManager, "AdvertisementDialog")
    }

    fun showHome() {
        navigateHome()
    }

    fun onPermissionPromptDone() {
        navigateHome()
    }

    fun onNotificationStepFinished() {
        // The step also finishes at once where notifications are already allowed: they count as turned on
        if (NotificationManagerCompat.from(this).areNotificationsEnabled())
            mainViewModel.preferenceStorage.setNotificationEnabled(true)
        navigateHome()
    }

    /** The allow-notification screen's close icon: the step ends without asking (its Enable button asks). */
    fun onAllowNotificationClicked() {
        onNotificationStepFinished()
    }

    fun showMenu() {
        binding.bottomNav.selectedItemId = R.id.moreFragment
    }

    fun openMenu() {
        showMenu()
    }

    fun showRedeemUnavailable() {
        val localization = mainViewModel.localization
        MessageDialogFragment().apply {
            title = localization.lblRedeem
            message = localization.lblRedeemDesc
            positiveText = localization.btnOk
            hideNegative = true
        }.show(supportFragmentManager, "RedeemUnavailableDialog")
    }

    /**
     * Leaves the current tab's stack so the caller's jump to the stations tab starts from home,
     * with the stations tab marked.
     */
    fun prepareNavigation() {
        navController?.popBackStack(R.id.homeFragment, false)
        binding.bottomNav.menu.findItem(R.id.stationsFragment)?.isChecked = true
    }

    /**
     * A tapped push opens the notification inbox for a signed-in user, never before the splash and
     * its integrity check are through. The inbox is in the tabs' graph, which the sign-in chain's
     * screens (the splash, or the Face ID and notification offers after signing in) can't reach, so
     * a push tapped there waits for home.
     */
    private fun openPush() {
        val type = pendingPushType ?: intent.getStringExtra("type")
        if (type.isNullOrEmpty()) {
            return
        }
        if (!inTabs()) {
            pendingPushType = type
            return
        }
        pendingPushType = null
        intent.removeExtra("type")
        if (!mainViewModel.preferenceStorage.accessToken.isNullOrEmpty()) {
            navController?.navigate(R.id.notificationFragment, null, NavOptions.Builder().setPopUpTo(R.id.notificationFragment, true).build())
        }
    }
}

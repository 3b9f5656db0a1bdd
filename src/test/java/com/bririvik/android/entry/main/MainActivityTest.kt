package com.bririvik.android.entry.main

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingComponent
import androidx.fragment.app.FragmentContainerView
import androidx.activity.ComponentActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.savedstate.SavedStateRegistryController
import androidx.fragment.app.FragmentController
import app.ui.click.MessageDialogFragment
import org.robolectric.android.controller.ActivityController
import app.databinding.MainActivityBinding
import com.bririvik.android.feature.more.MoreBackend
import app.databinding.MaintenanceBinding
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import android.net.Uri
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import app.login.navigation.ActionToLanleBex
import app.main.AdvertisementCoroutine
import app.main.DestinationChangedListener
import app.main.MainEvent
import app.main.MainObserver
import com.bririvik.domain.models.localization.Localization
import my.com.bririvik.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import repository.subscribedTopics
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import androidx.core.os.bundleOf
import com.bririvik.data.helper.GlobalEvents
import com.bririvik.data.helper.LoginType
import com.bririvik.domain.models.localization.AppLanguage
import either.Either
import repository.idleUntil
import app.initializers.MessagingInitializer

/**
 * What the activity shows for the events of its view model. The activity can't be started here until the DI
 * component (app/core/AppComponent) is in the build, so its own layout binding is handed to it; the binding is put
 * together from the layout's views as its mapBindings would (the maintenance include is bound by the app-wide
 * mapper, androidx.databinding.DataBinderMapperImpl, still left out).
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val binding: MainActivityBinding = run {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Bririvik)
        // The nav host needs the running activity; here its container stands empty.
        val inflater = LayoutInflater.from(context).cloneInContext(context).apply {
            factory2 = object : LayoutInflater.Factory2 {
                override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? =
                    if (name == FragmentContainerView::class.java.name) FragmentContainerView(context).apply { id = R.id.nav_host_container } else null

                override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? = onCreateView(null, name, context, attrs)
            }
        }
        val root = inflater.inflate(R.layout.activity_main, null, false) as ViewGroup
        val content = root.findViewWithTag<ViewGroup>("binding_1")
        val slots = arrayOf<Any?>(
            root, content, root.findViewWithTag("binding_2"), root.findViewWithTag("binding_3"),
            MaintenanceBinding(null, content.getChildAt(0)), root.findViewById(R.id.root),
            root.findViewById(R.id.ll_offline), root.findViewById(R.id.nav_host_container), root.findViewById(R.id.bottom_nav)
        )
        MainActivityBinding::class.java.getDeclaredConstructor(
            DataBindingComponent::class.java, View::class.java, Array<Any>::class.java
        ).apply { isAccessible = true }.newInstance(null, root, slots)
    }
    private val activity = MainActivity().also {
        MainActivity::class.java.getDeclaredField("binding").apply { isAccessible = true }.set(it, binding)
    }

    @Test
    fun maintenanceShowsTheStatusTextsInTheReadersLanguage() {
        // Nothing of it before the status says so.
        assertEquals(View.GONE, binding.includedLayout.root.visibility)
        activity.handleEvent(MainEvent.Maintenance(true, "title cn", "down cn", "back soon cn"))

        val maintenance = binding.includedLayout
        assertEquals(View.VISIBLE, maintenance.root.visibility)
        assertEquals("title cn", maintenance.tvMaintenanceTitle.text.toString())
        assertEquals("down cn", maintenance.tvMaintenanceMessage.text.toString())
        assertEquals("back soon cn", maintenance.tvMaintenanceMessage2.text.toString())
        // Refresh stands under the status texts, not above the title
        val column = maintenance.tvMaintenanceTitle.parent as ViewGroup
        assertEquals(listOf(0, 1, 2, 3), listOf(maintenance.tvMaintenanceTitle, maintenance.tvMaintenanceMessage, maintenance.tvMaintenanceMessage2, (maintenance as MaintenanceBinding).btnRefresh).map(column::indexOfChild))

        activity.handleEvent(MainEvent.Maintenance(false, "title cn", "down cn", null))
        assertEquals(View.GONE, maintenance.root.visibility)
    }

    @Test
    fun maintenanceScreenTakesTheTouchesMeantForTheAppBeneath() {
        val root = binding.root
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        activity.handleEvent(MainEvent.Maintenance(true, "title", "down", null))
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        var takenBy: View? = null
        binding.includedLayout.root.setOnTouchListener { v, _ -> takenBy = v; false }
        var tabTouched: View? = null
        binding.bottomNav.touchables.forEach { it.setOnTouchListener { v, _ -> tabTouched = v; false } }

        // A tap on the bottom bar while the service is under maintenance goes to the maintenance screen over it, not to a tab
        val y = binding.bottomNav.top + binding.bottomNav.height / 2f
        assertTrue(root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 540f, y, 0)))
        assertSame(binding.includedLayout.root, takenBy)
        assertEquals(null, tabTouched)
    }

    @Test
    fun bottomBarHasTheFiveTabsTitledInTheReadersLanguage() {
        MainObserver(activity, 1).onChanged(Localization().apply {
            lblHome = "Utama"; lblPromos = "Promosi"; lblRedeem = "Tebus"; lblStations = "Stesen"; lblMore = "Lagi"
        })

        val menu = binding.bottomNav.menu
        assertEquals(
            listOf("Utama", "Promosi", "Tebus", "Stesen", "Lagi"),
            (0 until menu.size()).map { menu.getItem(it).title.toString() }
        )
    }

    /** Visible with every parent up to the layout's root (the layout is not attached to a window here). */
    private fun shown(view: View): Boolean =
        view.visibility == View.VISIBLE && (view === binding.root || shown(view.parent as View))

    @Test
    fun offlineTextsInTheReadersLanguageShowOnlyWhileTheNetworkIsAway() {
        assertEquals(false, shown(binding.tvOfflineTitle))

        MainObserver(activity, 1).onChanged(Localization().apply { lblOfflineTitle = "Tiada sambungan"; lblOfflineMsg = "Semak internet anda" })
        MainObserver(activity, 0).onChanged(false)
        shadowOf(Looper.getMainLooper()).idle()
        binding.executePendingBindings()
        assertEquals(true, shown(binding.tvOfflineTitle) && shown(binding.tvOfflineMsg))
        assertEquals(listOf("Tiada sambungan", "Semak internet anda"), listOf(binding.tvOfflineTitle.text.toString(), binding.tvOfflineMsg.text.toString()))

        MainObserver(activity, 0).onChanged(true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, shown(binding.tvOfflineTitle) || shown(binding.tvOfflineMsg))
    }

    @Test
    fun backFromATabToHomeMarksHome() {
        val nav = activityNavigation()
        // As onCreate wires it
        nav.addOnDestinationChangedListener(DestinationChangedListener(activity))
        // No bar over the start's screens
        assertEquals(View.GONE, binding.bottomNav.visibility)
        nav.navigate(R.id.action_main_nav_to_home_nav)
        // The scratch card's way to the stations tab
        activity.prepareNavigation()
        nav.navigate(R.id.stationsFragment)
        assertEquals(R.id.stationsFragment, binding.bottomNav.selectedItemId)

        // Back, as the nav host takes it
        nav.popBackStack()
        assertEquals(R.id.homeFragment, nav.currentDestination!!.id)
        assertEquals(View.VISIBLE, binding.bottomNav.visibility)
        assertEquals(R.id.homeFragment, binding.bottomNav.selectedItemId)
    }

    // A notification's tab link (the first commit's CtaClickListener: the tabs' graph, then the link with home popped);
    // the bar's Home then has no tab behind it
    @Test
    fun homeFromTheBarAfterATabLinkHasNoTabBehindIt() {
        val nav = activityNavigation()
        nav.navigate(R.id.action_main_nav_to_home_nav)
        nav.navigate(Uri.parse("bririvik://promos"), NavOptions.Builder().setPopUpTo(R.id.homeFragment, true).build())
        MainActivity::class.java.getDeclaredMethod("openTab", Int::class.java).apply { isAccessible = true }
            .invoke(activity, R.id.homeFragment)
        assertEquals(R.id.homeFragment, nav.currentDestination!!.id)
        assertEquals(null, nav.previousBackStackEntry)
    }

    // A push tapped at the Face ID offer that follows signing in (a sign-in chain screen, outside the tabs' graph that
    // holds the inbox) opens the inbox once home is reached
    @Test
    fun pushTappedAtTheFaceIdOfferOpensTheInboxOnceHomeIsReached() {
        withBackend { more ->
            val nav = activityNavigation()
            nav.navigate(R.id.lanleBexFragment)

            // As a tapped push reaches the running (singleTask) activity
            tapPush()
            assertEquals(R.id.lanleBexFragment, nav.currentDestination!!.id)

            // The Face ID offer done, home opens, and the inbox over it
            activity.onPermissionPromptDone()
            assertEquals(R.id.notificationFragment, nav.currentDestination!!.id)
            // A second push tapped, a message open, keeps the one inbox, home behind it
            nav.navigate(R.id.notificationDetailFragment, bundleOf("id" to "N1"))
            tapPush()
            assertEquals(R.id.notificationFragment to R.id.homeFragment, nav.currentDestination!!.id to nav.previousBackStackEntry!!.destination.id)
        }
    }

    // Signed in by password, the Face ID offer that follows has no sign-in step behind it, and the notification offer
    // takes the answered Face ID offer's place: Back leaves the app, signed in
    @Test
    fun faceIdOfferAfterSigningInHasNoSignInStepBehindIt() {
        val nav = activityNavigation()
        nav.navigate(R.id.signUpChoiceFragment)
        nav.navigate(R.id.loginWithEmailFragment)
        nav.navigate(R.id.loginPasswordFragment, bundleOf("login_type" to LoginType.EMAIL))
        nav.navigate(ActionToLanleBex(LoginType.EMAIL, "aina@example.com", "Secret#123"))
        assertEquals(R.id.lanleBexFragment, nav.currentDestination!!.id)
        assertEquals(null, nav.previousBackStackEntry)
        nav.navigate(R.id.action_lanleBexFragment_to_allowNotificationFragment)
        assertEquals(R.id.allowNotificationFragment to null, nav.currentDestination!!.id to nav.previousBackStackEntry)
    }

    // More's sign-out (LogoutCoroutine, then its Loading state's navigateToMain) takes the member to the sign-in hub
    // with nothing behind it, where signing in again starts; the tabs' home is a guest's
    @Test
    fun signingOutInMoreLeadsToTheSignInHub() {
        withBackend { more ->
            val nav = activityNavigation()
            nav.navigate(R.id.action_main_nav_to_home_nav)
            nav.navigate(R.id.moreFragment)

            runBlocking { more.authApi.logout() }
            activity.navigateHome()
            assertEquals(R.id.signUpChoiceFragment, nav.currentDestination!!.id)
            assertEquals(null, nav.previousBackStackEntry)
            assertEquals(null, more.storage.getUserProfile())
        }
    }

    // A second member signing in on the device takes the language of his profile (the stored language becomes his, as
    // the profile load keeps it); the home he reaches shows its texts, not those loaded for the member before, and his
    // pushes come in it (its topics, not those of the member before)
    @Test
    fun theNextMemberReachesHomeInTheLanguageOfHisProfile() {
        withBackend { more ->
            // The start: the messaging step subscribes the kept language's push topics, and onCreate starts the view
            // model, which loads its texts
            MessagingInitializer(more.storage).initialize(more.app)
            activity.getViewModel().start()
            idleUntil { more.localization.observeLocalization().value.btnOk.isNotEmpty() && subscribedTopics().isNotEmpty() }
            assertEquals("OK", more.localization.observeLocalization().value.btnOk)
            runBlocking { more.authApi.logout() }

            // Ben, new on this device: his password, then the texted code
            runBlocking {
                val otp = (more.authApi.login("email", "ben@example.com", "Pass#word9", null, null, null) as Either.Right).value.otpData!!
                assertTrue(more.authApi.verifyLoginOtp(otp.transId, more.backend.issuedOtp(otp.transId)) is Either.Right)
            }
            assertEquals(AppLanguage.MANDARIN, more.storage.appLanguage)
            val nav = activityNavigation()
            nav.navigate(R.id.lanleBexFragment)
            // The Face ID offer done, home opens
            activity.onPermissionPromptDone()
            idleUntil { more.localization.observeLocalization().value.btnOk != "OK" }
            assertEquals("好", more.localization.observeLocalization().value.btnOk)
            assertEquals(setOf("general-zh", "promotion-zh"), subscribedTopics())
        }
    }

    // First run: the language chosen after onboarding is the one pushes come in (its topics), not the one the start
    // subscribed before the choice, also for a guest, who signs in nowhere
    @Test
    fun theFirstRunLanguageChoiceMovesThePushTopics() {
        withBackend(signedIn = false) { more ->
            // The start's messaging step subscribes the topics of the kept language, English before any choice
            MessagingInitializer(more.storage).initialize(more.app)
            idleUntil { subscribedTopics().isNotEmpty() }
            val nav = activityNavigation()
            nav.navigate(R.id.languageSelectionFragment)

            // Bahasa Melayu picked: the first-run screen keeps it (LanguageSelectionViewModel), then tells the activity
            runBlocking { more.localization.setLanguage(AppLanguage.BAHASA) }
            activity.onLanguageSelected()
            assertEquals(R.id.signUpChoiceFragment, nav.currentDestination!!.id)
            assertEquals(setOf("general-my", "promotion-my"), subscribedTopics())
        }
    }

    // The session could not be refreshed: the activity's dialog says so with its OK, which signs out and leads to the
    // sign-in hub
    @Test
    fun expiredSessionDialogSignsOutToTheSignInHub() {
        withBackend { more ->
            val nav = activityNavigation()
            nav.navigate(R.id.action_main_nav_to_home_nav)
            attachFragmentHost()

            // Each call the expired session refused reports it
            repeat(2) {
                raise(GlobalEvents.GlobalEvent.Error401)
            }
            activity.supportFragmentManager.executePendingTransactions()
            assertEquals(1, activity.supportFragmentManager.fragments.count { it.tag == "GlobalEventDialog" })
            val dialog = activity.supportFragmentManager.findFragmentByTag("GlobalEventDialog") as MessageDialogFragment
            // Only OK leads on (back or a tap outside would leave a member on her screens with no session)
            assertEquals("OK" to false, dialog.positiveText to dialog.isCancelable)
            dialog.onConfirm.invoke()
            activity.supportFragmentManager.executePendingTransactions()
            assertEquals(null, activity.supportFragmentManager.findFragmentByTag("GlobalEventDialog"))
            idleUntil { activity.getViewModel().events.value?.content is MainEvent.Idle }
            assertEquals(null, more.storage.getUserProfile())
            activity.handleEvent(activity.getViewModel().events.value!!.content)
            assertEquals(R.id.signUpChoiceFragment, nav.currentDestination!!.id)
        }
    }

    // The session was refused (the refresh clears the tokens, not the profile) and the app closed before its dialog's
    // OK: the next start has no member, so a guest entering from the sign-in hub isn't shown as him
    @Test
    fun aStartWithoutASessionKeepsNoMembersProfile() {
        withBackend { more ->
            val nav = activityNavigation()
            more.storage.clearToken()
            activity.onSplashDone()
            assertEquals(R.id.signUpChoiceFragment to null, nav.currentDestination!!.id to more.storage.getUserProfile())
        }
    }

    // App Check refused the app: its dialog stands, and OK closes the app
    @Test
    fun appCheckFailureDialogStandsAndItsOkClosesTheApp() {
        attachFragmentHost()
        raise(GlobalEvents.GlobalEvent.Error("Error", "App Check failed", appRestartRequired = true))
        activity.supportFragmentManager.executePendingTransactions()
        val dialog = activity.supportFragmentManager.findFragmentByTag("GlobalEventDialog") as MessageDialogFragment
        assertEquals(true to false, dialog.hideNegative to dialog.isCancelable)
        dialog.onConfirm.invoke()
        assertTrue(activity.isFinishing)
    }

    // Each change of the app status raises the update dialog again (and a recreated activity gets one back without its actions): one
    // dialog stands, the status now in force
    @Test
    fun updateDialogStandsOnceForTheStatusInForce() {
        withBackend { more ->
            activityNavigation()
            attachFragmentHost()
            activity.handleEvent(MainEvent.NewUpdate("https://store.example/app", "update", 55, false))
            activity.supportFragmentManager.executePendingTransactions()
            activity.handleEvent(MainEvent.NewUpdate("https://store.example/app", "update now", 55, true))
            activity.supportFragmentManager.executePendingTransactions()
            val dialogs = activity.supportFragmentManager.fragments.filter { it.tag == "UpdateDialog" }
            assertEquals(listOf("update now"), dialogs.map { (it as MessageDialogFragment).message })
            // A forced update leaves no way past it
            assertEquals(true to false, (dialogs.single() as MessageDialogFragment).let { it.hideNegative to it.isCancelable })
        }
    }

    // An optional update put off ("later") stays off when a configuration change gets the recreated activity the
    // status again; the next change of the status raises it
    @Test
    fun optionalUpdatePutOffStaysOffAfterARecreation() {
        withBackend { more ->
            attachFragmentHost()
            MainActivity::class.java.getDeclaredField("statusAgain").apply { isAccessible = true }.set(activity, true)
            activity.handleEvent(MainEvent.NewUpdate("https://store.example/app", "update", 55, false))
            activity.handleEvent(MainEvent.Maintenance(false, "", "", null))
            activity.supportFragmentManager.executePendingTransactions()
            assertEquals(null, activity.supportFragmentManager.findFragmentByTag("UpdateDialog"))
            activity.handleEvent(MainEvent.NewUpdate("https://store.example/app", "update", 56, false))
            activity.supportFragmentManager.executePendingTransactions()
            assertTrue(activity.supportFragmentManager.findFragmentByTag("UpdateDialog") is MessageDialogFragment)
        }
    }

    // The start's status watch may answer before its texts come: the update dialog raised without them gets them
    @Test
    fun updateDialogRaisedBeforeTheTextsGetsThem() {
        withBackend { more ->
            attachFragmentHost()
            activity.handleEvent(MainEvent.NewUpdate("https://store.example/app", "update now", 55, true))
            activity.supportFragmentManager.executePendingTransactions()
            runBlocking { more.localization.setLanguage(AppLanguage.ENGLISH) }
            val showTexts = MainActivity::class.java.getDeclaredMethod("showTexts", Localization::class.java).apply { isAccessible = true }
            showTexts.invoke(activity, more.localization.observeLocalization().value)
            activity.supportFragmentManager.executePendingTransactions()
            val dialog = activity.supportFragmentManager.findFragmentByTag("UpdateDialog") as MessageDialogFragment
            assertEquals(listOf("Update available", "Update", "update now"), listOf(dialog.title, dialog.positiveText, dialog.message))
            // The same texts again (a return to the app hands them on again) leave the dialog as it stands
            showTexts.invoke(activity, more.localization.observeLocalization().value)
            activity.supportFragmentManager.executePendingTransactions()
            assertSame(dialog, activity.supportFragmentManager.findFragmentByTag("UpdateDialog"))
        }
    }

    // A sign-out during the splash (an expired session refused the start's calls) leaves the splash and its integrity
    // check in place; the splash goes on to the sign-in hub itself
    @Test
    fun signOutDuringTheSplashLeavesItsCheckInPlace() {
        withBackend { more ->
            val nav = activityNavigation()
            activity.handleEvent(MainEvent.Idle.INSTANCE)
            assertEquals(R.id.splashFragment, nav.currentDestination!!.id)
        }
    }

    // The advertisement the start loads waits for home: over the splash (or the sign-in hub) its links would lead past it
    @Test
    fun advertisementWaitsForHome() {
        withBackend { more ->
            val nav = activityNavigation()
            attachFragmentHost()
            // AdvertisementDialog is left out of the build (see README): a plain dialog stands in for it here
            activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
                override fun instantiate(classLoader: ClassLoader, className: String) = DialogFragment()
            }
            runBlocking { AdvertisementCoroutine(activity.getViewModel()) }
            activity.handleEvent(activity.getViewModel().events.value!!.content)
            activity.supportFragmentManager.executePendingTransactions()
            assertEquals(R.id.splashFragment, nav.currentDestination!!.id)
            assertEquals(null, activity.supportFragmentManager.findFragmentByTag("AdvertisementDialog"))
            nav.navigate(R.id.signUpChoiceFragment)
            activity.handleEvent(activity.getViewModel().events.value!!.content)
            activity.supportFragmentManager.executePendingTransactions()
            assertEquals(null, activity.supportFragmentManager.findFragmentByTag("AdvertisementDialog"))

            activity.onSplashDone()
            activity.supportFragmentManager.executePendingTransactions()
            assertEquals(R.id.homeFragment, nav.currentDestination!!.id)
            assertTrue(activity.supportFragmentManager.findFragmentByTag("AdvertisementDialog") is DialogFragment)
        }
    }

    /** A push tapped, as it reaches the running (singleTask) activity. */
    private fun tapPush() {
        MainActivity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java).apply { isAccessible = true }
            .invoke(activity, Intent().putExtra("type", "promo"))
    }

    /** An app-wide event, as the activity collects it. */
    private fun raise(event: GlobalEvents.GlobalEvent) {
        MainActivity::class.java.getDeclaredMethod("onGlobalEvent", GlobalEvents.GlobalEvent::class.java).apply { isAccessible = true }
            .invoke(activity, event)
    }

    /** The activity isn't started here (see the class comment): it is attached, and its fragment manager given its host. */
    private fun attachFragmentHost() {
        ActivityController.of(activity)
        (ComponentActivity::class.java.declaredFields.single { it.type == SavedStateRegistryController::class.java }
            .apply { isAccessible = true }.get(activity) as SavedStateRegistryController).performRestore(null)
        (FragmentActivity::class.java.getDeclaredField("mFragments").apply { isAccessible = true }
            .get(activity) as FragmentController).attachHost(null)
    }

    /** The test on the stand-in backend, the activity on its main view model and started from the launcher. */
    private fun withBackend(signedIn: Boolean = true, test: (MoreBackend) -> Unit) {
        val more = MoreBackend()
        try {
            if (signedIn) more.signIn()
            useViewModelOf(more)
            activity.intent = Intent()
            test(more)
        } finally {
            // The status watch a started view model began
            activity.getViewModel().viewModelScope.cancel()
            more.stop()
        }
    }

    private fun useViewModelOf(more: MoreBackend) {
        MainActivity::class.java.getDeclaredField("mainViewModel\$delegate").apply { isAccessible = true }.set(activity, lazyOf(mainViewModel(more)))
    }

    /** The activity's navigation, on main_nav, as onCreate hands it its host's controller. */
    private fun activityNavigation() = NavController(RuntimeEnvironment.getApplication()).apply {
        navigatorProvider.addNavigator("fragment", Screens("fragment"))
        navigatorProvider.addNavigator("dialog", Screens("dialog"))
        setGraph(R.xml.main_nav)
        activity.navController = this
    }

    /** Screens as plain destinations: the graph's own actions and back stack, without their fragments. */
    private class Screens(private val name: String) : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(name)
    }
}

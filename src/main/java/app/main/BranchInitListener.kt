/*
 * Turns the Branch init result into a BranchIOPayload, built from the link's marketing title and
 * channel, the object's custom metadata and the session's clicked-link flag. The payload is posted
 * to the main view model. First-referring params decide whether install tracking is launched.
 * Reads of session params happen on the thread Branch calls back on.
 */
package app.main

import androidx.lifecycle.viewModelScope
import com.bririvik.android.entry.main.MainActivity
import com.bririvik.domain.models.branch.BranchIOPayload
import com.bririvik.domain.models.branch.BranchIOPayload.Companion.getClickedBranchLinkParam
import com.bririvik.domain.models.branch.BranchIOPayload.Companion.getIsFirstSessionParam
import com.bririvik.domain.models.branch.BranchIOPayload.Companion.getMarketingTitle
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.Branch
import io.branch.referral.BranchError
import io.branch.referral.util.LinkProperties
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Branch init callback of the activity's session (BranchSessionCoroutine), the body the decompiled
 * app/callbacks3/CallbackAdapter.b holds. On error it only logs the message. With no universal object
 * it does nothing. Otherwise it publishes the payload to the view model and may start install tracking.
 */
class BranchInitListener(private val activity: MainActivity) : Branch.BranchUniversalReferralInitListener {

    override fun onInitFinished(
        branchUniversalObject: BranchUniversalObject?,
        linkProperties: LinkProperties?,
        error: BranchError?
    ) {
        if (error != null) {
            Timber.e("branch init failed. Caused by - " + error.message)
            return
        }
        val universalObject = branchUniversalObject ?: return
        // Null when there are no link properties or no control params.
        val marketingTitle = linkProperties?.controlParams?.getMarketingTitle()
        val metadata = universalObject.contentMetadata.customMetadata
        // The link's channel is used as the payload's link value.
        val linkValue = linkProperties?.channel
        // Waits (up to Branch's own limit) for the session's params before reading them.
        val sessionParams = Branch.getAutoInstance(activity).latestReferringParamsSync
        val clickedBranchLinkParam = sessionParams.getClickedBranchLinkParam()
        Timber.d("Got Branch Object $sessionParams")
        val branchIOPayload = BranchIOPayload(marketingTitle, linkValue, metadata, clickedBranchLinkParam)
        // First-referring params, not the latest ones, decide the install check below, so a later
        // session's link click does not count.
        val firstParams = Branch.getAutoInstance(activity).firstReferringParams
        val isFirstSessionParam = firstParams.getIsFirstSessionParam()
        val clickedBranchLinkParam2 = firstParams.getClickedBranchLinkParam()
        Timber.d("Branch.io: is_first_session -> $isFirstSessionParam, clicked_branch_link -> $clickedBranchLinkParam2")
        val mainViewModel = activity.getViewModel()
        // postValue lets the payload be published from whatever thread this callback runs on.
        mainViewModel.branchPayload.postValue(branchIOPayload)
        // Install is tracked only when the first-session params show both a first session and
        // a clicked link.
        if (isFirstSessionParam && clickedBranchLinkParam2) {
            // The work runs on the IO dispatcher within the view model's scope, so it is cancelled
            // when the view model is cleared.
            mainViewModel.viewModelScope.launch(Dispatchers.IO) { TrackInstallCoroutine(mainViewModel, branchIOPayload) }
        }
    }
}

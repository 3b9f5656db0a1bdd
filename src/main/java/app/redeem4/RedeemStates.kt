package app.redeem4

import com.bririvik.android.feature.redeem.RedeemViewModel

/**
 * The rewards hub's jobs publish their results as events of the view model.
 */
fun RedeemViewModel.sendState(state: RedeemUiState) = emitEvent(state)

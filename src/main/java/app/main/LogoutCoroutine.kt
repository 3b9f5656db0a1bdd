/*
 * Logs out through the auth API, then emits the Idle event.
 */
package app.main

import com.bririvik.android.entry.main.MainViewModel

suspend fun LogoutCoroutine(viewModel: MainViewModel) {
    viewModel.authApi.logout()
    viewModel.emitEvent(MainEvent.Idle.INSTANCE)
}

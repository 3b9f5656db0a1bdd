/*
 * Loads master data and stores its hotline number on the view model; a failure is ignored and
 * leaves phoneNumber unchanged.
 */
package app.login.email

import com.bririvik.android.feature.login.loginWithEmail.LoginWithEmailViewModel

class MasterDataLoader(private val model: LoginWithEmailViewModel) {

    suspend operator fun invoke() {
        model.moreRepository.getMasterData(true)
            .fold({ /* do nothing */ }, {
                model.phoneNumber = it.milesHotline
            })
    }
}

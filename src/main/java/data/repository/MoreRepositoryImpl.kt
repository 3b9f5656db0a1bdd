package data.repository

import android.content.Context
import api.MoreRepository
import app.api.LocalizationRepository
import app.api.MoreApi
import com.bririvik.domain.models.localization.AppLanguage
import com.bririvik.domain.models.localization.Localization
import com.bririvik.domain.models.localization.LocalizationBundle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.more.mapping.MoreRemoteService
import either.Either
import preference.PreferenceStorage
import errors.ApiError
import com.bririvik.domain.models.more.FaqList
import com.bririvik.domain.models.more.MasterData
import com.bririvik.domain.models.more.BririvikContacts
import com.bririvik.domain.models.more.PointTransaction
import com.bririvik.domain.models.more.StateListData
import com.bririvik.domain.models.more.UserMeta

/**
 * Remote calls go through moreRemote, and successful master data and state list results are also
 * written to preferenceStorage.
 */
class MoreRepositoryImpl constructor(
    private val moreRemote: MoreRemoteService,
    private val preferenceStorage: PreferenceStorage
) : MoreRepository {
    /** As the component builds it: the store first; the context is not needed. */
    constructor(preferenceStorage: PreferenceStorage, moreRemote: MoreRemoteService, context: Context) :
        this(moreRemote, preferenceStorage)

    override suspend fun getPointTransactions(): Either<ApiError, List<PointTransaction>> =
        moreRemote.getPointTransactions()

    override suspend fun getFaqs(): Either<ApiError, FaqList>  =
        moreRemote.getFaqs()

    override suspend fun submitContactForm(name: String, message: String): Either<ApiError, Any> =
        moreRemote.submitContactForm(name, message)

    override suspend fun getUserMetaList(): Either<ApiError, List<UserMeta>>  =
        moreRemote.getUserMetaList()

    override suspend fun getUserMetaHistory(): Either<ApiError, List<UserMeta>>  =
        moreRemote.getUserMetaHistory()

    override suspend fun getCountryList(): Either<ApiError, List<UserMeta>> =
        moreRemote.getUserMetaList()

    override suspend fun getNationalityList(): Either<ApiError, List<UserMeta>> =
        moreRemote.getUserMetaHistory()

    // A refresh always goes to the server; otherwise the stored copy is used when there is one
    override suspend fun getMasterData(forceRemote: Boolean): Either<ApiError, MasterData> {
        val cached = preferenceStorage.getMasterData()
        // Both conditions are needed: with no stored copy, a cache request still goes to the
        // server instead of failing.
        return if (cached != null && !forceRemote) {
            Either.Right(cached)
        } else {
            getRemoteMasterData()
        }
    }

    /**
     * A successful state list overwrites the stored one, and errors leave the stored one as it
     * was. The response is returned unchanged either way.
     */
    override suspend fun getStateList(): Either<ApiError, List<StateListData>> {
        val response = moreRemote.getStateList()
        response.rightOrNull()?.let { preferenceStorage.saveStateList(it.value) }
        return response
    }

    /**
     * Reads only the stored master data and never calls the server, so contacts stay empty until
     * getMasterData has succeeded once.
     */
    override fun getBririvikContacts(): BririvikContacts {
        val data = preferenceStorage.getMasterData()
        return if (data != null) {
            BririvikContacts(
                chatUrl = data.chatUrl,
                careHotline = data.careHotline,
                milesHotline = data.milesHotline,
                careEmail = data.careEmail,
                milesEmail = data.milesEmail,
                milesFax = data.milesFax
            )
        } else {
            // With nothing stored, the result falls back to the BririvikContacts defaults.
            BririvikContacts()
        }
    }

    /**
     * Only a successful response is saved, so a failed refresh never replaces a good stored copy.
     */
    private suspend fun getRemoteMasterData(): Either<ApiError, MasterData> {
        val masterDataResponse = moreRemote.getMasterData()
        masterDataResponse.rightOrNull()?.let { preferenceStorage.saveMasterData(it.value) }

        return masterDataResponse
    }

    // The texts every screen shows: the defaults until a language is set, then that language's
    // part of the server's bundle, which is fetched once.
    private val localization = MutableStateFlow(Localization())
    private var bundle: LocalizationBundle? = null

    override fun observeLocalization(): StateFlow<Localization> = localization

    override fun getLanguage(): AppLanguage = preferenceStorage.getAppLanguage()

    /**
     * The language is kept even when the bundle can't be fetched; the texts then stay as they were.
     */
    override suspend fun setLanguage(language: AppLanguage) {
        preferenceStorage.saveAppLanguage(language)
        val loaded = bundle ?: moreRemote.getLocalization().rightOrNull()?.value?.also { bundle = it } ?: return
        // The language kept by then: one chosen while the bundle loaded (the start's load, the first-run choice) wins
        localization.value = when (getLanguage()) {
            AppLanguage.ENGLISH -> loaded.en
            AppLanguage.BAHASA -> loaded.my
            AppLanguage.MANDARIN -> loaded.ch
        }
    }
}

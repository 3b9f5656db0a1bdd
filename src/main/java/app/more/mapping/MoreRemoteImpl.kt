/*
 * Implements MoreRemoteService by wrapping each MasterDataApi call in handleDefault and turning
 * the data handed back into domain models, either inline or through a mapper built with this
 * instance. Every method answers Either: Left with an ApiError, or Right with the mapped value.
 * The inline mappers turn null data into the shared errorResult, a Left with a fixed retry
 * message. Mapper results are cast to the declared Either type, so the class suppresses
 * unchecked-cast warnings.
 */
package app.more.mapping

import androidx.appcompat.widget.MoreResponseMapper
import app.network.api.MasterDataApi
import app.network.handleDefault
import com.bririvik.data.model.request.CreateFeedbackRequest
import com.bririvik.domain.models.localization.LocalizationBundle
import com.bririvik.domain.models.more.FaqList
import com.bririvik.domain.models.more.MasterData
import com.bririvik.domain.models.more.PointTransaction
import com.bririvik.domain.models.more.StateListData
import com.bririvik.domain.models.more.UserMeta
import either.Either
import errors.ApiError

/**
 * The More section's server calls, mapped by the mappers in this package. The lookups send an
 * empty Authorization header, which the interceptor fills with the stored token when there is one.
 */
@Suppress("UNCHECKED_CAST")
class MoreRemoteImpl(
    private val service: MasterDataApi,
) : MoreRemoteService {

    /**
     * A null body yields errorResult; otherwise each transaction maps one-to-one in reply order,
     * so an empty transactions list gives a Right holding an empty list.
     */
    override suspend fun getPointTransactions(): Either<ApiError, List<PointTransaction>> =
        handleDefault({ service.getPointTransactions() }) { data ->
            if (data == null) errorResult(this)
            else Either.Right(data.transactions.map {
                // orEmpty turns each missing field into an empty value, so PointTransaction always
                // gets six non-null arguments in this order: points, date-time, description,
                // station name, amount spent, litres.
                PointTransaction(
                    it.points.orEmpty(), it.transactionDateTime.orEmpty(), it.description.orEmpty(),
                    it.stationName.orEmpty(), it.amountSpent.orEmpty(), it.litres.orEmpty()
                )
            })
        }

    /**
     * MasterDataMapper receives this instance and the data; its result is cast back to the Either
     * type this method declares.
     */
    override suspend fun getMasterData(): Either<ApiError, MasterData> =
        handleDefault({ service.getMasterData("") }) { MasterDataMapper(this).invoke(it) as Either<ApiError, MasterData> }

    override suspend fun getFaqs(): Either<ApiError, FaqList> =
        handleDefault({ service.getFaqs("") }) { FaqListMapper(this).invoke(it) as Either<ApiError, FaqList> }

    /**
     * The user-meta list comes from the countries endpoint and is mapped by UserMetaListMapper.
     */
    override suspend fun getUserMetaList(): Either<ApiError, List<UserMeta>> =
        handleDefault({ service.getCountries("") }) { UserMetaListMapper(this).invoke(it) as Either<ApiError, List<UserMeta>> }

    /**
     * History comes from the nationalities endpoint and uses UserMetaResponseListMapper, not the
     * list mapper above.
     */
    override suspend fun getUserMetaHistory(): Either<ApiError, List<UserMeta>> =
        handleDefault({ service.getNationalities("") }) {
            UserMetaResponseListMapper(this).invoke(it) as Either<ApiError, List<UserMeta>>
        }

    /**
     * Each entry keeps its country code and maps its states through MoreResponseMapper.toUserMeta,
     * giving one StateListData per country in reply order.
     */
    override suspend fun getStateList(): Either<ApiError, List<StateListData>> =
        handleDefault({ service.getStates("") }) { data ->
            if (data == null) errorResult(this)
            else Either.Right(data.map { StateListData(it.countryCode, it.states.map(MoreResponseMapper::toUserMeta)) })
        }

    /**
     * LocalizationBundleMapper builds the bundle; its result is cast like the other mapper
     * results.
     */
    override suspend fun getLocalization(): Either<ApiError, LocalizationBundle> =
        handleDefault({ service.getLocalization("") }) {
            LocalizationBundleMapper(this).invoke(it) as Either<ApiError, LocalizationBundle>
        }

    /**
     * The reply content is not read: any success becomes Right(Unit), and a failure is whatever
     * handleDefault returns.
     */
    override suspend fun submitContactForm(feedbackType: String, content: String): Either<ApiError, Any> =
        handleDefault({ service.submitFeedback(CreateFeedbackRequest(feedbackType, content)) }) { Either.Right(Unit) }

    /**
     * JvmStatic exposes errorResult as a static method of MoreRemoteImpl, so Java code can call it
     * without going through Companion.
     */
    companion object {
        /** What every mapper answers when the reply carries no data. */
        @JvmStatic
        fun errorResult(remote: MoreRemoteImpl): Either<ApiError, Nothing> =
            Either.Left(ApiError.ApiErrorResult("Something went wrong. Please try again."))
    }
}

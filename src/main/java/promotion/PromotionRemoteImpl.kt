/*
 * Fetches promotions from the API service through handleDefault and turns each reply body into
 * domain models. A missing body is an error for the page and for the detail, but an empty list for
 * the highlights. Optional texts and urls default to empty text.
 */
package promotion

import app.network.api.PromotionApi
import app.network.handleDefault
import com.bririvik.data.model.response.promotion.PromotionResponse
import com.bririvik.domain.models.promotion.PromoDetailTranslation
import com.bririvik.domain.models.promotion.PromoTranslation
import com.bririvik.domain.models.promotion.Promotion
import com.bririvik.domain.models.promotion.PromotionData
import com.bririvik.domain.models.promotion.PromotionDetail
import either.Either
import errors.ApiError

/**
 * Maps promotion replies into domain promotions; absent texts become "".
 */
class PromotionRemoteImpl(
    private val service: PromotionApi,
) : PromotionRemote {

    /**
     * One shared failure for a missing body. Its Nothing right side lets it stand in for any
     * Either this class returns.
     */
    private fun genericError(): Either<ApiError, Nothing> =
        Either.Left(ApiError.ApiErrorResult("Something went wrong. Please try again."))

    /**
     * Used by both the page and the highlights, so both map translations the same way. Only the
     * listing image may be absent.
     */
    private fun PromotionResponse.toPromotion() = Promotion(
        id, code, translations.map { PromoTranslation(it.lang, it.title, it.listingImageUrl.orEmpty()) }
    )

    // Promotions are public, so they carry no session header of their own
    override suspend fun getPromotions(nextPageToken: String?, limit: Int): Either<ApiError, PromotionData> =
        handleDefault({ service.getPromotions("", nextPageToken, limit) }) { data ->
            if (data == null) genericError()
            else Either.Right(PromotionData(data.promotions.map { it.toPromotion() }, data.totalCount, data.nextPageToken))
        }

    /**
     * A null body yields an empty list, not an error.
     */
    override suspend fun getHighlights(limit: Int): Either<ApiError, List<Promotion>> =
        handleDefault({ service.getPromotionHighlights("", limit) }) { data ->
            Either.Right(data.orEmpty().map { it.toPromotion() })
        }

    override suspend fun getPromotionDetail(id: String): Either<ApiError, PromotionDetail> =
        handleDefault({ service.getPromotionDetail("", id) }) { data ->
            if (data == null) genericError()
            else Either.Right(
                PromotionDetail(
                    data.id, data.code, data.ctaUrl.orEmpty(),
                    data.translations.map {
                        // Apart from lang, each field falls back to an empty value when absent.
                        PromoDetailTranslation(
                            it.lang, it.title.orEmpty(), it.summary.orEmpty(), it.description.orEmpty(),
                            it.detailImageUrls.orEmpty(), it.tnc.orEmpty(), it.ctaUrl.orEmpty()
                        )
                    }
                )
            )
        }
}

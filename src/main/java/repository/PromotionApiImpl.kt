/*
 * Forwards the promotion calls to the remote unchanged, except that the all-promotions call is the
 * highlights fetch with a fixed limit.
 */
package repository

import app.api.PromotionApi
import com.bririvik.domain.models.promotion.Promotion
import com.bririvik.domain.models.promotion.PromotionData
import com.bririvik.domain.models.promotion.PromotionDetail
import either.Either
import errors.ApiError
import promotion.PromotionRemote

/**
 * Promotions for the home highlights, the promotion list and its detail.
 */
class PromotionApiImpl(
    private val promotionRemote: PromotionRemote,
) : PromotionApi {
    /**
     * Asks for the highlights with HIGHLIGHTS as the limit. The reply carries no page token to
     * continue from.
     */
    override suspend fun getAllPromotions(): Either<ApiError, List<Promotion>> =
        promotionRemote.getHighlights(HIGHLIGHTS)

    override suspend fun getPromotions(nextPageToken: String?, limit: Int): Either<ApiError, PromotionData> =
        promotionRemote.getPromotions(nextPageToken, limit)

    override suspend fun getPromotionDetail(id: String): Either<ApiError, PromotionDetail> =
        promotionRemote.getPromotionDetail(id)

    private companion object {
        // The home screen shows a short row of highlights
        const val HIGHLIGHTS = 5
    }
}

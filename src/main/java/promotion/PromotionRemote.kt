/*
 * Declares the promotion fetches, each returning either the data or an ApiError. The list is
 * fetched page by page, passing in the token that the previous page returned.
 */
package promotion

import com.bririvik.domain.models.promotion.Promotion
import com.bririvik.domain.models.promotion.PromotionData
import com.bririvik.domain.models.promotion.PromotionDetail
import either.Either
import errors.ApiError

/**
 * Promotions on the server, paged by the token each page hands back.
 */
interface PromotionRemote {
    suspend fun getPromotions(nextPageToken: String?, limit: Int): Either<ApiError, PromotionData>

    suspend fun getHighlights(limit: Int): Either<ApiError, List<Promotion>>

    suspend fun getPromotionDetail(id: String): Either<ApiError, PromotionDetail>
}

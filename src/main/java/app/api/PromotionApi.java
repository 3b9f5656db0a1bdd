/*
 * Fetches promotions three ways: the full list in one call, one page at a time by next-page token
 * and limit, or one PromotionDetail by id. Results are Either values with an ApiError as the error
 * type.
 */
package app.api;

import com.bririvik.domain.models.promotion.Promotion;
import com.bririvik.domain.models.promotion.PromotionData;
import com.bririvik.domain.models.promotion.PromotionDetail;

import kotlin.coroutines.Continuation;

import either.Either;

import errors.ApiError;

import java.util.List;

public interface PromotionApi {
    /**
     * Unlike getPromotions, this takes no paging arguments and yields a bare list.
     */
    Object getAllPromotions(Continuation<? super Either<? extends ApiError, ? extends List<Promotion>>> continuation);

    /**
     * One page; a null token asks for the first.
     */
    Object getPromotions(String nextPageToken, int limit, Continuation<? super Either<? extends ApiError, PromotionData>> continuation);

    Object getPromotionDetail(String id, Continuation<? super Either<? extends ApiError, PromotionDetail>> continuation);
}

package app.api;

import com.bririvik.domain.models.merchandise.MerchandiseList;

import kotlin.coroutines.Continuation;

import either.Either;

import errors.ApiError;

/**
 * The status, sort and keyword are passed through as strings.
 */
public interface MerchandiseApi {
    Object getMerchandiseList(String status, String sortBy, String keyword,
            Continuation<? super Either<? extends ApiError, MerchandiseList>> continuation);
}

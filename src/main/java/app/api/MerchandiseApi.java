package app.api;

import com.bririvik.domain.models.merchandise.MerchandiseList;

import kotlin.coroutines.Continuation;

import either.Either;

import errors.ApiError;

/**
 * The name, category and sort are passed through as strings; null leaves one out.
 */
public interface MerchandiseApi {
    Object getMerchandiseList(String name, String category, String sortBy,
            Continuation<? super Either<? extends ApiError, MerchandiseList>> continuation);
}

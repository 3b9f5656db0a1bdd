package app.api;

import kotlin.coroutines.Continuation;

import either.Either;

import errors.ApiError;

import kotlin.Unit;

/**
 * AI-chat events, each carrying the member's messenger id. Failures arrive as an ApiError value in
 * the Either.
 */
public interface ForgotPasswordApi {
    Object sendRegisteredEvent(String messengerId, Continuation<? super Either<? extends ApiError, Unit>> continuation);

    /**
     * The app-open event, sent once an install is attributed.
     */
    Object resetPassword(String messengerId, Continuation<? super Either<? extends ApiError, Unit>> continuation);
}

package app.api;

import kotlin.coroutines.Continuation;

import either.Either;

import errors.ApiError;

import kotlin.Unit;

/**
 * Password reset API. Failures arrive as an ApiError value in the Either.
 */
public interface ForgotPasswordApi {
    Object requestPasswordReset(String email, Continuation<? super Either<? extends ApiError, Unit>> continuation);

    Object resetPassword(String newPassword, Continuation<? super Either<? extends ApiError, Unit>> continuation);
}

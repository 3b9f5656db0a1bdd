package app.more.mapping;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bririvik.domain.models.more.PointTransaction;

import coroutines.Continuation2;

import either.Either;

import errors.ApiError;

import java.util.List;

/**
 * Remote calls for the More section; suspending calls take a continuation and may return a
 * suspension marker instead of a value.
 */
public interface MoreRemoteService {
    @Nullable
    Object getPointTransactions(@NonNull final Continuation2<? super Either<? extends ApiError, ? extends List<PointTransaction>>> continuation);
    @Nullable
    Object getMasterData(@NonNull final Continuation2 continuation);

    @Nullable
    Object changePassword(@NonNull final String oldPassword, @NonNull final String newPassword, @NonNull final Continuation2<? super Either<? extends ApiError, ?>> continuation);

    @Nullable
    Object getFaqs(@NonNull Continuation2 continuation);

    @Nullable
    Object getUserMeta(@NonNull final Continuation2 continuation);

    @Nullable
    Object postRedemption(@NonNull final RedemptionRequest body);

    @Nullable
    Object postFeedback(@NonNull final FeedbackRequest body);

    @Nullable
    Object postReferral(@NonNull final ReferralRequest body);
}

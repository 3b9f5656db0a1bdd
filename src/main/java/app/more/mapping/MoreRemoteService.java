/*
 * Declares the remote calls for point transactions, master data, FAQs, user metadata lists,
 * states, localization and contact form submission. Each method is a Kotlin suspend function seen
 * from Java: it takes a Continuation and returns Object, which is either the result itself or a
 * suspension marker, in which case the result is later delivered through the continuation. Every
 * result is an Either whose error side is an ApiError.
 */
package app.more.mapping;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bririvik.domain.models.localization.LocalizationBundle;
import com.bririvik.domain.models.more.FaqList;
import com.bririvik.domain.models.more.MasterData;
import com.bririvik.domain.models.more.PointTransaction;
import com.bririvik.domain.models.more.StateListData;
import com.bririvik.domain.models.more.UserMeta;

import kotlin.coroutines.Continuation;

import either.Either;

import errors.ApiError;

import java.util.List;

public interface MoreRemoteService {
    Object getPointTransactions(@NonNull final Continuation<? super Either<? extends ApiError, ? extends List<PointTransaction>>> continuation);
    Object getMasterData(@NonNull final Continuation<? super Either<? extends ApiError, MasterData>> continuation);

    Object getFaqs(@NonNull Continuation<? super Either<? extends ApiError, FaqList>> continuation);

    // Countries, then nationalities, as key-value pairs
    Object getUserMetaList(@NonNull Continuation<? super Either<? extends ApiError, ? extends List<UserMeta>>> continuation);

    Object getUserMetaHistory(@NonNull Continuation<? super Either<? extends ApiError, ? extends List<UserMeta>>> continuation);

    Object getStateList(@NonNull Continuation<? super Either<? extends ApiError, ? extends List<StateListData>>> continuation);

    Object getLocalization(@NonNull Continuation<? super Either<? extends ApiError, LocalizationBundle>> continuation);

    /**
     * Both strings are non-null; the success value is left open as any Object.
     */
    Object submitContactForm(@NonNull String feedbackType, @NonNull String content,
            @NonNull Continuation<? super Either<? extends ApiError, ? extends Object>> continuation);
}

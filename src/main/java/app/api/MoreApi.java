/*
 * Collects miscellaneous account and reference-data calls: point history, FAQs, the contact form,
 * user metadata lists, master data and states. All members except getBririvikContacts are suspend
 * functions returning an Either with an ApiError. getBririvikContacts returns its value directly
 * without suspending.
 */
package app.api;

import com.bririvik.domain.models.more.FaqList;
import com.bririvik.domain.models.more.MasterData;
import com.bririvik.domain.models.more.BririvikContacts;
import com.bririvik.domain.models.more.PointTransaction;
import com.bririvik.domain.models.more.StateListData;
import com.bririvik.domain.models.more.UserMeta;

import kotlin.coroutines.Continuation;

import either.Either;

import errors.ApiError;

import java.util.List;

public interface MoreApi {
    Object getPointTransactions(Continuation<? super Either<? extends ApiError, ? extends List<PointTransaction>>> continuation);

    Object getFaqs(Continuation<? super Either<? extends ApiError, FaqList>> continuation);

    /**
     * The success type is Object, so a caller can only tell whether the submission failed.
     */
    Object submitContactForm(String message, String listItemType,
            Continuation<? super Either<? extends ApiError, ? extends Object>> continuation);

    Object getUserMetaList(Continuation<? super Either<? extends ApiError, ? extends List<UserMeta>>> continuation);

    Object getUserMetaHistory(Continuation<? super Either<? extends ApiError, ? extends List<UserMeta>>> continuation);

    /**
     * Countries, nationalities and user metadata all come back as List<UserMeta>, so one item type
     * serves all three lists.
     */
    Object getCountryList(Continuation<? super Either<? extends ApiError, ? extends List<UserMeta>>> continuation);

    Object getNationalityList(Continuation<? super Either<? extends ApiError, ? extends List<UserMeta>>> continuation);

    /**
     * forceRemote is the only input, and the result is a MasterData either way.
     */
    Object getMasterData(boolean forceRemote, Continuation<? super Either<? extends ApiError, MasterData>> continuation);

    Object getStateList(Continuation<? super Either<? extends ApiError, ? extends List<StateListData>>> continuation);

    BririvikContacts getBririvikContacts();
}

/*
 * Copies the card number, identity number, passport number and email from the response unchanged
 * and reformats the date of birth; all five then go into the result. The owning AuthRemoteImpl
 * supplies both the DomainMapper and, for null input, the error result.
 */
package data.remote.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.bririvik.data.model.response.auth.TorlaVanResponse;
import com.bririvik.domain.models.auth.TorlaVanResult;

import app.datetime.DateUtils;
import either.Either;
import app.data.mapper.DomainMapper;

/**
 * Maps a pre-sign-up response to TorlaVanResult. A null response gives the generic error result.
 */
public final class TorlaVanResponseMapper extends Lambda implements Function1 {
    /**
     * Owning repository, read on every call for either the mapper or the error result.
     */
    public final AuthRemoteImpl this$0;

    @Override
    public final Object invoke(Object obj) {
        Either right;
        TorlaVanResponse torlaVanResponse = (TorlaVanResponse) obj;
        AuthRemoteImpl authRemoteImpl = this.this$0;
        if (torlaVanResponse != null) {
            DomainMapper domainMapper = authRemoteImpl.getAuthMapper();
            String cardNumber = torlaVanResponse.getCardNumber();
            String identityNumber = torlaVanResponse.getIdentityNumber();
            String passportNumber = torlaVanResponse.getPassportNumber();
            String email = torlaVanResponse.getEmail();
            String dateOfBirth = torlaVanResponse.getDateOfBirth();
            domainMapper.getClass();
            domainMapper.dateFormatter.getClass();
            // A missing date of birth is passed as an empty string. The patterns ask for
            // conversion from dashed year-month-day to slashed day/month/year, so 2001-07-15 in
            // the first pattern reads 15/07/2001 in the second.
            String convertDate = DateUtils.convertDate(dateOfBirth == null ? "" : dateOfBirth, "yyyy-MM-dd", "dd/MM/yyyy");
            right = new Either.Right(new TorlaVanResult(cardNumber, identityNumber, passportNumber, email, convertDate));
        } else {
            right = authRemoteImpl.genericErrorResult();
        }
        return right;
    }

    public TorlaVanResponseMapper(AuthRemoteImpl repository) {
        super(1);
        this.this$0 = repository;
    }
}

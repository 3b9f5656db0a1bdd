/*
 * Applies a successful card lookup to the torlaVan view model. Each non-null field of the result
 * is copied in, and null fields leave the view model's current values alone. After that, loading
 * is cleared and ViewState.Idle is emitted.
 */
package app.torlavan;

import com.bririvik.android.feature.login.torlaVan.TorlaVanViewModel;
import com.bririvik.data.helper.IdentityType;
import com.bririvik.domain.models.auth.TorlaVanResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TorlaVanResultHandler extends Lambda implements Function1 {
    public final TorlaVanViewModel viewModel;

    public TorlaVanResultHandler(TorlaVanViewModel torlaVanViewModel) {
        super(1);
        this.viewModel = torlaVanViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        TorlaVanResult torlaVanResult = (TorlaVanResult) obj;
        Intrinsics.checkNotNullParameter(torlaVanResult, "result");
        TorlaVanViewModel torlaVanViewModel = this.viewModel;
        torlaVanViewModel.getClass();
        String dateOfBirth2 = torlaVanResult.getDateOfBirth();
        if (dateOfBirth2 != null) {
            torlaVanViewModel.setDateOfBirth(dateOfBirth2);
        }
        String email2 = torlaVanResult.getEmail();
        if (email2 != null) {
            torlaVanViewModel.setEmail(email2);
        }
        String identityNumber2 = torlaVanResult.getIdentityNumber();
        if (identityNumber2 != null) {
            torlaVanViewModel.setIdentityNumber(identityNumber2);
        }
        // A passport number overrides the identity number and switches the identity type
        String passportNumber2 = torlaVanResult.getPassportNumber();
        // Example: with identity number "A" and passport "P" both set, the identity number ends as
        // "P" with type PASSPORT. With no passport, the identity type is not touched.
        if (passportNumber2 != null) {
            torlaVanViewModel.setIdentityNumber(passportNumber2);
            torlaVanViewModel.setIdentityType(IdentityType.PASSPORT);
        }
        // All fields are written before loading is cleared and Idle is emitted.
        torlaVanViewModel.getLoading().setValue(Boolean.FALSE);
        torlaVanViewModel.emitEvent(ViewState.Idle.INSTANCE);
        return Unit.INSTANCE;
    }
}

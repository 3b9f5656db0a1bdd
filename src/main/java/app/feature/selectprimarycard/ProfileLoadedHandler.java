/*
 * Success callback for a profile load: it clears the ViewModel's loading flag and then emits the
 * shared Idle event.
 */
package app.feature.selectprimarycard;

import androidx.annotation.NonNull;

import com.bririvik.android.feature.home.selectPrimaryCard.SelectPrimaryCardViewModel;
import com.bririvik.domain.models.auth.UserProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileLoadedHandler extends Lambda<Unit> implements Function1<UserProfile, Unit> {

    public final SelectPrimaryCardViewModel viewModel;

    public ProfileLoadedHandler(@NonNull SelectPrimaryCardViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(UserProfile profile) {
        // A null profile throws here before any state changes.
        Intrinsics.checkNotNullParameter(profile, "it");
        // The profile's contents are never read; only its arrival ends the loading state.
        viewModel.loading.setValue(false);
        viewModel.emitEvent(ViewState.Idle.instance);
        return Unit.INSTANCE;
    }
}

/*
 * Click handler for a member card. It takes the card's account id and launches a coroutine in the
 * screen ViewModel's scope that runs SelectPrimaryCardJob for that account, then returns Unit
 * without waiting for the job.
 */
package app.feature.selectprimarycard;

import androidx.annotation.NonNull;

import com.bririvik.android.feature.home.selectPrimaryCard.SelectPrimaryCardFragment;
import com.bririvik.android.feature.home.selectPrimaryCard.SelectPrimaryCardViewModel;
import com.bririvik.domain.models.auth.MemberCard;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OnCardSelected extends Lambda<Unit> implements Function1<MemberCard, Unit> {

    public final SelectPrimaryCardFragment fragment;

    public OnCardSelected(@NonNull SelectPrimaryCardFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(MemberCard memberCard) {
        Intrinsics.checkNotNullParameter(memberCard, "it");
        // getValue resolves the fragment's viewModel holder at click time rather than at
        // construction.
        SelectPrimaryCardViewModel vm = fragment.viewModel.getValue();
        String accountId = memberCard.getAccountId();
        // A card without an account id throws here before any coroutine is started.
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        // Because the job runs in viewModelScope, it is cancelled when the ViewModel is cleared,
        // not when the fragment view is destroyed. launch returns at once.
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SelectPrimaryCardJob(vm, accountId).invoke(continuation));
        return Unit.INSTANCE;
    }
}

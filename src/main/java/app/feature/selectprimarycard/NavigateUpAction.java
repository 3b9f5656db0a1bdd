package app.feature.selectprimarycard;

import androidx.annotation.NonNull;

import com.bririvik.android.feature.home.selectPrimaryCard.SelectPrimaryCardFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Back action that pops the fragment's navigation stack.
 */
public final class NavigateUpAction extends Lambda implements Function0<Unit> {

    public final SelectPrimaryCardFragment fragment;

    public NavigateUpAction(@NonNull SelectPrimaryCardFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        dh.j_2.r(fragment).p();
        return Unit.INSTANCE;
    }
}

/*
 * Zero-argument callback that pops the fragment's current destination off its navigation back
 * stack.
 */
package app.feature.selectprimarycard;

import androidx.annotation.NonNull;

import com.bririvik.android.feature.home.selectPrimaryCard.SelectPrimaryCardFragment;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavigateUpAction extends Lambda<Unit> implements Function0<Unit> {

    public final SelectPrimaryCardFragment fragment;

    public NavigateUpAction(@NonNull SelectPrimaryCardFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        // findNavController walks up from the fragment to a NavHostFragment, so the fragment must
        // sit inside one when this runs, or the call throws.
        NavHostFragment.findNavController(fragment).popBackStack();
        return Unit.INSTANCE;
    }
}

/*
 * Zero-argument callback. Each invoke reads the string half of the pair, wraps it in a
 * ReferToTncAction and hands that to the fragment's NavController.
 */
package app.refer;

import androidx.annotation.NonNull;

import androidx.navigation.fragment.NavHostFragment;

import com.bririvik.android.feature.more.refer.ReferFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Navigates to the referral terms screen with the URL held in the pair.
 */
public final class OpenTncAction extends Lambda<Unit> implements Function0<Unit> {

    public final ReferFragment fragment;
    /**
     * invoke reads only the first element, the String.
     */
    public final Pair<String, Integer> urlPair;

    public OpenTncAction(@NonNull ReferFragment fragment, @NonNull Pair<String, Integer> urlPair) {
        super(0);
        this.fragment = fragment;
        this.urlPair = urlPair;
    }

    @Override
    public Unit invoke() {
        String url = urlPair.getFirst();
        // A null URL throws here, before navigation is attempted.
        Intrinsics.checkNotNullParameter(url, "url");
        ReferToTncAction action = new ReferToTncAction(url);
        // navigate uses the action's id and its Bundle holding the url; the fragment must sit
        // inside a NavHostFragment or the lookup throws.
        NavHostFragment.findNavController(fragment).navigate(action);
        return Unit.INSTANCE;
    }
}

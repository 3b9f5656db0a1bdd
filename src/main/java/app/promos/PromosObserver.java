package app.promos;

import android.content.Context;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.bririvik.android.feature.promos.PromosFragment;
import com.bririvik.domain.models.localization.Localization;

import my.com.bririvik.app.R;

/**
 * One class serves two LiveData streams; kind picks which, and a value of the other stream's type
 * would fail the cast.
 */
public final class PromosObserver implements Observer {
    public final int kind;
    public final PromosFragment fragment;

    public PromosObserver(PromosFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    // Kind 0 receives the unread notification count, any other kind receives the localization.
    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        PromosFragment fragment = this.fragment;
        switch (i) {
            case 0:
                Integer it = (Integer) obj;
                jh.j_2<Object>[] properties = PromosFragment.delegatedProperties;
                dh.k_2.f(fragment, "this$0");
                ImageView imageView = fragment.getBinding().ivPromoImage;
                Context requireContext = fragment.requireContext();
                dh.k_2.e(it, "it");
                Object lock = b0.a_2.a;
                // Any count above zero shows the "new" bell; zero or less shows the plain one. The
                // Integer is unboxed, so a null value would throw here.
                imageView.setImageDrawable(b0.a_2.c_2.b(requireContext, it.intValue() > 0 ? R.drawable.ic_notification_new : R.drawable.ic_notification));
                return;
            default:
                Localization it2 = (Localization) obj;
                jh.j_2<Object>[] properties2 = PromosFragment.delegatedProperties;
                dh.k_2.f(fragment, "this$0");
                // Rebinding the localization lets the layout's bound texts update at once.
                fragment.getBinding().setLocalization(it2);
                return;
        }
    }
}

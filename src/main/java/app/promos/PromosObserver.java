/*
 * One LiveData observer class serving two streams of the promos fragment. The kind value chooses
 * how each incoming value updates the fragment's binding.
 */
package app.promos;

import android.content.Context;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.bririvik.android.feature.promos.PromosFragment;
import com.bririvik.domain.models.localization.Localization;

import my.com.bririvik.app.R;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class PromosObserver implements Observer {
    /**
     * Fixed at construction and decides which cast onChanged applies, so it must match the stream
     * the observer is attached to.
     */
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
                // A null count throws at the not-null check below.
                Integer it = (Integer) obj;
                KProperty<Object>[] properties = PromosFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ImageView imageView = fragment.getBinding().ivNotification;
                // requireContext throws if the fragment is no longer attached.
                Context requireContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // A count of 3 shows the new-notification icon; a count of 0 or any negative value
                // shows the plain icon.
                imageView.setImageDrawable(ContextCompat.getDrawable(requireContext, it.intValue() > 0 ? R.drawable.ic_notification_new : R.drawable.ic_notification));
                return;
            default:
                Localization it2 = (Localization) obj;
                KProperty<Object>[] properties2 = PromosFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Passes the localization to the data binding so the layout's bound expressions
                // can use it.
                fragment.getBinding().setLocalization(it2);
                return;
        }
    }
}

// Stand-in under the made-up name the decompiled code uses: hands on to the app's Fragment.viewBinding
// (com.bririvik.android.utils.FragmentViewBindingDelegateKt).
package viewbinding;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.bririvik.android.utils.FragmentViewBindingDelegate;
import com.bririvik.android.utils.FragmentViewBindingDelegateKt;

import kotlin.jvm.functions.Function1;

public final class FragmentBindingKt {
    private FragmentBindingKt() {
    }

    public static <T extends ViewBinding> FragmentViewBindingDelegate<T> viewBinding(Fragment fragment, Function1<? super View, ? extends T> factory) {
        return FragmentViewBindingDelegateKt.viewBinding(fragment, factory);
    }
}

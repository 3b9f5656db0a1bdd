// Stand-in under the made-up name the decompiled code uses: hands on to
// androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy.
package jvm;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class NavHelper {
    private NavHelper() {
    }

    // A null factoryProducer takes the fragment's default factory, as createViewModelLazy does; the extras are
    // the fragment's default ones, createViewModelLazy's own default.
    public static ViewModelLazy viewModelLazy(Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer) {
        Function0<CreationExtras> extrasProducer = fragment::getDefaultViewModelCreationExtras;
        return (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer);
    }
}

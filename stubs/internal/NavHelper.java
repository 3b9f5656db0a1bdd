// Stand-in under the made-up name the decompiled code uses (R8 merged statics into this name): hands on to
// fragment-ktx's createViewModelLazy (as runtime.ViewModelLazies does).
package internal;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.h0_2;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import extensions.FragmentBindingKt;
import runtime.ViewModelLazies;

public final class NavHelper {
    private NavHelper() {
    }

    public static <VM extends ViewModel> h0_2<VM> createViewModelLazy(Fragment fragment, KClass<VM> viewModelClass,
            Function0<? extends ViewModelStore> storeProducer, Function0<? extends ViewModelProvider.Factory> factoryProducer) {
        return new h0_2<>(ViewModelLazies.createViewModelLazy(fragment, viewModelClass, storeProducer, factoryProducer));
    }

    // The app's HTML text extension (extensions.setFormattedText).
    public static void setHtmlText(TextView textView, String html) {
        FragmentBindingKt.setFormattedText(textView, html);
    }
}

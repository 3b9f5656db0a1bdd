package app.hilt.viewmodel;

import android.os.Bundle;

import androidx.lifecycle.g0_2;
import androidx.lifecycle.i0_2;
import androidx.savedstate.c_2;

import app.hilt.components.ViewModelComponentBuilder;
import app.inject.InstanceProvider;

import java.util.Map;
import java.util.Set;

/**
 * Picks the factory for each view model class by that class's name.
 */
public final class HiltViewModelFactory2 implements i0_2.b_2 {

    public final i0_2.b_2 delegateFactory;

    public final HiltSavedStateViewModelFactory savedStateFactory;

    public final Set<String> viewModelClassNames;

    public HiltViewModelFactory2(c_2 owner, Bundle bundle, Set<String> set, i0_2.b_2 delegateFactory, ViewModelComponentBuilder componentBuilder) {

        this.viewModelClassNames = set;
        this.delegateFactory = delegateFactory;
        this.savedStateFactory = new HiltSavedStateViewModelFactory(owner, bundle, componentBuilder);
    }

    @Override
    public <T extends g0_2> T a(Class<T> cls) {

        // Matching uses getName(), so the set must hold binary class names. Any class not in the
        // set goes to the delegate factory.
        return this.viewModelClassNames.contains(cls.getName()) ? this.savedStateFactory.a(cls) : this.delegateFactory.a(cls);
    }

    public interface HiltViewModelMap {

        Map<String, InstanceProvider<g0_2>> getViewModelProviders();
    }
}

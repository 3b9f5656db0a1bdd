/*
 * Chooses, per view model class, between Hilt construction and a delegate factory, using a set of
 * class names as the switch.
 */
package app.hilt.viewmodel;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import javax.inject.Provider;

import java.util.Map;
import java.util.Set;

public final class HiltViewModelFactory2 implements ViewModelProvider.Factory {

    public final ViewModelProvider.Factory delegateFactory;

    public final HiltSavedStateViewModelFactory savedStateFactory;

    public final Set<String> viewModelClassNames;

    public HiltViewModelFactory2(SavedStateRegistryOwner owner, Bundle bundle, Set<String> set, ViewModelProvider.Factory delegateFactory, ViewModelComponentBuilder componentBuilder) {

        this.viewModelClassNames = set;
        this.delegateFactory = delegateFactory;
        this.savedStateFactory = new HiltSavedStateViewModelFactory(owner, bundle, componentBuilder);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {

        // Names in the set go through the abstract saved-state factory's create(Class), which sets
        // up a SavedStateHandle and then calls HiltSavedStateViewModelFactory.create. Every other
        // class goes to the delegate, and with an empty set every class does.
        return this.viewModelClassNames.contains(cls.getName()) ? this.savedStateFactory.create(cls) : this.delegateFactory.create(cls);
    }

    public interface HiltViewModelMap {

        Map<String, Provider<ViewModel>> getViewModelProviders();
    }
}

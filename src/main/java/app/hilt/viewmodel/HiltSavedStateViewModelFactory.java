/*
 * Builds Hilt-provided view models by class name for the saved-state path of
 * HiltViewModelFactory2. Each create call makes a fresh AppComponent.ViewModelCImpl from the
 * stored builder's component and activityRetainedCImpl. It then reads the HiltViewModelMap entry
 * point from that component and returns the instance from the provider registered for the
 * requested class.
 */
package app.hilt.viewmodel;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import app.core.AppComponent;

import dagger.hilt.EntryPoints;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import javax.inject.Provider;

public final class HiltSavedStateViewModelFactory
        extends androidx.lifecycle.AbstractSavedStateViewModelFactory {
    /**
     * Must be an AppComponent.ViewModelCBuilder by the time create runs; any other builder type
     * makes the cast in create throw ClassCastException.
     */
    public final ViewModelComponentBuilder assistedFactory;

    public HiltSavedStateViewModelFactory(SavedStateRegistryOwner owner, Bundle bundle, ViewModelComponentBuilder componentBuilder) {

        super(owner, bundle);

        this.assistedFactory = componentBuilder;
    }

    @Override // androidx.lifecycle.AbstractSavedStateViewModelFactory
    public final <T extends ViewModel> T create(String str, Class<T> cls, SavedStateHandle handle) {
        ViewModelComponentBuilder componentBuilder = this.assistedFactory;

        AppComponent.ViewModelCBuilder activityRetainedBuilder = (AppComponent.ViewModelCBuilder) componentBuilder;

        // getClass() on a null reference throws NullPointerException, so these calls act as null
        // checks on the builder and the handle.
        activityRetainedBuilder.getClass();

        handle.getClass();

        activityRetainedBuilder.getClass();
        Object entryPoint = EntryPoints.get(new AppComponent.ViewModelCImpl(activityRetainedBuilder.component, activityRetainedBuilder.activityRetainedCImpl), HiltViewModelFactory2.HiltViewModelMap.class);

        // The map key is the binary class name from getName, so a nested class Outer.Inner in
        // package pkg is looked up as "pkg.Outer$Inner".
        Provider<ViewModel> provider = ((HiltViewModelFactory2.HiltViewModelMap) entryPoint).getViewModelProviders().get(cls.getName());

        if (provider == null) {

            throw new IllegalStateException("Expected the @HiltViewModel-annotated class '" + cls.getName() + "' to be available in the multi-binding of @HiltViewModelMap but none was found.");
        }

        return (T) provider.get();
    }
}

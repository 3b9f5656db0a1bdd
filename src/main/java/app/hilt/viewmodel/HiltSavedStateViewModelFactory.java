package app.hilt.viewmodel;

import android.os.Bundle;

import androidx.lifecycle.d0_2;
import androidx.lifecycle.g0_2;
import androidx.savedstate.c_2;

import app.core.AppComponent;

import app.common.AppUtils;

import app.hilt.components.ViewModelComponentBuilder;
import app.inject.InstanceProvider;

public final class HiltSavedStateViewModelFactory
        extends androidx.lifecycle.a_2 {
    public final ViewModelComponentBuilder assistedFactory;

    public HiltSavedStateViewModelFactory(c_2 owner, Bundle bundle, ViewModelComponentBuilder componentBuilder) {

        super(owner, bundle);

        this.assistedFactory = componentBuilder;
    }

    @Override // androidx.lifecycle.a_2
    public final <T extends g0_2> T d(String str, Class<T> cls, d0_2 handle) {
        ViewModelComponentBuilder componentBuilder = this.assistedFactory;

        // The cast fails with ClassCastException if the builder is any other type.
        AppComponent.ActivityRetainedBuilder activityRetainedBuilder = (AppComponent.ActivityRetainedBuilder) componentBuilder;

        activityRetainedBuilder.getClass();

        // These getClass() calls are null checks: a null builder or handle throws before any
        // component is built.
        handle.getClass();

        activityRetainedBuilder.getClass();
        // Each call builds a new view model component from the retained component, so view models
        // do not share one.
        Object entryPoint = AppUtils.getEntryPoint(HiltViewModelFactory2.HiltViewModelMap.class, new AppComponent.ViewModelComponentImpl(activityRetainedBuilder.componentRef, activityRetainedBuilder.retainedComponent));

        InstanceProvider<g0_2> provider = ((HiltViewModelFactory2.HiltViewModelMap) entryPoint).getViewModelProviders().get(cls.getName());

        // A class can be in the name set without a provider in the map. It passes routing but
        // fails here.
        if (provider == null) {

            throw new IllegalStateException("Expected the @HiltViewModel-annotated class '" + cls.getName() + "' to be available in the multi-binding of @HiltViewModelMap but none was found.");
        }

        return (T) provider.get();
    }
}

/*
 * Assembles a HiltViewModelFactory2 for a fragment from settings exposed by the fragment's Hilt
 * component. create reads a ViewModelFactoryConfig through ViewModelFactoryEntryPoint and picks a
 * delegate factory. It then hands the config's class-name set and component builder to the new
 * factory. ViewModelFactoryConfig bundles the application, that set and the builder, and can also
 * turn the set and builder into Hilt's InternalFactoryFactory.
 */
package app.hilt.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;

import app.core.AppComponent;

import dagger.hilt.EntryPoints;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import java.util.Set;

public final class HiltViewModelFactory {

    public static HiltViewModelFactory2 create(Fragment fragment, ViewModelProvider.Factory defaultFactory) {

        // EntryPoints.get requires the fragment's component to implement
        // ViewModelFactoryEntryPoint; the getClass() call that follows throws NullPointerException
        // if factories() returned null.
        ViewModelFactoryConfig viewModelFactoryConfigFactories = EntryPoints.get(fragment, ViewModelFactoryEntryPoint.class).factories();

        viewModelFactoryConfigFactories.getClass();

        Bundle arguments = fragment.getArguments();
        ViewModelProvider.Factory delegateFactory = defaultFactory;

        // With no caller-supplied factory, a SavedStateViewModelFactory built from the
        // application, the fragment and its arguments handles every view model outside the Hilt
        // set.
        if (defaultFactory == null) {
            delegateFactory = new SavedStateViewModelFactory(viewModelFactoryConfigFactories.application, fragment, arguments);
        }
        Set set = viewModelFactoryConfigFactories.viewModelClassNames;
        ViewModelComponentBuilder componentBuilder = viewModelFactoryConfigFactories.assistedFactory;
        return new HiltViewModelFactory2(fragment, arguments, set, delegateFactory, componentBuilder);
    }

    public interface ViewModelComponentEntryPoint {

        ViewModelFactoryConfig factories();
    }

    public static final class ViewModelFactoryConfig {

        public final Application application;
        public final ViewModelComponentBuilder assistedFactory;
        /**
         * Class names, in Class.getName form, that HiltViewModelFactory2 sends to the Hilt path
         * instead of the delegate.
         */
        public final Set<String> viewModelClassNames;

        public ViewModelFactoryConfig(Application application, Set set, AppComponent.ViewModelCBuilder activityRetainedBuilder) {
            this.application = application;
            this.viewModelClassNames = set;
            this.assistedFactory = activityRetainedBuilder;
        }

        /** The same settings as Hilt's own factory factory, which the screens' Hilt bases ask for. */
        public DefaultViewModelFactories.InternalFactoryFactory internalFactoryFactory() {
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelClassNames, assistedFactory);
        }
    }

    public interface ViewModelFactoryEntryPoint {

        ViewModelFactoryConfig factories();
    }
}

package app.languageselection.di;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.i0_2;

import com.bririvik.android.feature.languageSelection.LanguageSelectionFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f_2;

import dh.b0_2;

import app.ui.base.BaseViewModel;
import app.ui.base.BaseViewModelFragment;

/**
 * Base for the language selection screen that builds its component on first use and injects the
 * fragment once, on first attach.
 */
public abstract class HiltLanguageSelectionFragment<VM extends BaseViewModel<E>, E> extends BaseViewModelFragment<VM, E> implements fg.b_2 {

    public ViewComponentManager$FragmentContextWrapper componentContext;
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltLanguageSelectionFragment() {
    }

    public HiltLanguageSelectionFragment(int i) {
        super(i);
    }

    @Override 
    public final Object b() {
        // Double-checked lock; the field is volatile so a fully built manager is seen by other
        // threads.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new f_2(this);
                }
            }
        }
        return this.componentManager.b();
    }

    @Override 
    public final Context getContext() {
        // Before attach there is no base context, so null is returned instead of building a
        // wrapper around null.
        if (super.getContext() == null && this.componentContext == null) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
        }
    }

    @Override 
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach must reach the same activity as the first; a retained fragment would
        // hold a stale component.
        b0_2.l(this.componentContext == null || f_2.c(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Injection runs once even though both onAttach overloads may be called.
        if (!this.injected) {
            this.injected = true;
            ((LanguageSelectionComponent) b()).injectLanguageSelectionFragment((LanguageSelectionFragment) this);
        }
    }

    @Override 
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((LanguageSelectionComponent) b()).injectLanguageSelectionFragment((LanguageSelectionFragment) this);
        }
    }

    @Override 
    public final i0_2.b_2 getDefaultViewModelProviderFactory() {
        // Wraps the default factory so injected view models can be created.
        return dg.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get the fragment-scoped context wrapper rather than the plain one.
        return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(onGetLayoutInflater, this));
    }
}

package passwordsettings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.i0_2;

import app.ui.base.BaseViewModel;
import app.ui.base.BaseViewModelFragment;

import com.bririvik.android.feature.more.accountSettings.passwordSettings.PasswordSettingsFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f_2;

import dh.b0_2;

/**
 * Base that gives the password settings fragment a Hilt context and runs injection once on first
 * attach.
 */
public abstract class InjectableFragment<VM extends BaseViewModel<E>, E> extends BaseViewModelFragment<VM, E> implements fg.b_2 {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    /**
     * Volatile so the double-checked creation in b() publishes a fully built manager.
     */
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableFragment() {
    }

    public InjectableFragment(int layoutId) {
        super(layoutId);
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated here get the wrapped context, so they can reach the fragment's component.
        return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Null before attach, when neither context exists.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
        }
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (this.contextWrapper == null) {
            Context baseContext = super.getContext();
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(baseContext, this);
        }
        // The flag keeps a second attach from injecting twice.
        if (!this.injected) {
            this.injected = true;
            ((PasswordSettingsInjector) b()).injectFragment((PasswordSettingsFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager$FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // Fails when a retained fragment is attached again to another activity.
        b0_2.l(viewComponentManager$FragmentContextWrapper == null || f_2.c(viewComponentManager$FragmentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
        }
        if (!this.injected) {
            this.injected = true;
            ((PasswordSettingsInjector) b()).injectFragment((PasswordSettingsFragment) this);
        }
    }

    @Override // fg.b_2
    public final Object b() {
        // Double-checked locking builds only one manager even under concurrent calls.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new f_2(this);
                }
            }
        }
        return this.componentManager.b();
    }

    @Override // androidx.fragment.app.Fragment
    public final i0_2.b_2 getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models can be built by Hilt.
        return dg.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}

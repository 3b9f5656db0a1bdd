package app.refer.tnc;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.i0_2;

import com.bririvik.android.feature.more.refer.referTnc.ReferTncFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import dh.b0_2;

import app.ui.base.BaseViewModel;
import app.ui.base.BaseViewModelFragment;

/**
 * Base for the referral terms screen; builds its component lazily and injects the fragment once,
 * on first attach.
 */
public abstract class HiltReferTncFragment<VM extends BaseViewModel<E>, E> extends BaseViewModelFragment<VM, E> implements fg.b_2 {

    public ViewComponentManager$FragmentContextWrapper componentContext;
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltReferTncFragment() {
    }

    public HiltReferTncFragment(int i) {
        super(i);
    }

    @Override 
    public final Object b() {
        // Double-checked lock over a volatile field so only one manager is created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return this.componentManager.b();
    }

    @Override 
    public final Context getContext() {
        // Returns null until a base context exists, avoiding a wrapper around null.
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
        // Fails if a later attach reaches a different activity than the one wrapped first.
        b0_2.l(this.componentContext == null || dagger.hilt.android.internal.managers.f_2.c(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Guard keeps injection to once across both attach paths.
        if (!this.injected) {
            this.injected = true;
            ((ReferTncComponent) b()).injectReferTncFragment((ReferTncFragment) this);
        }
    }

    @Override 
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((ReferTncComponent) b()).injectReferTncFragment((ReferTncFragment) this);
        }
    }

    @Override 
    public final i0_2.b_2 getDefaultViewModelProviderFactory() {
        return dg.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment see the component-aware context.
        return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(onGetLayoutInflater, this));
    }
}

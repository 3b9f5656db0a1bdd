package app.main;

import android.os.Bundle;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.i0_2;

import app.ui.base.BaseActivity;
import app.ui.base.BaseViewModel;
import dagger.hilt.android.internal.managers.a_2;
import dh.b0_2;

public abstract class InjectableActivity<VM extends BaseViewModel<E>, E> extends BaseActivity<VM, E>
        implements fg.b_2 {

    /**
     * Volatile so the double-checked creation in b() publishes a fully built manager to other
     * threads.
     */
    public volatile a_2 componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public InjectableActivity() {
        super();
        j(new ContextAvailableListener(this));
    }

    @Override
    public final Object b() {
        // Double-checked locking: the unlocked check skips the lock after creation, the locked
        // check stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new a_2(this);
                }
            }
        }
        return componentManager.b();
    }

    @Override
    public final i0_2.b_2 getDefaultViewModelProviderFactory() {
        i0_2.b_2 defaultFactory = super.getDefaultViewModelProviderFactory();
        dg.a_2.a_3 entryPoint =
                (dg.a_2.a_3) b0_2.A(dg.a_2.a_3.class, this);
        dg.a_2.c_2 factories = entryPoint.a();
        Bundle extras = null;
        if (getIntent() != null) {
            extras = getIntent().getExtras();
        }
        // Falls back to a freshly built factory only when the superclass supplies none; the intent
        // extras become its default arguments.
        i0_2.b_2 baseFactory = (defaultFactory != null) ? defaultFactory : new e0_2(factories.a, this, extras);

        return new dg.b_2(this, extras, factories.b, baseFactory,
                factories.c);
    }
}

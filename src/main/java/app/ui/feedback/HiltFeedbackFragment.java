/*
 * Base fragment for the feedback screen that wires it into Hilt. On attach it wraps the host
 * context, then asks the fragment component, which is built lazily, to inject the concrete
 * FeedbackFragment once. That wrapped context is what getContext and the layout inflater hand out,
 * and view models come from Hilt's fragment factory layered over the default one. The screen tag,
 * name and event hooks that the base class requires are forwarded to abstract methods that the
 * concrete screen fills in.
 */
package app.ui.feedback;

import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseViewModel;
import app.ui.base.BaseViewModelFragment;

import com.bririvik.android.feature.more.feedback.FeedbackFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class HiltFeedbackFragment<VM extends BaseViewModel<E>, E> extends BaseViewModelFragment<VM, E> implements GeneratedComponentManager {
    /**
     * Created on first need and then reused, so getContext and both onAttach overloads share one
     * wrapper.
     */
    public ContextWrapper componentContext;
    /**
     * Marked volatile so that the unlocked first check in generatedComponent sees a fully
     * published manager built on another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Both onAttach overloads test this flag, so whichever runs first performs the injection and
     * the other skips it.
     */
    public boolean injected = false;

    public HiltFeedbackFragment() {
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (componentContext == null) {
            Context baseContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(baseContext, this);
        }
        if (!injected) {
            // The flag is set before the injection call, so an injection that throws is not
            // retried on a later attach.
            injected = true;
            ((FeedbackInjector) generatedComponent()).injectFeedback((FeedbackFragment) this);
        }
    }

    public HiltFeedbackFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentContext = this.componentContext;
        // An existing wrapper must belong to this same activity; attaching the fragment to a
        // different activity makes checkState throw instead of reusing stale dependencies.
        Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.componentContext == null) {
            Context baseContext = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(baseContext, this);
        }
        if (!injected) {
            injected = true;
            ((FeedbackInjector) generatedComponent()).injectFeedback((FeedbackFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test avoids the lock once the manager exists, and the
        // inner test stops two threads that both saw null from creating two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null whenever the fragment is not attached, as the base Fragment does.
        if (super.getContext() == null) {
            return null;
        }
        // Creating the wrapper here as well covers a call that arrives while the fragment is
        // attached but before onAttach has built the wrapper.
        if (componentContext == null) {
            Context baseContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(baseContext, this);
        }
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory receives the base class's default factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater's context is wrapped again so that views inflated for this fragment can
        // reach the fragment's Hilt component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // The feedback screen names its tag, name and event handler getScreenTag, getScreenName and onEvent.
    public abstract String getScreenTag();

    public abstract String getScreenName();

    public abstract void onEvent(Object event);

    @Override
    public final String screenTag() {
        return getScreenTag();
    }

    @Override
    public final String screenName() {
        return getScreenName();
    }

    @Override
    public final void handleEvent(E event) {
        // The event is passed on unchanged; onEvent takes Object, so any type check is left to the
        // implementation.
        onEvent(event);
    }
}

package app.tnc.fragment;

import com.bririvik.android.feature.more.tnc.TncFragment;

/**
 * Injection entry point that the fragment component is cast to in onAttach.
 */
public interface TncFragmentInjector {
    void injectTncFragment(TncFragment fragment);
}

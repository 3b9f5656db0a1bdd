/*
 * One method through which the component fills in a StationsFragment's injected fields.
 */
package stations;

import com.bririvik.android.feature.stations.StationsFragment;

/**
 * Injection entry point that the fragment component is cast to in onAttach.
 */
public interface StationsInjector {
    void injectStationsFragment(StationsFragment fragment);
}

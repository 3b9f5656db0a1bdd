/*
 * Injects dependencies into a StationDetailFragment; HiltBaseFragment calls it through the
 * generated component.
 */
package app.stationdetail;

import androidx.annotation.NonNull;

import com.bririvik.android.feature.stations.stationDetail.StationDetailFragment;

public interface StationDetailFragmentInjector {
    void inject(@NonNull StationDetailFragment fragment);
}

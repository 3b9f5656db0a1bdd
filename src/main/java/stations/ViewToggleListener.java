/*
 * Switches StationsFragment between list and map mode when a toggle button becomes checked. For
 * btn_list it checks the list button, unchecks the map button, shows the list, and hides the
 * station detail and the my-location button. For any other id it checks the map button, hides the
 * list, and shows the my-location button, leaving station detail visibility unchanged.
 */
package stations;

import android.view.View;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.bririvik.android.feature.stations.StationsFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import my.com.bririvik.app.R;

public final class ViewToggleListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final StationsFragment fragment;

    public ViewToggleListener(StationsFragment stationsFragment) {
        this.fragment = stationsFragment;
    }

    @Override
    public final void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        KProperty<Object>[] properties = StationsFragment.$$delegatedProperties;
        StationsFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Uncheck events are ignored, so only the button becoming checked decides the mode.
        if (isChecked) {
            if (checkedId == R.id.btn_list) {
                fragment.getBinding().btnMap.setChecked(false);
                fragment.getBinding().btnList.setChecked(true);
                View listView = fragment.getBinding().flListView;
                Intrinsics.checkNotNullExpressionValue(listView, "binding.flListView");
                // 0 is View.VISIBLE and 8 is View.GONE, so hidden views take no space.
                listView.setVisibility(0);
                View stationDetailView = fragment.getBinding().layoutStationDetail;
                Intrinsics.checkNotNullExpressionValue(stationDetailView, "binding.layoutStationDetail");
                stationDetailView.setVisibility(8);
                View myLocationView = fragment.getBinding().fabMyLocation;
                Intrinsics.checkNotNullExpressionValue(myLocationView, "binding.fabMyLocation");
                myLocationView.setVisibility(8);
                return;
            }
            // Any checked id other than btn_list is treated as map mode.
            fragment.getBinding().btnMap.setChecked(true);
            fragment.getBinding().btnList.setChecked(false);
            View listView = fragment.getBinding().flListView;
            Intrinsics.checkNotNullExpressionValue(listView, "binding.flListView");
            listView.setVisibility(8);
            View myLocationView = fragment.getBinding().fabMyLocation;
            Intrinsics.checkNotNullExpressionValue(myLocationView, "binding.fabMyLocation");
            myLocationView.setVisibility(0);
        }
    }
}

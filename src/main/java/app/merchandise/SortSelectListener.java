/*
 * Turns a sort spinner selection into the view model's pointsText value. Position 2 sets
 * "pointsLow" and position 3 sets "pointsHigh". Every other position, including 0 and 1, clears it
 * to an empty string.
 */
package app.merchandise;

import android.view.View;
import android.widget.AdapterView;

import com.bririvik.android.feature.redeem.merchandiseList.MerchandiseListFragment;

public final class SortSelectListener implements AdapterView.OnItemSelectedListener {

    public final MerchandiseListFragment fragment;

    public SortSelectListener(MerchandiseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (position) {
            case 2:
                fragment.getViewModel().pointsText.setValue("pointsLow");
                break;
            case 3:
                fragment.getViewModel().pointsText.setValue("pointsHigh");
                break;
            // Selecting position 1 therefore has the same effect as position 0.
            default:
                fragment.getViewModel().pointsText.setValue("");
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {

    }
}

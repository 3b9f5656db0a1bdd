/*
 * Maps a category spinner selection to the view model's categoryText filter, using the category
 * list held by a CategoriesState. Position 0 clears the filter with an empty string. Any later
 * position is shifted down by one to index the list, so position 3 selects categories.get(2) and
 * stores its key.
 */
package app.merchandise;

import android.view.View;
import android.widget.AdapterView;

import com.bririvik.android.feature.redeem.merchandiseList.MerchandiseListFragment;
import com.bririvik.domain.models.merchandise.MerchandiseCategory;

import java.util.List;

public final class CategorySelectListener implements AdapterView.OnItemSelectedListener {

    public final MerchandiseListFragment fragment;

    /**
     * Must be a CategoriesState whenever a selection arrives, because onItemSelected casts it to
     * that type.
     */
    public final MerchandiseListUiState categoriesState;

    public CategorySelectListener(MerchandiseListFragment fragment,
                                  MerchandiseListUiState categoriesState) {
        this.fragment = fragment;
        this.categoriesState = categoriesState;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // position 0 is the "all categories" entry
        if (position > 0) {
            List<MerchandiseCategory> items =
                    ((MerchandiseListUiState.CategoriesState) categoriesState).categories;
            // Shifts past the leading entry; a position beyond the list size makes List.get throw.
            int index = position - 1;
            String category = items.get(index).getKey();
            fragment.getViewModel().categoryText.setValue(category);
        } else {
            fragment.getViewModel().categoryText.setValue("");
        }
    }


    @Override
    public final void onNothingSelected(AdapterView<?> parent) {

    }
}

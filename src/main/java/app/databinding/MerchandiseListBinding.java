/*
 * Declares the merchandise list screen's view handles: a search field, a list, two spinners, a
 * toolbar binding and a text view. It also holds public localization and view-model slots whose
 * setters the concrete class supplies. Three of the views are reachable under two names each.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bririvik.android.feature.redeem.merchandiseList.MerchandiseListViewModel;
import com.bririvik.domain.models.localization.Localization;

public abstract class MerchandiseListBinding extends ViewDataBinding {

    /**
     * Unlike the other bindings these slots have no m prefix, and nothing in this class assigns
     * them.
     */
    public Localization localization;
    public MerchandiseListViewModel viewModel;

    public MerchandiseListBinding(Object bindingComponent, View root
        , EditText searchField, RecyclerView recyclerView, AppCompatSpinner spinner, AppCompatSpinner spinner1, ToolbarBinding toolbarBinding, TextView pointsText) {
        // Reserves two observable local fields for the concrete class.
        super(bindingComponent, root, 2);
        this.searchField = searchField;
        this.recyclerView = recyclerView;
        this.spinner = spinner;
        // The spinner1 argument is exposed as secondSpinner.
        this.secondSpinner = spinner1;
        this.toolbarBinding = toolbarBinding;
        this.pointsText = pointsText;
        // Each alias holds the same instance as its primary field: toolbar is toolbarBinding,
        // etSearch is searchField and emptyView is pointsText, so a change through either name
        // affects the same view.
        this.toolbar = toolbarBinding;
        this.etSearch = searchField;
        this.emptyView = pointsText;
    }

    // The merchandise screen reads the toolbar and the search field under these names.
    public final ToolbarBinding toolbar;
    public final EditText etSearch;
    // The impl binds the list's empty text (the last view) under this name.
    public final TextView emptyView;

    public abstract void setLocalization(Localization localization);

    public abstract void setViewModel(MerchandiseListViewModel viewModel);

    public final EditText searchField;
    public final RecyclerView recyclerView;
    public final AppCompatSpinner spinner;
    public final AppCompatSpinner secondSpinner;
    public final ToolbarBinding toolbarBinding;
    public final TextView pointsText;
}

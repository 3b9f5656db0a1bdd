package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bririvik.android.feature.redeem.merchandiseList.MerchandiseListViewModel;
import com.bririvik.domain.models.localization.Localization;

/**
 * Binding for the merchandise list layout; holds its views and the Localization and view model set
 * through the abstract setters.
 */
public abstract class MerchandiseListBinding extends ViewDataBinding {

    public Localization localization;
    public MerchandiseListViewModel viewModel;

    public MerchandiseListBinding(Object bindingComponent, View root
        , EditText searchField, RecyclerView recyclerView, AppCompatSpinner spinner, AppCompatSpinner spinner1, ToolbarBinding toolbarBinding, TextView pointsText) {
        // Two observable fields are tracked locally by this binding.
        super(bindingComponent, root, 2);
        this.searchField = searchField;
        this.rvRedeemList = recyclerView;
        this.spinnerCategory = spinner;
        // The second constructor spinner parameter is stored as secondSpinner.
        this.spinnerSort = spinner1;
        this.toolbarBinding = toolbarBinding;
        this.emptyView = pointsText;
    }

    public abstract void setLocalization(Localization localization);

    public abstract void setViewModel(MerchandiseListViewModel viewModel);

    public final EditText searchField;
    public final RecyclerView rvRedeemList;
    public final AppCompatSpinner spinnerCategory;
    public final AppCompatSpinner spinnerSort;
    public final ToolbarBinding toolbarBinding;
    public final TextView emptyView;

    public static MerchandiseListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_merchandise_list, root, attachToRoot);
    }

    public static MerchandiseListBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_merchandise_list, null, false);
    }

    public static MerchandiseListBinding bind(View view) {
        // Binds a view already inflated from fragment_merchandise_list, as the fragments' view-binding delegates do.
        return (MerchandiseListBinding) bind(DataBindingUtil.getDefaultComponent(), view, my.com.bririvik.app.R.layout.fragment_merchandise_list);
    }
}

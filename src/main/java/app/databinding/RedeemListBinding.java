package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bririvik.android.feature.redeem.redeemList.RedeemListViewModel;

/**
 * Holds the views and view model for the redeem list layout.
 */
public abstract class RedeemListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvRedeemList;
    @NonNull
    public final AppCompatSpinner spinnerCategory;
    @NonNull
    public final AppCompatSpinner spinnerSort;
    @NonNull
    public final ToolbarBinding toolbarInclude;
    @NonNull
    public final TextView emptyText;
    public RedeemListViewModel viewModel;
    // Static values
    public static final int layoutId = 0;

    public RedeemListBinding(
            Object bindingComponent,
            View root,
            RecyclerView redeemList,
            AppCompatSpinner firstSpinner,
            AppCompatSpinner secondSpinner,
            ToolbarBinding toolbarInclude,
            TextView emptyText) {
        // 2 local fields may be observed by subclasses, unlike the other bases that pass 0.
        super(bindingComponent, root, 2);
        this.rvRedeemList = redeemList;
        this.spinnerCategory = firstSpinner;
        this.spinnerSort = secondSpinner;
        this.toolbarInclude = toolbarInclude;
        this.emptyText = emptyText;
    }

    /**
     * Subclasses store the view model and request a rebind.
     */
    public abstract void setViewModel(RedeemListViewModel viewModel);

    public static RedeemListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_redeem_list, root, attachToRoot);
    }

    public static RedeemListBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_redeem_list, null, false);
    }

    public static RedeemListBinding bind(View view) {
        // Binds a view already inflated from fragment_redeem_list, as the fragments' view-binding delegates do.
        return (RedeemListBinding) bind(DataBindingUtil.getDefaultComponent(), view, my.com.bririvik.app.R.layout.fragment_redeem_list);
    }
}

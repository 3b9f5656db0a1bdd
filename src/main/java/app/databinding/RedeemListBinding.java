/*
 * Exposes the redeem list screen's views (the voucher list, two spinners, an included toolbar
 * binding and an empty-state text) and the RedeemListViewModel, and binds an inflated
 * fragment_redeem_list view as this type. Each view is also published under a second name. toolbar
 * and header both point at the included toolbar, spinnerCategory and spinnerSort at the first and
 * second spinner, and rvVouchers at the list.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bririvik.android.feature.redeem.redeemList.RedeemListViewModel;

public abstract class RedeemListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView redeemList;
    @NonNull
    public final AppCompatSpinner firstSpinner;
    @NonNull
    public final AppCompatSpinner secondSpinner;
    @NonNull
    public final ToolbarBinding toolbarInclude;
    @NonNull
    public final TextView emptyText;
    /**
     * Null until assigned; setViewModel is left to subclasses.
     */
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
        // The 2 tells ViewDataBinding how many observable fields this binding tracks.
        super(bindingComponent, root, 2);
        this.redeemList = redeemList;
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
        this.toolbarInclude = toolbarInclude;
        this.emptyText = emptyText;
        // The aliases are final, so they are fixed here and always name the same objects as the
        // fields above.
        this.toolbar = toolbarInclude;
        this.header = toolbarInclude;
        this.spinnerCategory = firstSpinner;
        this.spinnerSort = secondSpinner;
        this.rvVouchers = redeemList;
    }

    // The screen, its observer and its list job read the toolbar, spinners and list under these
    // names.
    public final ToolbarBinding toolbar;
    public final ToolbarBinding header;
    public final AppCompatSpinner spinnerCategory;
    public final AppCompatSpinner spinnerSort;
    public final RecyclerView rvVouchers;

    public static RedeemListBinding bind(View view) {
        // Binds a view already inflated from fragment_redeem_list, as the view-binding delegate does.
        return (RedeemListBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, my.com.bririvik.app.R.layout.fragment_redeem_list);
    }

    public abstract void setViewModel(RedeemListViewModel viewModel);
}

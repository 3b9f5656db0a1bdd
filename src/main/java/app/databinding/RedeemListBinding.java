package app.databinding;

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
    public final RecyclerView redeemList;
    @NonNull
    public final AppCompatSpinner firstSpinner;
    @NonNull
    public final AppCompatSpinner secondSpinner;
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
        this.redeemList = redeemList;
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
        this.toolbarInclude = toolbarInclude;
        this.emptyText = emptyText;
    }

    /**
     * Subclasses store the view model and request a rebind.
     */
    public abstract void setViewModel(RedeemListViewModel viewModel);
}

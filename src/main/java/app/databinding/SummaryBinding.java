/*
 * Declares the views of one item_points_history row (a constraint layout and four text views) with
 * static inflate and bind helpers; it has no localization or view-model slot and no abstract
 * setters.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding extends ViewDataBinding {

    public SummaryBinding(Object bindingComponent, View root
        , ConstraintLayout layout, TextView amountView, TextView label, TextView itemsView, TextView itemsLabel) {
        // Zero observable local fields, as nothing in this binding is bound from data.
        super(bindingComponent, root, 0);
        this.summaryLayout = layout;
        // Arguments are stored by position under other names: amountView is tvPoints, label is
        // tvBody, itemsView is tvDate and itemsLabel is tvDescription.
        this.tvPoints = amountView;
        this.tvBody = label;
        this.tvDate = itemsView;
        this.tvDescription = itemsLabel;
    }

    public final ConstraintLayout summaryLayout;
    public final TextView tvPoints;
    public final TextView tvBody;
    public final TextView tvDate;
    public final TextView tvDescription;

    public static SummaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passing the parent with attachToRoot false lets the row's layout params resolve against
        // it while the view itself stays detached.
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.item_points_history, root, attachToRoot);
    }

    public static SummaryBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.item_points_history, null, false);
    }

    public static SummaryBinding bind(View view) {
        // Binds a view already inflated from item_points_history, as the fragments' view-binding delegates do.
        return (SummaryBinding) bind(DataBindingUtil.getDefaultComponent(), view, my.com.bririvik.app.R.layout.item_points_history);
    }
}

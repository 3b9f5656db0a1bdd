package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.bririvik.domain.models.localization.Localization;

/**
 * Binding for a tabbed layout with a pager, tab strip, toolbar, action button and four labels.
 */
public abstract class TabbedBinding extends ViewDataBinding {

    public Localization localization;

    public TabbedBinding(Object bindingComponent, View root
        , MaterialButton actionButton, ViewPager pager, TabLayout tabLayout, ToolbarBinding toolbarBinding, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour) {
        // One observable field is tracked locally by this binding.
        super(bindingComponent, root, 1);
        this.actionButton = actionButton;
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.toolbarBinding = toolbarBinding;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
    }

    public abstract void setLocalization(Localization localization);

    public final MaterialButton actionButton;
    public final ViewPager pager;
    public final TabLayout tabLayout;
    public final ToolbarBinding toolbarBinding;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;

    public static TabbedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_promo_detail, root, attachToRoot);
    }

    public static TabbedBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_promo_detail, null, false);
    }

    public static TabbedBinding bind(View view) {
        // Binds a view already inflated from fragment_promo_detail, as the fragments' view-binding delegates do.
        return (TabbedBinding) bind(DataBindingUtil.getDefaultComponent(), view, my.com.bririvik.app.R.layout.fragment_promo_detail);
    }
}

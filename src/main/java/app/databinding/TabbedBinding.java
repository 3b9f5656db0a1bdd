/*
 * Declares the fragment_promo_detail views: an action button, an image pager with its tab
 * indicator, an included toolbar binding and four text views. It also carries a localization slot
 * and static inflate and bind helpers that return the concrete binding for that layout.
 */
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

public abstract class TabbedBinding extends ViewDataBinding {

    public Localization mLocalization;

    public TabbedBinding(Object bindingComponent, View root
        , MaterialButton actionButton, ViewPager pager, TabLayout tabLayout, ToolbarBinding toolbarBinding, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour) {
        // Reserves one observable local field for the concrete class.
        super(bindingComponent, root, 1);
        this.actionButton = actionButton;
        // Arguments are stored by position under other names: pager becomes pgImages and tabLayout
        // becomes tabImageIndicator.
        this.pgImages = pager;
        this.tabImageIndicator = tabLayout;
        this.toolbarBinding = toolbarBinding;
        // The four labels map in order to tvDescription, tvSummary, tvTitle and tvTnc, so the
        // first label argument is the description, not the title.
        this.tvDescription = labelOne;
        this.tvSummary = labelTwo;
        this.tvTitle = labelThree;
        this.tvTnc = labelFour;
    }

    public abstract void setLocalization(Localization localization);

    public final MaterialButton actionButton;
    public final ViewPager pgImages;
    public final TabLayout tabImageIndicator;
    public final ToolbarBinding toolbarBinding;
    public final TextView tvDescription;
    public final TextView tvSummary;
    public final TextView tvTitle;
    public final TextView tvTnc;

    public static TabbedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_promo_detail into root, attaching only when attachToRoot is true; the
        // one-argument form passes no parent.
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_promo_detail, root, attachToRoot);
    }

    public static TabbedBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_promo_detail, null, false);
    }

    public static TabbedBinding bind(View view) {
        // Binds a view already inflated from fragment_promo_detail, as the fragments' view-binding delegates do.
        return (TabbedBinding) bind(DataBindingUtil.getDefaultComponent(), view, my.com.bririvik.app.R.layout.fragment_promo_detail);
    }

    /**
     * Null until something assigns mLocalization.
     */
    public Localization getLocalization() {
        return mLocalization;
    }
}

/*
 * Abstract binding for the fragment_notification_detail layout. It holds a next button, an image
 * slider built from a ViewPager, a TabLayout and their container, an included toolbar binding and
 * three text views, plus a Localization for subclasses to set. Static factories inflate the layout
 * or bind an inflated view through DataBindingUtil.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.bririvik.domain.models.localization.Localization;

public abstract class TabbedContentBinding extends ViewDataBinding {

    // views
    public final MaterialButton btnNext;
    public final LinearLayout llImageSlider;
    public final ViewPager vpImageSlider;
    public final TabLayout tabImageIndicator;
    public final ToolbarBinding toolbar;
    public final TextView tvDateTime;
    public final TextView tvMessage;
    public final TextView tvTitle;

    // variables
    public final static int LOCALIZATION_ID = 0;
    public Localization mLocalization;

    /**
     * Arguments map by position: llTabs to llImageSlider, viewPager to vpImageSlider, tabLayout to
     * tabImageIndicator, tvTitle to tvDateTime, tvSubheader to tvMessage and tvHint to tvTitle.
     * The tvTitle argument therefore does not end up in the tvTitle field.
     */
    public TabbedContentBinding(Object _bindingComponent, View _root, MaterialButton btnNext, LinearLayout llTabs, ViewPager viewPager, TabLayout tabLayout, ToolbarBinding includeToolbar, TextView tvTitle, TextView tvSubheader, TextView tvHint) {
        // Reserves one local field id for observed objects.
        super(_bindingComponent, _root, 1);
        this.btnNext = btnNext;
        this.llImageSlider = llTabs;
        this.vpImageSlider = viewPager;
        this.tabImageIndicator = tabLayout;
        this.toolbar = includeToolbar;
        this.tvDateTime = tvTitle;
        this.tvMessage = tvSubheader;
        this.tvTitle = tvHint;
    }

    /**
     * Implementations store into mLocalization, which getLocalization returns.
     */
    public abstract void setLocalization(Localization localization);

    public static TabbedContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_notification_detail, root, attachToRoot);
    }

    public static TabbedContentBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_notification_detail, null, false);
    }

    public static TabbedContentBinding bind(View view) {
        // Binds a view already inflated from fragment_notification_detail, as the fragments' view-binding delegates do.
        return (TabbedContentBinding) bind(DataBindingUtil.getDefaultComponent(), view, my.com.bririvik.app.R.layout.fragment_notification_detail);
    }

    /**
     * Null until a subclass stores a Localization.
     */
    public Localization getLocalization() {
        return mLocalization;
    }
}

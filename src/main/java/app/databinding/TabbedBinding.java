package app.databinding;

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
        , MaterialButton actionButton, ViewPager pager, TabLayout tabLayout, ToolbarBaseBinding toolbarBinding, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour) {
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
    public final ToolbarBaseBinding toolbarBinding;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
}

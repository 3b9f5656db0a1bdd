package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Base for a tabbed layout with two buttons, two labels and a view pager; no observed fields.
 */
public abstract class TabsBindingBase extends ViewDataBinding {

    public final MaterialButton btnFirst;
    public final MaterialButton btnSecond;
    public final TabLayout tabLayout;
    public final TextView tvFirst;
    public final TextView tvSecond;
    public final ViewPager viewPager;

    public TabsBindingBase(Object _bindingComponent, View _root
        , MaterialButton Button
        , MaterialButton ButtonSecond
        , TabLayout TabLayout
        , TextView TextViewFirst
        , TextView TextViewSecond
        , ViewPager ViewPager
        ) {
        // No observable fields, so subclasses report no field changes.
        super(_bindingComponent, _root, 0);
        this.btnFirst = Button;
        this.btnSecond = ButtonSecond;
        this.tabLayout = TabLayout;
        this.tvFirst = TextViewFirst;
        this.tvSecond = TextViewSecond;
        this.viewPager = ViewPager;
    }
        public static final int FLAG_NONE = 0;
}

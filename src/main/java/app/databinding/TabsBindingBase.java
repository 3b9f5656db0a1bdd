/*
 * Declares the onboarding layout's buttons, tab indicator, texts and pager, with inflate and bind
 * helpers that go through DataBindingUtil for fragment_onboarding. No observable fields are
 * watched. Three views are stored under two names each, so code may use either: viewpager and
 * viewPager, tvSkip and tvFirst, tvTitle and tvOnboardingLabel.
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

public abstract class TabsBindingBase extends ViewDataBinding {

    /**
     * btnGetStarted is the first button argument and btnNext the second; the order of the
     * constructor parameters decides which view each field holds.
     */
    public final MaterialButton btnGetStarted;
    public final MaterialButton btnNext;
    public final TabLayout tabImageIndicator;
    public final TextView tvSkip;
    public final TextView tvTitle;
    public final ViewPager viewpager;
    // The names the onboarding screen reads them by: the pager, the skip text and the page label.
    public final ViewPager viewPager;
    public final TextView tvFirst;
    public final TextView tvOnboardingLabel;

    public TabsBindingBase(Object _bindingComponent, View _root
        , MaterialButton Button
        , MaterialButton ButtonSecond
        , TabLayout TabLayout
        , TextView TextViewFirst
        , TextView TextViewSecond
        , ViewPager ViewPager
        ) {
        // 0: this binding watches no observable local fields.
        super(_bindingComponent, _root, 0);
        this.btnGetStarted = Button;
        this.btnNext = ButtonSecond;
        this.tabImageIndicator = TabLayout;
        this.tvSkip = TextViewFirst;
        this.tvTitle = TextViewSecond;
        this.viewpager = ViewPager;
        this.viewPager = ViewPager;
        this.tvFirst = TextViewFirst;
        this.tvOnboardingLabel = TextViewSecond;
    }
        public static final int FLAG_NONE = 0;

    /**
     * With attachToRoot false, root only supplies layout parameters and the view is not added to
     * it.
     */
    public static TabsBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_onboarding, root, attachToRoot);
    }

    /**
     * Inflates with no parent, so the root gets no container layout parameters until it is added.
     */
    public static TabsBindingBase inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_onboarding, null, false);
    }

    public static TabsBindingBase bind(View view) {
        // Binds a view already inflated from fragment_onboarding, as the fragments' view-binding delegates do.
        return (TabsBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, my.com.bririvik.app.R.layout.fragment_onboarding);
    }
}

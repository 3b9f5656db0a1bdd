package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.bririvik.domain.models.localization.Localization;

/**
 * Binding for the main layout with bottom navigation, a content frame, an included card binding
 * and a banner.
 */
public abstract class MainBinding extends ViewDataBinding {

    public Localization localization;

    public MainBinding(Object bindingComponent, View root
        , BottomNavigationView view2, FrameLayout container, CardItemBinding includedLayout, LinearLayout bannerLayout, ConstraintLayout rootLayout) {
        // One observable field is tracked locally by this binding.
        super(bindingComponent, root, 1);
        // The navigation parameter view2 fills navigationView and container fills contentFrame.
        this.bottomNav = view2;
        this.contentFrame = container;
        this.includedLayout = includedLayout;
        this.llOffline = bannerLayout;
        this.rootLayout = rootLayout;
    }

    public abstract void setLocalization(Localization localization);

    public final BottomNavigationView bottomNav;
    public final FrameLayout contentFrame;
    public final CardItemBinding includedLayout;
    public final LinearLayout llOffline;
    public final ConstraintLayout rootLayout;

    public static MainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.activity_main, root, attachToRoot);
    }

    public static MainBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.activity_main, null, false);
    }

    public static MainBinding bind(View view) {
        // Binds a view already inflated from activity_main, as the fragments' view-binding delegates do.
        return (MainBinding) bind(DataBindingUtil.getDefaultComponent(), view, my.com.bririvik.app.R.layout.activity_main);
    }
}

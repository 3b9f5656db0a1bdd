package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Parent for the light toolbar with a back icon and a title; other layouts include it as a child
 * binding.
 */
public abstract class ToolbarLightBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivToolbarBack;
    @NonNull
    public final TextView tvToolbarTitle;
    // The sign-in screens read the back arrow under this name.
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final ImageView backButton;
    // The select-card screen reads the two views under these names.
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvTitle;
    // The verify-mobile screen reads the back arrow and the title under these names.
    @NonNull
    public final ImageView btnOk;
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView title;

    public ToolbarLightBinding(Object component, View root, ImageView ivBack, TextView tvTitle) {
        // No observed fields.
        super(component, root, 0);

        this.ivToolbarBack = ivBack;

        this.tvToolbarTitle = tvTitle;
        this.btnBack = ivBack;
        this.backButton = ivBack;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.btnOk = ivBack;
        this.btnCancel = tvTitle;
        this.title = tvTitle;

    }

    public static ToolbarLightBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.layout_toolbar_light, root, attachToRoot);
    }

    public static ToolbarLightBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.layout_toolbar_light, null, false);
    }

    public static ToolbarLightBinding bind(View view) {
        // Binds a view already inflated from layout_toolbar_light, as the fragments' view-binding delegates do.
        return (ToolbarLightBinding) bind(DataBindingUtil.getDefaultComponent(), view, my.com.bririvik.app.R.layout.layout_toolbar_light);
    }
}

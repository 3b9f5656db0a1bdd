/*
 * Abstract binding for the allow-notification layout that holds two buttons and an image and
 * exposes each under two names. The constructor stores the first button as both btnEnable and
 * btnPrimary, the second as btnLater and btnSecondary, and the image as ivClose and ivIcon, so
 * either name reaches the same view object. The static inflate and bind methods hand
 * fragment_allow_notification to DataBindingUtil and return the result as this type.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActionButtonsBinding extends ViewDataBinding {

    public static final int NO_ID = 0;
    @NonNull
    public final MaterialButton btnEnable;
    @NonNull
    public final MaterialButton btnLater;
    @NonNull
    public final ImageView ivClose;
    // The names the allow-notification screen reads them by.
    public final MaterialButton btnPrimary;
    public final MaterialButton btnSecondary;
    public final ImageView ivIcon;

    public ActionButtonsBinding(Object component, View root, MaterialButton btnPrimary, MaterialButton btnSecondary, ImageView ivIcon) {
        // The 0 is the number of observed local fields; this binding declares no observable
        // variables of its own.
        super(component, root, 0);

        this.btnEnable = btnPrimary;

        this.btnLater = btnSecondary;

        this.ivClose = ivIcon;
        this.btnPrimary = btnPrimary;
        this.btnSecondary = btnSecondary;
        this.ivIcon = ivIcon;

    }

    /**
     * With attachToRoot true the inflated view is added to root; with a null root, as in the
     * one-argument overload, the layout params are not resolved against a parent.
     */
    public static ActionButtonsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_allow_notification, root, attachToRoot);
    }

    public static ActionButtonsBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_allow_notification, null, false);
    }

    public static ActionButtonsBinding bind(View view) {
        // Binds a view already inflated from fragment_allow_notification, as the fragments' view-binding delegates do.
        return (ActionButtonsBinding) bind(DataBindingUtil.getDefaultComponent(), view, my.com.bririvik.app.R.layout.fragment_allow_notification);
    }
}

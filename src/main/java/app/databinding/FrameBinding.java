/*
 * Holds the single FrameLayout of the fragment_splash layout, taking it as fragment in the
 * constructor and storing it as frameLayout, and creates or attaches that layout's binding through
 * DataBindingUtil.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;

    public FrameBinding(Object _bindingComponent, View _root
        , FrameLayout fragment
        ) {
        // Zero local fields, so this binding observes no variables.
        super(_bindingComponent, _root, 0);
        this.frameLayout = fragment;
    }

    public static FrameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout parameters.
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_splash, root, attachToRoot);
    }

    public static FrameBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_splash, null, false);
    }

    public static FrameBinding bind(View view) {
        // Binds a view already inflated from fragment_splash, as the fragments' view-binding delegates do.
        return (FrameBinding) bind(DataBindingUtil.getDefaultComponent(), view, my.com.bririvik.app.R.layout.fragment_splash);
    }
}

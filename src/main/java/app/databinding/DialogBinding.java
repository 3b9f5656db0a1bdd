/*
 * Holds the views of fragment_refer_tnc, two buttons, an ImageView, a page TextView and an
 * included toolbar binding. Each view is stored under two field names, so code written against
 * either set of names reaches the same objects. Instances come from inflate or bind.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogBinding extends ViewDataBinding {
    public final Button btnNext;
    public final Button btnPrevious;
    public final ImageView ivPdfImage;
    public final ToolbarBinding toolbar;
    public final TextView tvPage;
    // The terms screen's names for the same views.
    public final Button primaryButton;
    public final Button secondaryButton;
    public final ImageView imageView;
    public final ToolbarBinding includedBinding;
    public final TextView textView;

    /**
     * Passes 1 as the local field count, reserving one observed slot, as the other bindings here
     * that carry an included layout do, while those without one pass 0.
     */
    public DialogBinding(Object _bindingComponent, View _root
        , Button primaryButton
        , Button secondaryButton
        , ImageView imageView
        , ToolbarBinding includedBinding
        , TextView textView
    ) {
        super(_bindingComponent, _root, 1);
        // Both groups of assignments read the same five arguments, so btnNext and primaryButton,
        // btnPrevious and secondaryButton, ivPdfImage and imageView, toolbar and includedBinding,
        // and tvPage and textView each refer to one object.
        this.btnNext = primaryButton;
        this.btnPrevious = secondaryButton;
        this.ivPdfImage = imageView;
        this.toolbar = includedBinding;
        this.tvPage = textView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.imageView = imageView;
        this.includedBinding = includedBinding;
        this.textView = textView;
    }

    public static DialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_refer_tnc, root, attachToRoot);
    }

    public static DialogBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_refer_tnc, null, false);
    }

    public static DialogBinding bind(View view) {
        // Binds a view already inflated from fragment_refer_tnc, as the fragments' view-binding delegates do.
        return (DialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, my.com.bririvik.app.R.layout.fragment_refer_tnc);
    }
}

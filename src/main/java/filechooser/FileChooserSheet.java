/*
 * Bottom sheet dialog that offers attachment choices. onCreateView inflates
 * R.layout.sheet_file_chooser through data binding and keeps the binding. onViewCreated then makes
 * the dialog window background transparent and attaches click listeners to four views: tvTertiary
 * reports an image pick, button dismisses the sheet, and tvPrimary and tvSecondary use listeners
 * from other packages. tvSecondary is shown only when fileChooserLevel is 2. onImageSelected
 * starts as a no-op, so a pick does nothing until a caller assigns its own callback before the
 * user taps.
 */
package filechooser;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e;

import kotlin.jvm.functions.Function1;

import app.databinding.ButtonTextBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.errors.FragmentClickListener;

import java.util.LinkedHashMap;

import my.com.bririvik.app.R;

import app.shared.ui.AttachmentSource;

import androidx.databinding.DataBindingUtil;

import kotlin.Unit;

public final class FileChooserSheet extends HiltBottomSheetFragment {
    public static final int $stable;
    /**
     * Set in onCreateView. Every access in onViewCreated throws
     * UninitializedPropertyAccessException if it is still null, so onCreateView must run first.
     */
    public ButtonTextBinding binding;
    /**
     * Its only use here is being emptied in onDestroyView.
     */
    public final LinkedHashMap cache;
    /**
     * 1 from the no-argument constructor, 2 from the int constructor. Only the value 2 makes
     * tvSecondary visible.
     */
    public int fileChooserLevel;
    /**
     * Called with AttachmentSource.Image when tvTertiary is tapped. Reassigning it after
     * onViewCreated still takes effect, because the listener reads the field at click time.
     */
    public Function1<? super AttachmentSource, Unit> onImageSelected;

    /**
     * Shared no-op default for onImageSelected. It only checks that the argument is non-null and
     * returns Unit.
     */
    public static final class DefaultImageSelected extends Lambda implements Function1 {
        public static final DefaultImageSelected INSTANCE = new DefaultImageSelected();

        public DefaultImageSelected() {
            super(1);
        }

        @Override // ch.Function1
        public final Object invoke(Object obj) {
            Intrinsics.checkNotNullParameter((AttachmentSource) obj, "<anonymous parameter 0>");
            return Unit.INSTANCE;
        }
    }

    /**
     * The argument i is not read. Every instance built here ends with fileChooserLevel 2, so
     * tvSecondary is visible. For example, new FileChooserSheet(0) and new FileChooserSheet(5)
     * behave the same.
     */
    public FileChooserSheet(int i) {
        // Runs the no-argument constructor first so that cache and onImageSelected are initialised
        // before the level is overwritten.
        this();
        com.google.android.gms.measurement.internal.a_2.d(2, "fileChooserLevel");
        this.fileChooserLevel = 2;
    }

    public FileChooserSheet() {
        this.cache = new LinkedHashMap();
        this.onImageSelected = DefaultImageSelected.INSTANCE;
        this.fileChooserLevel = 1;
    }

    @Override
    public final String screenName() {
        return "";
    }

    @Override
    public final String screenTag() {
        return FileChooserSheet.class.getSimpleName();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 1 is DialogFragment.STYLE_NO_TITLE, combined with the app's bottom sheet dialog
        // theme. It is set in onCreate so that it applies before the dialog is built.
        setStyle(1, R.style.Widget_Bririvik_BottomSheetDialogTheme);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        DataBinderMapperImpl mapper = e.a;
        // attachToParent is false because the fragment returns the root and the framework adds it
        // to the container itself.
        ButtonTextBinding inflate = (ButtonTextBinding) DataBindingUtil.inflate(inflater, R.layout.sheet_file_chooser, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "it");
        this.binding = inflate;
        // Lets LiveData expressions in the layout follow the view's lifecycle rather than the
        // fragment's.
        inflate.setLifecycleOwner(getViewLifecycleOwner());
        View root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "inflate(inflater, contai\u2026eOwner\n            }.root");
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.cache.clear();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Dialog dialog = getDialog();
        Window window;
        if (dialog != null && (window = dialog.getWindow()) != null) {
            // ColorDrawable(0) is fully transparent, so only the inflated layout's own background
            // shows. The step is skipped if there is no dialog or window yet.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        ButtonTextBinding buttonTextBinding = this.binding;
        if (buttonTextBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        buttonTextBinding.tvTertiary.setOnClickListener(new ChooserClickListener(this, 0));
        ButtonTextBinding buttonTextBinding2 = this.binding;
        if (buttonTextBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        buttonTextBinding2.tvPrimary.setOnClickListener(new app.social.FragmentClickListener(this, 21));
        ButtonTextBinding buttonTextBinding3 = this.binding;
        if (buttonTextBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        buttonTextBinding3.tvSecondary.setOnClickListener(new FragmentClickListener(this, 14));
        ButtonTextBinding buttonTextBinding4 = this.binding;
        if (buttonTextBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view2 = buttonTextBinding4.tvSecondary;
        Intrinsics.checkNotNullExpressionValue(view2, "binding.tvFiles");
        // 0 is View.VISIBLE and 8 is View.GONE. At level 1 the view is removed from the layout,
        // not just hidden.
        view2.setVisibility(this.fileChooserLevel == 2 ? 0 : 8);
        ButtonTextBinding buttonTextBinding5 = this.binding;
        if (buttonTextBinding5 != null) {
            // Kind 1 takes ChooserClickListener's non-zero branch, so this view closes the sheet.
            buttonTextBinding5.button.setOnClickListener(new ChooserClickListener(this, 1));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    static {
        $stable = 0;
    }
}

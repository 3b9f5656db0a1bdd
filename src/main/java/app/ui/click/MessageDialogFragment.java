/*
 * Builds a Material alert dialog whose whole content is an inflated BaseActionBinding. The caller
 * sets the public text, flag and callback fields, and onCreateDialog copies them into the views,
 * renders the message as HTML with tappable links, and hides a blank title or message. It also
 * hides the negative button when asked and wires both buttons to the callbacks.
 * onSaveInstanceState and the start of onCreateDialog work as a pair to carry the texts and
 * hideNegative across recreation.
 */
package app.ui.click;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import app.databinding.BaseActionBinding;
import app.shared.ui.NoUnderlineUrlSpan;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import my.com.bririvik.app.R;

/** Dialog with an optional title, an HTML message and a positive and a negative button. */
public final class MessageDialogFragment extends DialogFragment {
    /**
     * These fields are read only when onCreateDialog runs, so they must be set before the dialog
     * is created; the texts are kept in the saved state.
     */
    public static final int DEFAULT_STYLE = 0;
    public final LinkedHashMap cache = new LinkedHashMap();
    public String title = "";
    public String message = "";
    public String positiveText = "";
    public String negativeText = "";
    /**
     * Both callbacks are read when a button is clicked, not when the dialog is built, so assigning
     * a new one after creation still takes effect.
     */
    public Function0<Unit> onConfirm = ConfirmAction.INSTANCE;
    public Function0<Unit> onDismiss = DismissAction.INSTANCE;
    /**
     * When true, the negative button is set to GONE, so it takes no space; its text is still set.
     */
    public boolean hideNegative = false;
    /**
     * Stays null until onCreateDialog inflates the layout.
     */
    public BaseActionBinding binding;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // A dialog the framework recreates (the phone turned, the process restored) gets its texts
        // back from its saved state; its actions are the caller's closures and can't be kept there.
        if (savedInstanceState != null) {
            // getString falls back to the current field value when a key is absent, so a bundle
            // without these keys leaves the fields as they were.
            this.title = savedInstanceState.getString("title", this.title);
            this.message = savedInstanceState.getString("message", this.message);
            this.positiveText = savedInstanceState.getString("positiveText", this.positiveText);
            this.negativeText = savedInstanceState.getString("negativeText", this.negativeText);
            this.hideNegative = savedInstanceState.getBoolean("hideNegative", this.hideNegative);
        }
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated without a parent, because its root is handed to the dialog builder as the
        // custom view at the end.
        BaseActionBinding inflated = BaseActionBinding.inflate(layoutInflater, null, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater)");
        this.binding = inflated;
        inflated.tvTitle.setText(this.title);

        BaseActionBinding current = this.binding;
        // Throws UninitializedPropertyAccessException on a null binding. Since binding was
        // assigned just above, this check and the identical ones below pass in this flow.
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Tags in message such as <b> or <a href> become spans, and the links found here are the
        // URLSpans restyled below.
        Spanned html = Html.fromHtml(this.message, 0);
        current.tvMessage.setText(html);

        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // LinkMovementMethod lets taps on the URL spans open them; without it, links render but do
        // nothing when tapped.
        current.tvMessage.setMovementMethod(LinkMovementMethod.getInstance());

        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView messageView = current.tvMessage;
        Intrinsics.checkNotNullExpressionValue(messageView, "binding.tvMessage");
        // Copies the shown text into a SpannableString so spans can be added; the final setText
        // swaps the displayed text for this copy.
        SpannableString spannable = new SpannableString(messageView.getText());
        Object[] spans = spannable.getSpans(0, spannable.length(), URLSpan.class);
        Intrinsics.checkNotNullExpressionValue(spans, "spannable.getSpans(0, sp\u2026gth, URLSpan::class.java)");
        // Wrap every link of the message in a NoUnderlineUrlSpan
        for (URLSpan span : (URLSpan[]) spans) {
            String urlString = span.getURL();
            // The new span covers the same start and end as the original URLSpan and points at the
            // same URL; the original span stays attached.
            spannable.setSpan(new NoUnderlineUrlSpan(urlString), spannable.getSpanStart(span), spannable.getSpanEnd(span), 0);
        }
        messageView.setText(spannable);

        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The positive text goes on the button bound as btnPositiveAction, which also gets the
        // confirm click handler.
        current.btnPositiveAction.setText(this.positiveText);

        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        current.btnNegativeAction.setText(this.negativeText);

        // isBlank counts whitespace-only text as blank, so a title of "  " hides tvTitle. 8 is
        // View.GONE, which takes no layout space, and 0 is View.VISIBLE.
        boolean titleBlank = StringsKt.isBlank(this.title);
        int gone = 8;
        if (titleBlank) {
            current = this.binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View titleView = current.tvTitle;
            Intrinsics.checkNotNullExpressionValue(titleView, "binding.tvTitle");
            titleView.setVisibility(8);
        } else {
            current = this.binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View titleView = current.tvTitle;
            Intrinsics.checkNotNullExpressionValue(titleView, "binding.tvTitle");
            titleView.setVisibility(0);
        }

        // The raw string is tested, not the parsed HTML, so a message of only "<br>" is not blank
        // and the view stays visible.
        if (StringsKt.isBlank(this.message)) {
            current = this.binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View messageTextView = current.tvMessage;
            Intrinsics.checkNotNullExpressionValue(messageTextView, "binding.tvMessage");
            messageTextView.setVisibility(8);
        } else {
            current = this.binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View messageTextView = current.tvMessage;
            Intrinsics.checkNotNullExpressionValue(messageTextView, "binding.tvMessage");
            messageTextView.setVisibility(0);
        }

        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View negativeButton = current.btnNegativeAction;
        Intrinsics.checkNotNullExpressionValue(negativeButton, "binding.btnNegativeAction");
        // hideNegative true gives 8 (GONE), false gives 0 (VISIBLE).
        negativeButton.setVisibility(!this.hideNegative ? 0 : gone);

        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A cancelable dialog closes before the confirm action runs.
        current.btnPositiveAction.setOnClickListener(v -> {
            if (isCancelable()) {
                dismiss();
            }
            // Runs whether or not the dialog is cancelable; when it is not, the dialog is still
            // open after the callback returns.
            onConfirm.invoke();
        });

        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        current.btnNegativeAction.setOnClickListener(v -> {
            // Unlike the positive button, this always dismisses first, whatever isCancelable
            // returns, and then runs onDismiss.
            dismiss();
            onDismiss.invoke();
        });

        // The builder gets only an icon and the custom view. Title, message and buttons all come
        // from the binding, not from the builder's own title or button slots.
        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(requireContext());
        dialogBuilder.setIcon(R.mipmap.ic_launcher_round);
        ViewDataBinding rootBinding = this.binding;
        if (rootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        dialogBuilder.setView(rootBinding.getRoot());
        return dialogBuilder.create();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // The keys written here must match those read back at the start of onCreateDialog; the
        // callbacks are not saved, so after recreation they are the no-op defaults until assigned
        // again.
        super.onSaveInstanceState(outState);
        outState.putString("title", this.title);
        outState.putString("message", this.message);
        outState.putString("positiveText", this.positiveText);
        outState.putString("negativeText", this.negativeText);
        outState.putBoolean("hideNegative", this.hideNegative);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Empties cache when the dialog's view is torn down.
        this.cache.clear();
    }
}

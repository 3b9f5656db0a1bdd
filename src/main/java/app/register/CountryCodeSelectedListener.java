/*
 * Reacts to a country being picked in the spinner by clearing the mobile number field and
 * replacing its input-mask formatter with one built from that country's mask. The old watcher is
 * detached from both text and focus events before the new one is attached. The new one is stored
 * back in the fragment so the next selection can detach it in turn.
 */
package app.register;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bririvik.android.feature.register.RegisterFragment;
import com.bririvik.android.widgets.BririvikTextInputEditText;

import kotlin.jvm.internal.Intrinsics;

public final class CountryCodeSelectedListener implements AdapterView.OnItemSelectedListener {
    public final RegisterFragment fragment;

    public CountryCodeSelectedListener(RegisterFragment registerFragment) {
        this.fragment = registerFragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // Emptying the field first means no number typed under the previous country's mask is
        // carried over into the new format.
        this.fragment.getBinding37().etMobileNumber.setText("");
        TextView textView = this.fragment.getBinding37().etMobileNumber;
        com.redmadrobot.inputmask.MaskedTextChangedListener maskTextWatcher = this.fragment.mobileMaskListener;
        if (maskTextWatcher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("maskListener");
            throw null;
        }
        textView.removeTextChangedListener(maskTextWatcher);
        textView.setOnFocusChangeListener((View.OnFocusChangeListener)null);
        // The position i indexes the fragment's countries list directly, so that list must be in
        // the same order as the spinner's items.
        String inputMask = this.fragment.countries.get(i).getInputMask();
        BririvikTextInputEditText bririvikTextInputEditText = this.fragment.getBinding37().etMobileNumber;
        Intrinsics.checkNotNullExpressionValue(bririvikTextInputEditText, "binding.etMobileNumber");
        this.fragment.mobileMaskListener = new com.redmadrobot.inputmask.MaskedTextChangedListener(inputMask, bririvikTextInputEditText);
        this.fragment.getBinding37().etMobileNumber.addTextChangedListener(this.fragment.mobileMaskListener);
        com.redmadrobot.inputmask.MaskedTextChangedListener maskTextWatcher2 = this.fragment.mobileMaskListener;
        if (maskTextWatcher2 != null) {
            this.fragment.getBinding37().etMobileNumber.setOnFocusChangeListener(maskTextWatcher2);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("maskListener");
            throw null;
        }
    }

    /**
     * With nothing selected, the current mask stays in place.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}

/*
 * Enables the register button only while the listened-to compound button is checked, looking the
 * button up through the fragment's binding on every change.
 */
package app.register;

import android.widget.CompoundButton;

import com.bririvik.android.feature.register.RegisterFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final RegisterFragment fragment;

    public CheckedChangeListener(RegisterFragment registerFragment) {
        this.fragment = registerFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        // Unchecking disables the button again, so the button follows the checkbox in both
        // directions.
        this.fragment.getBinding37().btnRegister.setEnabled(isChecked);
    }
}

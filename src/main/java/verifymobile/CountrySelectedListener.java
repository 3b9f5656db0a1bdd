/*
 * Reacts to a spinner pick by swapping the mask watcher held in fragment.maskWatcher. The field is
 * emptied, the previous watcher is detached as both text and focus listener, and a new
 * MaskedTextChangedListener for the picked country is attached in both roles. ClickCollector later
 * reads the same field and the same country list.
 */
package verifymobile;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bririvik.android.feature.login.verifyMobile.VerifyMobileFragment;
import com.redmadrobot.inputmask.MaskedTextChangedListener;

/**
 * When the country changes, the mobile field is cleared and its mask watcher is replaced with one
 * for the new country's input mask.
 */
public final class CountrySelectedListener implements AdapterView.OnItemSelectedListener {
    public final VerifyMobileFragment fragment;

    public CountrySelectedListener(VerifyMobileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        TextView field = fragment.getBinding().etMobileNumber;
        // Clearing first means text typed for the old mask is never reformatted by the new one.
        field.setText("");
        // The old watcher goes first, or both masks would act on every edit.
        if (fragment.maskWatcher != null) {
            field.removeTextChangedListener(fragment.maskWatcher);
        }
        field.setOnFocusChangeListener(null);
        // Spinner positions follow countryCodes, so position picks the country directly.
        fragment.maskWatcher = new MaskedTextChangedListener(fragment.countryCodes.get(position).getInputMask(),
                fragment.getBinding().etMobileNumber);
        field.addTextChangedListener(fragment.maskWatcher);
        field.setOnFocusChangeListener(fragment.maskWatcher);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}

// Stand-in under the made-up name the decompiled code uses: the input-mask watcher,
// com.redmadrobot.inputmask.MaskedTextChangedListener (itself a stand-in in stubs/).
package mask;

import android.widget.EditText;

import com.redmadrobot.inputmask.MaskedTextChangedListener;

public class MaskTextWatcher extends MaskedTextChangedListener {
    public MaskTextWatcher(String format, EditText field) {
        super(format, field);
    }
}

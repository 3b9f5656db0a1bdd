// Stand-in under the made-up name the decompiled code uses: the input-mask watcher,
// com.redmadrobot.inputmask.MaskedTextChangedListener (itself a stand-in in stubs/).
package mask;

import android.widget.EditText;

import com.redmadrobot.inputmask.MaskedTextChangedListener;

public class MaskWatcher extends MaskedTextChangedListener {
    public MaskWatcher(String format, EditText field) {
        super(format, field);
    }
}

/*
 * Holds a dialog, a fragment manager and a tag, and shows the dialog on that manager under that
 * tag when run. Every field is stored as Object and cast only inside run, so a wrong type fails
 * with a ClassCastException when the runnable executes, not when it is built.
 */
package dialogs;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * A deferred dialog show, posted to a handler. R8 merged such runnables into one class picked by
 * kind; kind 4 (the only one the screens use) shows the dialog on the manager under the tag.
 */
public final class DialogShowRunnable implements Runnable {
    public final int kind;
    public final Object dialog;
    public final Object fragmentManager;
    public final Object tag;

    public DialogShowRunnable(int kind, Object dialog, Object fragmentManager, Object tag) {
        this.kind = kind;
        this.dialog = dialog;
        this.fragmentManager = fragmentManager;
        this.tag = tag;
    }

    /**
     * Because the show happens here, it takes place when the handler runs the runnable, not when
     * the runnable is constructed.
     */
    @Override
    public final void run() {
        ((DialogFragment) this.dialog).show((FragmentManager) this.fragmentManager, (String) this.tag);
    }
}

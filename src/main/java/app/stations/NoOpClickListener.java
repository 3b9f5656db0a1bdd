/*
 * Shared listener that ignores clicks; SearchTextWatcher installs it when the query is blank.
 */
package app.stations;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener instance = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
    }
}

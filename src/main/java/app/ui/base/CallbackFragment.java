/*
 * Fragment base that takes the host as FragmentListener on attach, and makes its views drop
 * touches while another window covers them.
 */
package app.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import listener.FragmentListener;

public abstract class CallbackFragment extends BaseDialogFragment {

    public FragmentListener listener;

    public CallbackFragment() {}

    public CallbackFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // When the host doesn't implement FragmentListener, listener keeps its previous value,
        // which is null on a first attach.
        if (context instanceof FragmentListener) {
            listener = (FragmentListener) context;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Prevent overlay tapjacking
        view.setFilterTouchesWhenObscured(true);
    }
}

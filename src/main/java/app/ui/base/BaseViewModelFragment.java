/*
 * Fragment base that does three jobs. It forwards view-model events to handleEvent, shows
 * ErrorObserver messages in an AlertDialog titled with the app's label, and controls FLAG_SECURE
 * on the host activity's window. onResume always clears the flag, so a subclass that needs it must
 * call applySecureFlag after super.onResume(). Views created here drop touches while another
 * window covers them.
 */
package app.ui.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.livedata.EventObserver;

import kotlin.Unit;

import security.ErrorObserver;

public abstract class BaseViewModelFragment<VM extends BaseViewModel<E>, E> extends BaseDialogFragment {

    public BaseViewModelFragment() {}

    public BaseViewModelFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Does nothing when detached or windowless. The flag applies to the whole activity window, not
     * to this fragment alone.
     */
    public final void applySecureFlag() {
        Activity activity = getActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                window.setFlags(
                        WindowManager.LayoutParams.FLAG_SECURE,
                        WindowManager.LayoutParams.FLAG_SECURE
                );
            }
        }
    }

    private void clearSecureFlag() {
        Activity activity = getActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
            }
        }
    }

    public abstract VM viewModel();

    public abstract void handleEvent(E event);

    @Override
    public void onResume() {
        super.onResume();
        // The clear also removes a flag set by any other fragment in the same activity.
        clearSecureFlag();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        // With no context at this point, no error observer is registered for this instance.
        if (context == null) {
            return;
        }
        // requireContext runs when a message arrives and throws if the fragment is detached by
        // then. A null message shows as "null".
        new ErrorObserver(context).observe(this, message ->
                new AlertDialog.Builder(requireContext())
                        .setTitle(requireContext().getApplicationInfo().loadLabel(requireContext().getPackageManager()))
                        .setMessage(String.valueOf(message))
                        .show()
        );
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Prevent overlay tapjacking
        view.setFilterTouchesWhenObscured(true);

        // The view lifecycle owner ends observation when the view is destroyed.
        viewModel().events.observe(getViewLifecycleOwner(), new EventObserver<>(event -> {
            handleEvent((E) event);
            return Unit.INSTANCE;
        }));
    }
}

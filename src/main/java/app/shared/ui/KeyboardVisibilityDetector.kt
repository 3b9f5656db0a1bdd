package app.shared.ui

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity
import java.util.HashMap

class KeyboardVisibilityDetector(activity: FragmentActivity, lifecycleCallback: LifecycleAwareCallback) : ViewTreeObserver.OnGlobalLayoutListener {
    var mKeyboardVisibilityCallback: KeyboardVisibilityCallback? = lifecycleCallback
    val mMainView: View
    var was_opened: Boolean? = null
    var density = 1.0f
    private var keyboardHeightMin = 200f

    /**
     * Listens to layout changes of the first child of the activity's content view.
     *
     * @param activity          `Activity`.
     * @param lifecycleCallback callback notified when keyboard visibility changes.
     */
    init {
        mMainView = (activity.findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)
        // The detector stays registered on the view tree observer; nothing here removes it.
        mMainView!!.viewTreeObserver.addOnGlobalLayoutListener(this)
        density = activity.getResources().displayMetrics.density
    }

    /**
     * Checks if keyboard visible or not based on current root view and difference of root view from decor view.
     */
    override fun onGlobalLayout() {
        val windowDiff = Rect()
        mMainView!!.getWindowVisibleDisplayFrame(windowDiff)
        // Height hidden below the visible frame, converted to dp; e.g. root 2400 px, frame 1600
        // px, density 2.0 gives 400 dp.
        val keyboardHeight = (mMainView!!.rootView.height - (windowDiff.bottom - windowDiff.top)) / density
        // More than 200 dp hidden counts as the keyboard being shown, so smaller insets such as a
        // navigation bar do not trigger it.
        val isVisible = keyboardHeight > keyboardHeightMin
        // was_opened is null until the first layout, so the first result is always reported;
        // afterwards only changes are.
        if ((mKeyboardVisibilityCallback != null) && (was_opened == null || isVisible != was_opened)) {
            was_opened = isVisible
            mKeyboardVisibilityCallback?.onVisibilityChanged(isVisible)
        }
    }


    /**
     * Callback for keyboard visibility events.
     */
    interface KeyboardVisibilityCallback {
        fun onVisibilityChanged(visible: Boolean)
    }

    /**
     * Soft input helper.
     */
    object SoftInputHelper {
        /**
         * Show soft input.
         */
        @JvmStatic
        fun showSoftInput(context: Context) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Toggles rather than shows, so calling this while the keyboard is open can hide it.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        }
    }

    companion object {
        val listeners = HashMap<KeyboardVisibilityCallback, KeyboardVisibilityDetector>()
    }
}

// Stand-in under the made-up name the decompiled code uses: hands on to androidx.lifecycle.ViewModelKt.
package ktx;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

public final class ViewBindingsKt {
    private ViewBindingsKt() {
    }

    public static CoroutineScope getViewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}

// Stand-in under the made-up name the decompiled code uses: hands on to androidx.lifecycle.ViewModelKt
// (lifecycle-viewmodel-ktx's viewModelScope).
package scope;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

public final class ViewBindings {
    private ViewBindings() {
    }

    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}

// Stand-in under the made-up name the decompiled screens import for their view models' base,
// app.ui.base.BaseViewModel; the screens declare their own view model types.
package ui;

import app.api.LocalizationRepository;
import app.ui.base.BaseViewModel;

public abstract class ScreenViewModel<E> extends BaseViewModel<E> {
    public ScreenViewModel(LocalizationRepository localizationRepository) {
        super(localizationRepository);
    }
}

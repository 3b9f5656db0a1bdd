package app.provider;

import app.di.Provider;
import dialog.DialogManager;
import app.dialog.AlertDialogManager;
import app.util.AppUtils;

public final class ComponentProvider implements Provider {

    public static DialogManager provideComponent() {
        // Fails fast through the null check below instead of handing a null manager to callers.
        AlertDialogManager value = AlertDialogManager.INSTANCE.getValue();
        AppUtils.checkNotNull(value);
        return value;
    }
}

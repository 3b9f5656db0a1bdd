/*
 * Supplies a DialogManager by returning the shared AlertDialogManager held in
 * AlertDialogManager.instance, both from the static method and from Provider.get.
 */
package app.provider;

import dialog.DialogManager;
import app.dialog.AlertDialogManager;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ComponentProvider implements Provider {

    public static DialogManager provideComponent() {
        AlertDialogManager value = (AlertDialogManager) AlertDialogManager.instance.getValue();
        // A null value throws here instead of being handed out.
        Preconditions.checkNotNull(value);
        return value;
    }

    @Override
    public DialogManager get() {
        return provideComponent();
    }
}

/*
 * Params whose build hands these settings to a new DialogAskPermission; each call makes a new
 * dialog.
 */
package app.dalbetix.dialog;

public final class AskPermissionDialogParams extends DialogParams<DialogAskPermission, AskPermissionDialogParams> {
    @Override
    public DialogAskPermission build() {
        return new DialogAskPermission(this);
    }
}

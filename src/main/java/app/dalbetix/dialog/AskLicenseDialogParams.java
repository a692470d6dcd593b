/*
 * Params whose build hands these settings to a new DialogAskLicense.
 */
package app.dalbetix.dialog;

public final class AskLicenseDialogParams extends DialogParams<DialogAskLicense, AskLicenseDialogParams> {
    @Override
    public DialogAskLicense build() {
        return new DialogAskLicense(this);
    }
}

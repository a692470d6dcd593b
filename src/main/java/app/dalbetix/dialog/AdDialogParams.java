/*
 * Params whose build makes a new DialogAdShow from the values set on them.
 */
package app.dalbetix.dialog;

public final class AdDialogParams extends DialogParams<DialogAdShow, AdDialogParams> {
    @Override
    public DialogAdShow build() {
        return new DialogAdShow(this);
    }
}

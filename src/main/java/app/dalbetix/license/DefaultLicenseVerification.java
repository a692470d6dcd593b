/*
 * Implements the license contract with no billing at all: every font is reported available, and
 * the bind, destroy, buy and verify calls do nothing, so no dialog or purchase flow ever starts.
 */
package app.dalbetix.license;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import app.dalbetix.model.LetterFont;

@Keep
public class DefaultLicenseVerification implements ILicenseVerification {

    private final Context context;

    public DefaultLicenseVerification(@NonNull Context context) {
        this.context = context;
    }

    @Override
    public boolean isAvailableFont(@NonNull LetterFont font) {
        // Returns true for any font without consulting stored license state.
        return true;
    }

    @Override
    public void bind(@NonNull Context context) {
    }

    @Override
    public void destroy() {
    }

    @Override
    public void buyLicense(@NonNull Activity activity,  @NonNull FragmentManager fragmentManager) {
    }

    @Override
    public void verifyLicense(@NonNull Activity activity, @NonNull FragmentManager fragmentManager) {
    }
}

/*
 * Declares the license backend contract: a per-font availability check, a bind-then-destroy
 * lifecycle, and buy and verify entry points that take an activity and fragment manager for
 * showing dialogs.
 */
package app.dalbetix.license;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import app.dalbetix.model.LetterFont;

@Keep
public interface ILicenseVerification {

    boolean isAvailableFont(@NonNull LetterFont letterFont);

    void bind(@NonNull Context context);
    void destroy();

    void buyLicense(@NonNull Activity activity,  @NonNull FragmentManager fragmentManager);
    void verifyLicense(@NonNull Activity activity, @NonNull FragmentManager fragmentManager);

}

/*
 * Static helper, called after text is copied, that asks the activity window's decor view for
 * virtual-key haptic feedback.
 */
package feedback;

import android.view.HapticFeedbackConstants;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Feedback for a copy: a short vibration of the activity's window.
 */
public final class CopyFeedback {
    private CopyFeedback() {
    }

    public static void onTextCopied(AppCompatActivity activity) {
        activity.getWindow().getDecorView().performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
    }
}

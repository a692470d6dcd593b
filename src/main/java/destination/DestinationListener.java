/*
 * Keeps MainActivity's toolbar in step with navigation. The NavController calls
 * onDestinationChanged on every move, and the listener passes on whether home is now the shown
 * destination.
 */
package destination;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.dalbetix.R;
import app.dalbetix.ui.main.MainActivity;

/**
 * Tells the toolbar whether the font view (home) is the shown destination.
 */
public final class DestinationListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;

    public DestinationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDestinationChanged(@NonNull NavController controller, @NonNull NavDestination destination, @Nullable Bundle arguments) {
        // Only ids are compared, so home matches whatever arguments it was opened with, and any
        // other destination switches the font view off.
        activity.getToolbar().setFontView(destination.getId() == R.id.homeFragment);
    }
}

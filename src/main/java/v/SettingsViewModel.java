/*
 * An empty ViewModel for the settings page; it holds no state.
 */
package v;

import androidx.lifecycle.ViewModel;

public final class SettingsViewModel extends ViewModel {
}

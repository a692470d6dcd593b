package y;

/** State of the settings page; it holds nothing yet. */
public final class SettingsState {
}

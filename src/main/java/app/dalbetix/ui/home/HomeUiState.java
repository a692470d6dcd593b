package app.dalbetix.ui.home;

/** The home layout's uiState variable; the binding stores it and binds nothing from it. */
public final class HomeUiState {
}

package app.fonts;

/** The fonts layout's uiState variable; the binding stores it and binds nothing from it. */
public final class FontsUiState {
}

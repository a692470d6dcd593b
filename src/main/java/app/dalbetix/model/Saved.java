package app.dalbetix.model;

import java.io.Serializable;

/**
 * An entry of the saved list, handed on as the "onSavedSelected" result.
 */
public final class Saved implements Serializable {
}

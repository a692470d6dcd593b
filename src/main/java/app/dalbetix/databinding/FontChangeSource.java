/*
 * Gives the inverse-binding listener a type of its own; Listener adds no methods to
 * InverseBindingListener.
 */
package app.dalbetix.databinding;

import androidx.databinding.InverseBindingListener;

/**
 * The fonts list as a source of changes: its listener is the binding's inverse listener, which
 * writes the chosen font back to the view model.
 */
public interface FontChangeSource {
    interface Listener extends InverseBindingListener {
    }
}

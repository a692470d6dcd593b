/*
 * Data binding for the settings layout. The constructor looks up the premium view once, and
 * setVariable sends the handler variable to its field. StaticBinding supplies the binding steps,
 * which are empty.
 */
package e;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.dalbetix.ui.settings.SettingsFragment;

/**
 * Binding of layout/fragment_settings: the premium view, and the fragment as its handler.
 */
public class SettingsFragmentBinding extends StaticBinding {
    @NonNull
    public final View premiumView;
    @Nullable
    public SettingsFragment handler;

    public SettingsFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        premiumView = root.findViewById(app.dalbetix.R.id.premiumView);
        // Tags the root with this binding so that data binding can find the binding again from the
        // root view.
        setRootTag(root);
    }

    public void setHandler(@Nullable SettingsFragment handler) {
        this.handler = handler;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the handler variable belongs to this layout, and any other id returns false. A
        // variable of the wrong type throws ClassCastException at the cast.
        if (variableId == app.dalbetix.BR.handler) {
            setHandler((SettingsFragment) variable);
            return true;
        }
        return false;
    }
}

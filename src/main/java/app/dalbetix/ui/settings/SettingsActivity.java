/*
 * Inflates its layout by hand, wraps it with its toolbar in a ToolbarBinding, and makes that
 * toolbar the action bar. The base class calls createViewBinding before setupActionBar, so binding
 * is set before the toolbar is used here. No destination listener is set up.
 */
package app.dalbetix.ui.settings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.dalbetix.R;
import app.dalbetix.databinding.ToolbarBinding;
import app.dalbetix.ui.BaseBindingActivity;
import app.dalbetix.widget.ToolbarView;

import errors.ClickHandler;

/**
 * Hosts SettingsFragment under the app's toolbar; the toolbar's back goes back.
 */
public class SettingsActivity extends BaseBindingActivity<ToolbarBinding> {

    @Override
    public ToolbarBinding createViewBinding() {
        final View view = LayoutInflater.from(this).inflate(R.layout.activity_settings, null, false);
        return new ToolbarBinding((ConstraintLayout) view, view.findViewById(R.id.toolbar));
    }

    @Override
    public ToolbarView getToolbar() {
        return binding.toolbar;
    }

    @Override
    public void setupActionBar() {
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(new ClickHandler(this, 2));
    }

    @Override
    public void setupDestinationListener() {
    }
}

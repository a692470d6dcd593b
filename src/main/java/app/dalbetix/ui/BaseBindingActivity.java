/*
 * A base activity that builds its content view from a subclass's binding, then lets the subclass
 * set up the action bar and the navigation listener. onCreate fixes the order as binding, content
 * view, action bar, then destination listener, so both setup steps can use binding.
 */
package app.dalbetix.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import app.dalbetix.widget.ToolbarView;

/**
 * Activity that shows a view binding's root under the toolbar it sets as action bar.
 */
public abstract class BaseBindingActivity<B extends ViewBinding> extends AppCompatActivity {

    protected B binding;

    public abstract B createViewBinding();

    public abstract ToolbarView getToolbar();

    public abstract void setupActionBar();

    public abstract void setupDestinationListener();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = createViewBinding();
        setContentView(binding.getRoot());
        setupActionBar();
        setupDestinationListener();
    }
}

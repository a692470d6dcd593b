/*
 * Data binding for the splash layout. The constructor looks up the Lottie animation view once, and
 * setVariable sends the viewModel variable to its field. Because no expression is bound,
 * StaticBinding's empty binding steps are enough.
 */
package e;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

import w.SplashViewModel;

/**
 * Binding of layout/fragment_splash: the animation view, and the view model it is given.
 */
public class SplashFragmentBinding extends StaticBinding {
    @NonNull
    public final LottieAnimationView animationView;
    @Nullable
    public SplashViewModel viewModel;

    public SplashFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        animationView = root.findViewById(app.dalbetix.R.id.animationView);
        // Tags the root with this binding so that data binding can find it from the root view.
        setRootTag(root);
    }

    public void setViewModel(@Nullable SplashViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id returns false, which tells the caller the variable is not part of
        // this layout. An object that is not a SplashViewModel fails the cast.
        if (variableId == app.dalbetix.BR.viewModel) {
            setViewModel((SplashViewModel) variable);
            return true;
        }
        return false;
    }
}

/*
 * Base for dialog fragments that take their content view from a view binding and read their
 * options from a params object. onCreateView asks the subclass for the binding and returns its
 * root. After the view exists, initView applies the params, then initControl wires the subclass's
 * handlers. onStart later sets the touch-outside rule on the dialog. The no-argument constructor
 * leaves params null, so every use of params is guarded.
 */
package app.dalbetix.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

/**
 * A dialog whose view is a view binding's root, built from its params: initView, then
 * initControl, once the view exists.
 */
public abstract class BaseBindingDialog<D extends BaseBindingDialog<D, B, P>, B extends ViewBinding, P extends DialogParams<D, P>> extends DialogFragment {

    public B binding;
    protected P params;

    public BaseBindingDialog(P params) {
        this.params = params;
    }

    public BaseBindingDialog() {
    }

    public abstract B getViewBinding();

    public abstract void initControl();

    public void initView() {
        if (params != null) {
            setCancelable(params.cancelable);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = getViewBinding();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initControl();
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog is null when the fragment is not shown as a dialog, so this check keeps
        // onStart from failing in that case.
        if (params != null && getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(params.canceledOnTouchOutside);
        }
    }
}

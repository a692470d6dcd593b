/*
 * Supplies the views of the dialog_ask_permission layout to its BaseDialog superclass: a
 * container, content text and one positive button, with no title or negative-button override.
 * getViewBinding inflates the layout and builds the binding only when both required children
 * exist; otherwise it throws an exception naming the missing one.
 */
package app.dalbetix.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBindings;

import app.dalbetix.R;

import databinding.AskPermissionDialogBinding;

@Keep
public class DialogAskPermission extends BaseDialog<DialogAskPermission, AskPermissionDialogBinding, AskPermissionDialogParams> {

    public DialogAskPermission(final AskPermissionDialogParams args) {
        super(args);
    }

    public DialogAskPermission() {
    }

    @Override
    public void initControl() {
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public LinearLayout getContainer() {
        return binding.container;
    }

    @Override
    public TextView getContent() {
        return binding.tvContent;
    }

    @Override
    public Button getPositiveButton() {
        return binding.tvPositive;
    }

    @Override
    public AskPermissionDialogBinding getViewBinding() {
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_ask_permission, null, false);
        // The cast requires a LinearLayout root, and that root fills both of the first two binding
        // arguments.
        LinearLayout askPermissionDialogRoot = (LinearLayout) view;
        // Starts at tv_content; if that view exists but tv_positive does not, missingId becomes
        // tv_positive and the exception names it.
        int missingId = R.id.tv_content;
        TextView tvContent = (TextView) ViewBindings.findChildViewById(view, R.id.tv_content);

        if (tvContent != null) {
            missingId = R.id.tv_positive;
            AppCompatButton tvPositive = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.tv_positive);

            if (tvPositive != null) {
                return new AskPermissionDialogBinding(askPermissionDialogRoot, askPermissionDialogRoot, tvContent, tvPositive);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}

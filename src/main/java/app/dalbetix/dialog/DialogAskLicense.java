/*
 * Supplies the views of the dialog_ask_license layout to its BaseDialog superclass through getter
 * overrides: a container, content and title text, and positive and negative buttons.
 * getViewBinding inflates the layout and looks up each required child by ID. It builds the binding
 * only if all of them are found; otherwise it throws an exception naming the first missing one.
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

import databinding.AskLicenseDialogBinding;

@Keep
public class DialogAskLicense extends BaseDialog<DialogAskLicense, AskLicenseDialogBinding, AskLicenseDialogParams> {

    public DialogAskLicense(final AskLicenseDialogParams args) {
        super(args);
    }

    public DialogAskLicense() {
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
    public TextView getTitle() {
        return binding.tvTitle;
    }

    @Override
    public Button getPositiveButton() {
        // The buttons are AppCompatButton, a Button subclass, so they can be returned here
        // directly.
        return binding.tvPositive;
    }

    @Override
    public Button getNegativeButton() {
        return binding.tvNegative;
    }

    @Override
    public AskLicenseDialogBinding getViewBinding() {
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_ask_license, null, false);
        // The cast requires a LinearLayout root, and that root is passed as both of the first two
        // binding arguments.
        LinearLayout askLicenseDialogRoot = (LinearLayout) view;
        // As each lookup succeeds, missingId moves on to the next ID, so a layout lacking only
        // tv_title throws with a message naming tv_title.
        int missingId = R.id.tv_content;
        TextView tvContent = (TextView) ViewBindings.findChildViewById(view, R.id.tv_content);
        if (tvContent != null) {
            missingId = R.id.tv_negative;
            AppCompatButton tvNegative = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.tv_negative);

            if (tvNegative != null) {
                missingId = R.id.tv_positive;
                AppCompatButton tvPositive = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.tv_positive);

                if (tvPositive != null) {
                    missingId = R.id.tv_title;
                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);

                    if (tvTitle != null) {
                        return new AskLicenseDialogBinding(askLicenseDialogRoot, askLicenseDialogRoot, tvContent, tvNegative, tvPositive, tvTitle);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}

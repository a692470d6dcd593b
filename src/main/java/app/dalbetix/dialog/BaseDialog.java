/*
 * Fills a standard dialog layout of title, content text and optional positive and negative
 * buttons, which subclasses expose through the getters. initView runs after the base class has
 * applied cancelable. The title and buttons are skipped when their getter returns null, and a
 * button is shown only when its listener is set. Clicks call the listener with this dialog cast to
 * its own type.
 */
package app.dalbetix.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import java.util.HashMap;

/**
 * A dialog with a title, a content and up to two buttons, as its params give them.
 */
public abstract class BaseDialog<D extends BaseDialog<D, B, P>, B extends ViewBinding, P extends DialogParams<D, P>> extends BaseBindingDialog<D, B, P> {

    public BaseDialog(P params) {
        super(params);
    }

    public BaseDialog() {
    }

    public abstract LinearLayout getContainer();

    public abstract TextView getContent();

    public TextView getTitle() {
        return null;
    }

    public Button getPositiveButton() {
        return null;
    }

    public Button getNegativeButton() {
        return null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void initView() {
        super.initView();
        if (params == null) {
            return;
        }
        if (getTitle() != null) {
            getTitle().setText(params.title);
        }
        getContent().setText(params.content);
        // The cast relies on D being the subclass's own type, as the type bound asks; it is done
        // once and captured by both click lambdas.
        final D dialog = (D) this;
        if (getPositiveButton() != null) {
            getPositiveButton().setText(params.positiveText);
            getPositiveButton().setVisibility(params.positive == null ? View.GONE : View.VISIBLE);
            getPositiveButton().setOnClickListener(v -> params.positive.onClick(dialog, new HashMap<>()));
        }
        if (getNegativeButton() != null) {
            getNegativeButton().setText(params.negativeText);
            getNegativeButton().setVisibility(params.negative == null ? View.GONE : View.VISIBLE);
            getNegativeButton().setOnClickListener(v -> params.negative.onClick(dialog));
        }
    }
}

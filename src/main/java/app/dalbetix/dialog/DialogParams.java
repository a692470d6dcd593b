/*
 * A fluent builder holding a dialog's texts, button listeners and cancel flags, which the dialog
 * reads straight from the public fields. Each setter returns the params as the subclass type P
 * through self, so chained calls keep the subclass and can end in its build. A button whose
 * listener is null is hidden by the dialog. Both cancel flags start as true.
 */
package app.dalbetix.dialog;

import java.util.HashMap;

/**
 * What a dialog shows and does, set step by step; build makes the dialog.
 */
public abstract class DialogParams<D, P extends DialogParams<D, P>> {

    /**
     * The positive listener gets a map of extra values; the base dialog passes a new, empty map on
     * each click.
     */
    public interface PositiveListener<D> {
        void onClick(D dialog, HashMap<String, Object> params);
    }

    public interface NegativeListener<D> {
        void onClick(D dialog);
    }

    public String title;
    public String content;
    public String positiveText;
    public PositiveListener<D> positive;
    public String negativeText;
    public NegativeListener<D> negative;
    public boolean cancelable = true;
    public boolean canceledOnTouchOutside = true;

    public abstract D build();

    @SuppressWarnings("unchecked")
    private P self() {
        return (P) this;
    }

    public P setTitle(String title) {
        this.title = title;
        return self();
    }

    public P setContent(String content) {
        this.content = content;
        return self();
    }

    public P onSetPositiveButton(String text, PositiveListener<D> listener) {
        this.positiveText = text;
        this.positive = listener;
        return self();
    }

    public P onSetNegativeButton(String text, NegativeListener<D> listener) {
        this.negativeText = text;
        this.negative = listener;
        return self();
    }

    public P setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return self();
    }

    public P setCanOntouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        return self();
    }
}

/*
 * Handles a click on an unlocked font row. It makes this font the adapter's selection and redraws
 * every row so that the activated state moves. It then calls the change listener's onChange if one
 * is set, matching FontItemClickListener's type 0 branch.
 */
package app.fonts;

import callbacks.ListenerAdapter;

import android.view.View;

import app.dalbetix.databinding.FontChangeSource;
import app.dalbetix.model.LetterFont;

public final class LetterFontClickListener implements View.OnClickListener {
    public final LetterFontAdapter.FontViewHolder holder;
    public final LetterFont font;

    public LetterFontClickListener(LetterFontAdapter.FontViewHolder fontViewHolder, LetterFont letterFont) {
        this.holder = fontViewHolder;
        this.font = letterFont;
    }

    @Override
    public final void onClick(View view) {
        LetterFontAdapter letterFontAdapter = holder.getAdapter();
        letterFontAdapter.selectedFont = font;
        letterFontAdapter.notifyDataSetChanged();
        ListenerAdapter listenerAdapter = letterFontAdapter.changeListener;
        if (listenerAdapter != null) {
            ((FontChangeSource.Listener) listenerAdapter.target).onChange();
        }
    }
}

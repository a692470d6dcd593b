/*
 * Forwards a click on a font row to the adapter's listener, passing the font that was bound to
 * that row.
 */
package app.dalbetix.adapter;

import android.view.View;

import app.dalbetix.model.LetterFont;

public final class FontClickListener implements View.OnClickListener {
    public final FontListAdapter.FontViewHolder holder;

    public final LetterFont font;

    public FontClickListener(FontListAdapter.FontViewHolder fontViewHolder, LetterFont letterFont) {
        this.holder = fontViewHolder;
        this.font = letterFont;
    }

    @Override
    public final void onClick(View view) {
        // Reaches listener through the holder's adapter field.
        holder.adapter.listener.onFontSelected(font);
    }
}

/*
 * Click handler shared by two list types, chosen by the type code it is given: 0 means a
 * LetterFontAdapter row and any other value means a SavedAdapter row. The holder and item are cast
 * to match, so a mismatched code throws ClassCastException on click. A font click updates the
 * adapter's selection and notifies its listener. A saved-item click publishes a fragment result.
 */
package app.fonts;

import callbacks.ListenerAdapter;
import savedlist.SavedAdapter;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.dalbetix.databinding.FontChangeSource;
import app.dalbetix.model.LetterFont;
import app.dalbetix.model.Saved;

import java.io.Serializable;

public final class FontItemClickListener implements View.OnClickListener {
    public final int type;
    public final RecyclerView.ViewHolder holder;
    public final Serializable item;

    public FontItemClickListener(RecyclerView.ViewHolder holder, Serializable item, int type) {
        this.type = type;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                LetterFontAdapter.FontViewHolder fontViewHolder = (LetterFontAdapter.FontViewHolder) holder;
                LetterFont letterFont = (LetterFont) item;
                LetterFontAdapter letterFontAdapter = fontViewHolder.getAdapter();
                // Storing the selection and then redrawing every row lets onBindViewHolder
                // activate only the button equal to this font.
                letterFontAdapter.selectedFont = letterFont;
                letterFontAdapter.notifyDataSetChanged();
                ListenerAdapter listenerAdapter = letterFontAdapter.changeListener;
                // changeListener is optional; when it is null the click still updates the
                // selection.
                if (listenerAdapter != null) {
                    ((FontChangeSource.Listener) listenerAdapter.target).onChange();
                }
                return;
            default:
                SavedAdapter.SavedViewHolder savedViewHolder = (SavedAdapter.SavedViewHolder) holder;
                Saved saved = (Saved) item;
                Bundle bundle = new Bundle();
                // The Saved item is sent under key "saved" with request key "onSavedSelected"
                // through the parent FragmentManager, and a listener there must use these same
                // keys.
                bundle.putSerializable("saved", saved);
                savedViewHolder.getAdapter().selectionListener.getFragment().getParentFragmentManager().setFragmentResult("onSavedSelected", bundle);
                return;
        }
    }
}

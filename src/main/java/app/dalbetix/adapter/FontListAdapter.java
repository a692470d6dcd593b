/*
 * Shows a list of LetterFont items, each row rendering previewText through
 * FontTextConverter.convert for its font; a click goes through FontClickListener to the listener
 * passed in. The base adapter receives an empty list at construction, and onBindViewHolder reads
 * items by position.
 */
package app.dalbetix.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.dalbetix.R;
import app.dalbetix.model.LetterFont;
import app.dalbetix.ui.process.ProcessActivity;

import base.BaseListAdapter;

import databinding.FontItemBinding;

import java.util.Collections;

import util.FontTextConverter;

/**
 * Class for font adapter.
 */
public final class FontListAdapter extends BaseListAdapter<LetterFont, RecyclerView.ViewHolder> {
    /**
     * Preview text for font.
     */
    public final String previewText;

    /**
     * Special font selected listener.
     */
    public final ProcessActivity.FontListener listener;

    /**
     * Font adapter.
     *
     * @param previewText - preview text for font.
     * @param listener    - interface for item listener.
     */
    public FontListAdapter(@NonNull ProcessActivity context, String previewText, @NonNull ProcessActivity.FontListener listener) {
        super(context, Collections.emptyList());
        this.previewText = previewText;
        this.listener = listener;
    }

    /**
     * Inner, non-static class, so each holder carries its adapter; FontClickListener relies on
     * that to reach listener.
     */
    public final class FontViewHolder extends RecyclerView.ViewHolder {
        public final FontItemBinding binding;

        /**
         * Adapter that created this holder.
         */
        final FontListAdapter adapter = FontListAdapter.this;

        public FontViewHolder(FontItemBinding binding) {
            // The binding's root becomes the row view that RecyclerView reuses.
            super(binding.root);
            this.binding = binding;
        }
    }

    @Override
    public @NonNull RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflate the font item layout and look up its text view
        View view = LayoutInflater.from(context).inflate(R.layout.item_font, parent, false);
        // The layout's root must be a LinearLayout, or this cast fails.
        LinearLayout layout = (LinearLayout) view;
        TextView fontText = ViewBindings.findChildViewById(view, R.id.font_text);
        // A layout without font_text fails here, with the resource name in the message, rather
        // than later on a null binding field.
        if (fontText == null) {
            String resourceName = view.getResources().getResourceName(R.id.font_text);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The same LinearLayout fills two of the binding's view slots.
        return new FontViewHolder(new FontItemBinding(layout, layout, fontText));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns FontViewHolder.
        var fontViewHolder = (FontViewHolder) holder;
        var font = items.get(position);
        FontItemBinding binding = fontViewHolder.binding;
        binding.fontText.setText(FontTextConverter.convert(font, previewText));
        binding.fontText.setTextColor(context.getColor(R.color.colorOnSurface));
        // A new listener is set on each bind, so a reused row reports the font it now shows, not
        // one bound earlier.
        binding.itemLayout.setOnClickListener(new FontClickListener(fontViewHolder, font));
    }
}

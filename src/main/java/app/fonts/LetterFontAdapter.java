/*
 * Binds LetterFont items to single-button rows and activates the row equal to selectedFont. On
 * each bind, a font is usable when the premium check passes or its id is in FreeFonts.ids. A
 * usable font gets the selected colour and a LetterFontClickListener; any other font gets the
 * unselected colour and a LockedFontClickListener. Clicks replace selectedFont and call
 * notifyDataSetChanged, so every row is rebound and the activated state moves to the new choice.
 */
package app.fonts;

import callbacks.ListenerAdapter;
import catalog.FreeFonts;
import handlers.CompositeListener;
import premium.PremiumGate;
import base.BaseListAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import app.dalbetix.R;
import app.dalbetix.databinding.ItemLetterFontBinding;
import app.dalbetix.model.LetterFont;

import java.util.Collections;
import java.util.Objects;

public final class LetterFontAdapter extends BaseListAdapter<LetterFont, RecyclerView.ViewHolder> {
    /**
     * Optional; its target's onChange runs after each selection change when this is non-null.
     */
    public ListenerAdapter changeListener;
    public LetterFont selectedFont;
    public final CompositeListener callbacks;

    public final class FontViewHolder extends RecyclerView.ViewHolder {

        public final ItemLetterFontBinding binding;

        public FontViewHolder(ItemLetterFontBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }

        // The adapter that created this holder.
        public final LetterFontAdapter getAdapter() {
            return LetterFontAdapter.this;
        }
    }

    public LetterFontAdapter(@NonNull Context context, CompositeListener compositeListener) {
        super(context, Collections.emptyList());
        // Starts with a fresh placeholder font, so no row is activated before a click unless a
        // list item equals it.
        this.selectedFont = new LetterFont(null, null, null, 1, null, null, null);
        this.callbacks = compositeListener;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FontViewHolder fontViewHolder = (FontViewHolder) holder;
        LetterFont letterFont = this.items.get(position);
        ItemLetterFontBinding binding = fontViewHolder.binding;
        // Activation compares each item to selectedFont with equals, so after a full refresh only
        // the matching row stays highlighted.
        binding.button.setActivated(Objects.equals(letterFont, selectedFont));
        binding.button.setText(letterFont.title);
        binding.button.setTextColor(context.getColor(R.color.font_item_selected));
        // This colour and listener are provisional: both branches below always replace them.
        binding.button.setOnClickListener(new FontItemClickListener(fontViewHolder, letterFont, 0));
        int level = PremiumGate.level;
        // The premium check runs first; the font id only needs to be in FreeFonts.ids when that
        // check fails.
        if (com.zipoapps.premiumhelper.c.b() ? true : FreeFonts.ids.contains(letterFont.id)) {
            binding.button.setTextColor(context.getColor(R.color.font_item_selected));
            binding.button.setOnClickListener(new LetterFontClickListener(fontViewHolder, letterFont));
        } else {
            binding.button.setTextColor(context.getColor(R.color.font_item_unselected));
            binding.button.setOnClickListener(new LockedFontClickListener(fontViewHolder, 2));
        }
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_letter_font, parent, false);
        // The cast below requires the layout's root to be an AppCompatButton, which serves as both
        // the binding root and the button.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        AppCompatButton appCompatButton = (AppCompatButton) view;
        return new FontViewHolder(new ItemLetterFontBinding(appCompatButton, appCompatButton));
    }
}

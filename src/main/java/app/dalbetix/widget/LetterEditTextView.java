/*
 * A row holding an EditText, which takes all spare width, and a copy button. The view watches its
 * own text: after each edit it turns the text back to plain with the current font and writes it in
 * that font again, and setFont does the same for a new font. show writes only when the text
 * differs, and it sets updating while it writes, so its own setText does not start another round.
 * The font is null until setFont is first called.
 */
package app.dalbetix.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.dalbetix.R;
import app.dalbetix.model.LetterFont;

import handlers.ActionClickListener;

import util.FontTextConverter;

/**
 * An edit text that shows what is typed in the chosen letter font, with a control that copies it.
 */
public class LetterEditTextView extends LinearLayout implements TextWatcher {

    public final EditText editText;
    public final Button copy;
    private LetterFont font;
    private boolean updating;

    public LetterEditTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        editText.setHint(R.string.type_here);
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        copy = new Button(context);
        copy.setText(R.string.copy);
        copy.setOnClickListener(new ActionClickListener(2, this, context));
        addView(copy, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        editText.addTextChangedListener(this);
    }

    /**
     * Writes the typed text again in the new font, from the plain text and not from the old font's
     * characters.
     */
    public void setFont(LetterFont font) {
        String typed = FontTextConverter.revert(this.font, editText.getText().toString());
        this.font = font;
        show(FontTextConverter.convert(font, typed));
    }

    private void show(String text) {
        if (text.contentEquals(editText.getText())) {
            return;
        }
        updating = true;
        // Keeps the caret the same distance from the end. For example, a 5-character text with the
        // caret at 3 that becomes 7 characters puts the caret at 3 + 7 - 5 = 5, and the result is
        // then clamped to 0..length.
        int end = editText.getSelectionEnd() + text.length() - editText.length();
        editText.setText(text);
        editText.setSelection(Math.max(0, Math.min(end, text.length())));
        updating = false;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (!updating) {
            show(FontTextConverter.convert(font, FontTextConverter.revert(font, s.toString())));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}

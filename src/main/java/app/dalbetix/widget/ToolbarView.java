/*
 * A toolbar that only carries a fontView flag, false until set; the flag changes nothing in how
 * the toolbar draws or acts.
 */
package app.dalbetix.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

/**
 * The app's toolbar; it knows whether the font view is the page under it.
 */
public class ToolbarView extends Toolbar {

    private boolean fontView;

    public ToolbarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isFontView() {
        return fontView;
    }

    public void setFontView(boolean fontView) {
        this.fontView = fontView;
    }
}

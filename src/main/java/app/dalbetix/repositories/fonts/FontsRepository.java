/*
 * Reads the bundled font list from a raw JSON resource into LetterFont objects. load parses the
 * whole array on the calling thread each time it is called. fonts wraps that result in a LiveData
 * that already holds it, so an observer gets the list at once. Malformed or unreadable data
 * becomes an IllegalStateException.
 */
package app.dalbetix.repositories.fonts;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.dalbetix.R;
import app.dalbetix.model.LetterFont;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The letter fonts bundled with the app, read from res/raw/letter_fonts.json.
 */
public final class FontsRepository {

    private FontsRepository() {
    }

    public static LiveData<List<LetterFont>> fonts(Context context) {
        return new MutableLiveData<>(load(context));
    }

    public static List<LetterFont> load(Context context) {
        try (InputStream in = context.getResources().openRawResource(R.raw.letter_fonts)) {
            // The whole resource is read into one UTF-8 string. Every object must have all seven
            // keys, since getString and getInt throw JSONException when a key is missing.
            JSONArray array = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            List<LetterFont> fonts = new ArrayList<>(array.length());
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                fonts.add(new LetterFont(o.getString("id"), o.getString("title"), o.getString("letters"),
                        o.getInt("level"), o.getString("capitals"), o.getString("digits"), o.getString("category")));
            }
            return fonts;
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Unreadable font data", e);
        }
    }
}

/*
 * Handles a text-processing request. It reads the selected text from the intent, lists every
 * bundled font with that text, and when a font is picked returns the converted text as the result
 * and finishes. The binding is built by hand around the inflated root, and the fonts are loaded on
 * the main thread before the list is shown. A missing extra is passed on as null.
 */
package app.dalbetix.ui.process;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dalbetix.R;
import app.dalbetix.adapter.FontListAdapter;
import app.dalbetix.adapter.SpacingDecoration;
import app.dalbetix.databinding.RecyclerLayoutBinding;
import app.dalbetix.model.LetterFont;
import app.dalbetix.repositories.fonts.FontsRepository;

import util.FontTextConverter;

/**
 * Takes the text selected in another app (ACTION_PROCESS_TEXT), shows it in each letter font and
 * returns it written in the picked one.
 */
public class ProcessActivity extends AppCompatActivity {

    public interface FontListener {
        void onFontSelected(LetterFont font);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final CharSequence extra = getIntent().getCharSequenceExtra(Intent.EXTRA_PROCESS_TEXT);
        final String text = extra == null ? null : extra.toString();
        final LinearLayout root = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.activity_process, null, false);
        final RecyclerLayoutBinding binding = new RecyclerLayoutBinding(root, root.findViewById(R.id.recyclerView));
        setContentView(binding.getRoot());

        final FontListAdapter adapter = new FontListAdapter(this, text, font -> {
            // The result goes back under the same EXTRA_PROCESS_TEXT key the request used, which
            // is where the calling app looks for the replacement text.
            setResult(RESULT_OK, new Intent().putExtra(Intent.EXTRA_PROCESS_TEXT, FontTextConverter.convert(font, text)));
            finish();
        });
        // items is set after the adapter is built but before it is attached, so the first layout
        // already has the list.
        adapter.items = FontsRepository.load(this);
        final RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpacingDecoration(getResources().getDimensionPixelSize(R.dimen.list_spacing)));
        recyclerView.setAdapter(adapter);
    }
}

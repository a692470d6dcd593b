/*
 * Shows the letter fonts as a two-column grid bound to a FontsViewModel. The view model is made in
 * onCreate, so it exists before getViewBinding hands it to the binding. initView sets up the
 * layout manager, the spacing and the adapter, and shares one insets listener between the root
 * view and the adapter. initControl observes the repository's font list and the view model's
 * selected font, both tied to the view's lifecycle so they stop when the view is destroyed.
 */
package app.dalbetix.ui.fonts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.dalbetix.R;
import app.dalbetix.databinding.FontsFragmentBinding;
import app.dalbetix.repositories.fonts.FontsRepository;
import app.dalbetix.ui.BaseFragment;
import app.fonts.FontListObserver;
import app.fonts.FontsViewModel;
import app.fonts.LetterFontAdapter;
import app.fonts.LetterFontObserver;
import app.fonts.SpacingItemDecoration;

import handlers.CompositeListener;

/**
 * Lists the letter fonts; the chosen one goes to the parent as the "onLetterFontChanged" result.
 */
public class FontsFragment extends BaseFragment<FontsFragmentBinding> {

    public FontsViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(FontsViewModel.class);
    }

    @Override
    public ViewDataBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        final FontsFragmentBinding binding = DataBindingUtil
            .inflate(inflater, R.layout.fragment_fonts, container, false, DataBindingUtil.getDefaultComponent());
        binding.setViewModel(viewModel);
        // getViewLifecycleOwner can be used here because getViewBinding runs from onCreateView;
        // before that it would throw.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding;
    }

    @Override
    public void initView() {
        // Keeps the list's end above the system bars.
        final CompositeListener insetsListener = new CompositeListener(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), insetsListener);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        binding.recyclerView.addItemDecoration(new SpacingItemDecoration(getResources().getDimensionPixelSize(R.dimen.list_spacing)));
        binding.recyclerView.setAdapter(new LetterFontAdapter(requireContext(), insetsListener));
    }

    @Override
    public void initControl() {
        // Each call makes a new LiveData that already holds the list, so the observer gets it
        // right away, once.
        FontsRepository.fonts(requireContext()).observe(getViewLifecycleOwner(), new FontListObserver(this));
        viewModel.selectedFont.observe(getViewLifecycleOwner(), new LetterFontObserver(this));
    }
}

/*
 * Maps a layout id, plus the tag on an inflated root view, to the binding object for that layout,
 * and maps tags and variable ids back to layout ids and names. getDataBinder checks both the id
 * and the root's tag, so a view from another layout, or one whose tag was changed, gets null
 * instead of a wrong binding. getLayoutId undoes the tag check, and convertBrIdToString turns the
 * BR ids of the uiState, viewModel and handler variables into their names. No dependency mappers
 * are collected, so only these four layouts are known.
 */
package androidx.databinding;

import android.view.View;

import app.dalbetix.BR;
import app.dalbetix.R;
import app.dalbetix.databinding.FontsFragmentBindingImpl;
import app.dalbetix.databinding.HomeFragmentBindingImpl;

import com.google.android.material.tabs.TabLayout;

import androidx.fragment.app.FragmentContainerView;

import app.dalbetix.widget.LetterEditTextView;

import e.SettingsFragmentBinding;
import e.SplashFragmentBinding;

import java.util.Collections;
import java.util.List;

/**
 * Normally generated into the app: DataBindingUtil creates it, and it makes the binding of each
 * layout that DataBindingUtil inflates (root tag "layout/NAME_0", bound views "binding_N").
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The tag is read once and compared as the literal's equals argument, so a root with a
        // null tag matches no branch instead of throwing.
        final Object tag = view.getTag();
        if (layoutId == R.layout.fragment_home && "layout/fragment_home_0".equals(tag)) {
            // The array has 7 slots filled from the binding tags and viewIdMap. Index 0 is not
            // passed on, and views[1] to views[6] go to the constructor in its parameter order, so
            // the count and these indexes must follow the layout's bound views.
            final Object[] views = ViewDataBinding.mapBindings(component, view, 7, null, HomeFragmentBindingImpl.viewIdMap);
            return new HomeFragmentBindingImpl(component, view, (FragmentContainerView) views[1], (FragmentContainerView) views[2],
                    (FragmentContainerView) views[3], (FragmentContainerView) views[4], (LetterEditTextView) views[5], (TabLayout) views[6]);
        }
        if (layoutId == R.layout.fragment_fonts && "layout/fragment_fonts_0".equals(tag)) {
            // This constructor takes the view before the component, the reverse of the other
            // three.
            return new FontsFragmentBindingImpl(view, component);
        }
        if (layoutId == R.layout.fragment_splash && "layout/fragment_splash_0".equals(tag)) {
            return new SplashFragmentBinding(component, view);
        }
        if (layoutId == R.layout.fragment_settings && "layout/fragment_settings_0".equals(tag)) {
            return new SettingsFragmentBinding(component, view);
        }
        // Any other id, or a known id with a tag that does not match it, yields null.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Building one binding from several root views is never supported here; every call returns
        // null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        switch (tag) {
            case "layout/fragment_home_0": return R.layout.fragment_home;
            case "layout/fragment_fonts_0": return R.layout.fragment_fonts;
            case "layout/fragment_splash_0": return R.layout.fragment_splash;
            case "layout/fragment_settings_0": return R.layout.fragment_settings;
            // 0 is returned for an unknown tag, and 0 is not a valid resource id.
            default: return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        switch (localId) {
            case BR._all: return "_all";
            case BR.uiState: return "uiState";
            case BR.viewModel: return "viewModel";
            case BR.handler: return "handler";
            // An id other than the four listed gives null.
            default: return null;
        }
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}

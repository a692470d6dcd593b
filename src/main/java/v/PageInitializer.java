/*
 * Two setup hooks for a page: initView and initControl.
 */
package v;

/**
 * A page that sets up its view, then its controls.
 */
public interface PageInitializer {
    void initView();

    void initControl();
}

/*
 * Declares three constants, SCALE, WORM and SLIDER, and nothing else.
 */
package app.indicator;

public enum IndicatorType {
    SCALE,
    WORM,
    SLIDER,
}

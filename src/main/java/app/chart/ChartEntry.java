package app.chart;

import lecho.lib.hellocharts.model.SubcolumnValue;

/**
 * One bar of a column: hellocharts' SubcolumnValue, built from a count and its colour.
 */
public class ChartEntry extends SubcolumnValue {

    public ChartEntry(long value, int color) {
        super(value, color);
    }
}

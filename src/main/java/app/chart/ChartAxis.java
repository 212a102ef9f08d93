package app.chart;

import lecho.lib.hellocharts.model.Axis;

/**
 * hellocharts' Axis with its name and grid lines set through fields. hasLabels is kept for the
 * callers; hellocharts always draws an axis's labels.
 */
public class ChartAxis extends Axis {
    public String name;
    public boolean hasLines;
    public boolean hasLabels;

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean hasLines() {
        return hasLines;
    }
}

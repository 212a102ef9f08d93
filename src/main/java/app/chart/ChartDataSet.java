package app.chart;

import java.util.List;

import lecho.lib.hellocharts.model.Column;

/**
 * One group of bars: hellocharts' Column over the given entries; visible shows each bar's value.
 */
public class ChartDataSet extends Column {
    public boolean visible;

    public ChartDataSet(List<? extends ChartEntry> entries) {
        super((List) entries);
    }

    @Override
    public boolean hasLabels() {
        return visible;
    }
}

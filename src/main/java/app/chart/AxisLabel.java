package app.chart;

import lecho.lib.hellocharts.model.AxisValue;

/**
 * An x-axis label: hellocharts' AxisValue at the given position, showing text once it is set.
 */
public class AxisLabel extends AxisValue {
    public char[] text;

    public AxisLabel(int position) {
        super(position);
    }

    @Override
    public char[] getLabelAsChars() {
        return text;
    }
}

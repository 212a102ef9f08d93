package app.chart;

import java.util.List;

import lecho.lib.hellocharts.model.Axis;

/**
 * hellocharts' ColumnChartData whose bottom and left axes are set through the fields axisX and
 * axisY.
 */
public class ColumnChartData extends lecho.lib.hellocharts.model.ColumnChartData {
    public Axis axisX;
    public Axis axisY;

    public ColumnChartData(List<? extends ChartDataSet> columns) {
        super((List) columns);
    }

    @Override
    public Axis getAxisXBottom() {
        return axisX;
    }

    @Override
    public Axis getAxisYLeft() {
        return axisY;
    }
}

package app.chart;

/**
 * Holds a LabelFormatter.
 */
public final class FormatterHolder {

  /**
   * Starts null; every user of this holder sees whatever formatter is assigned here.
   */
  public LabelFormatter formatter;

}

/*
 * Holds a double array that stays null until a caller assigns values.
 */
package app.samples;

public final class DoubleBuffer {
    public double[] values;

    public DoubleBuffer() {
    }
}

/*
 * Holds one mutable static double, starting at zero, shared process-wide.
 */
package app.metrics;

public class DoubleHolder {
    public static double value=0;
}

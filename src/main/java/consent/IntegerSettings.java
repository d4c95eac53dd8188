/*
 * Four nullable Integer bounds, null until assigned.
 */
package consent;

public final class IntegerSettings {
    public Integer maxValue;
    public Integer minValue;
    public Integer minWidth;
    public Integer minHeight;
}

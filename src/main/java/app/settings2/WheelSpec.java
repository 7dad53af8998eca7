/*
 * Typed wheel description giving an integer size, a measure unit and a double value.
 */
package app.settings2;

import units.MeasureUnit;

public interface WheelSpec extends Typed {
    int getSize();

    MeasureUnit getUnit();

    double getValue();
}

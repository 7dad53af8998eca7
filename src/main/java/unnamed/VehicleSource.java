package unnamed;

import java.util.ArrayList;

/**
 * getItems returns a raw ArrayList, so element types go unchecked by the compiler.
 */
public interface VehicleSource extends RangeSource {
    StatesWithDefault getState();

    ArrayList getItems();
}

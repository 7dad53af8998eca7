package unnamed;

import java.util.List;
import app.settings3.VehicleRadioSettingsKt;

public abstract class LegacyScanFilters
{
    /**
     * One entry; the byte -1 has all eight bits set (0xFF).
     */
    public static final List FILTERS = VehicleRadioSettingsKt.singleItemList(new ByteOperation((byte) -1, 6, 0));
}

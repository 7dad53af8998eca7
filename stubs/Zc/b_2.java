// Stands in for the Mapbox location component settings' builder under the shrunk name Zc.b_2:
// b whether the puck is shown; a() builds the settings.
package Zc;

import app.flow2.MapCamera;

public final class b_2 {
    public boolean b;

    public b_2(MapCamera.Settings settings) {
        this.b = settings.a;
    }

    public MapCamera.Settings a() {
        return new MapCamera.Settings(b);
    }
}

// Stands in for the Mapbox location component plugin (the map's location puck) under an invented
// name in app.flow2 (no Mapbox package is served): useCase is the puck's accuracy-radius animator,
// none until a puck is shown; lastPoint is the puck's last position and listeners its
// indicator-position listeners.
package app.flow2;

import com.mapbox.geojson.Point;
import java.util.concurrent.CopyOnWriteArraySet;

public class MapCamera {
    public GetServiceCharacteristicUseCase useCase;
    public Point lastPoint;
    public final CopyOnWriteArraySet<PointCallback> listeners = new CopyOnWriteArraySet<>();
}

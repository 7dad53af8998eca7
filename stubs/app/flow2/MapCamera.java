// Stands in for the Mapbox location component plugin (the map's location puck) under an invented
// name in app.flow2 (no Mapbox package is served): useCase is the puck's accuracy-radius animator,
// none until a puck is shown; lastPoint is the puck's last position and listeners its
// indicator-position listeners. settings are its component settings (options()), a the puck shown;
// apply() hands them to the map view's location plugin (app.map.plugins), one per view (of).
package app.flow2;

import app.map.plugins.LocationComponentPlugin;
import app.map.plugins.LocationPluginsKt;
import app.map.settings.LocationSettings;
import com.mapbox.geojson.Point;
import com.mapbox.maps.MapView;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public class MapCamera {
    private static final WeakHashMap<MapView, MapCamera> CAMERAS = new WeakHashMap<>();

    public GetServiceCharacteristicUseCase useCase;
    public Point lastPoint;
    public final CopyOnWriteArraySet<PointCallback> listeners = new CopyOnWriteArraySet<>();
    public Settings settings = new Settings(true);
    private LocationComponentPlugin plugin;

    /** The map view's location component, made on first use. */
    public static MapCamera of(MapView view) {
        synchronized (CAMERAS) {
            MapCamera camera = CAMERAS.get(view);
            if (camera == null) {
                camera = new MapCamera();
                camera.plugin = LocationPluginsKt.locationPlugin(view);
                camera.settings = new Settings(camera.plugin.getSettings().getEnabled());
                CAMERAS.put(view, camera);
            }
            return camera;
        }
    }

    public Settings options() {
        return settings;
    }

    /** Hands the settings to the view's location plugin, keeping its bearing setting. */
    public void apply() {
        if (plugin != null) {
            plugin.updateSettings(new LocationSettings(settings.a, plugin.getSettings().getPuckBearingEnabled()));
        }
    }

    /** The component's settings: a whether the puck is shown; a() a builder from them. */
    public static final class Settings {
        public final boolean a;

        public Settings(boolean a) {
            this.a = a;
        }

        public Zc.b_2 a() {
            return new Zc.b_2(this);
        }
    }
}

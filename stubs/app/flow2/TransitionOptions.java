// Stands in for the Mapbox location component's layer wrapper (a style layer of the location puck,
// known by its layer id) under an invented name in app.flow2; no Mapbox package is served.
package app.flow2;

public class TransitionOptions {
    public final String layerId;

    public TransitionOptions(String layerId) {
        this.layerId = layerId;
    }
}

// Stands in for the Mapbox location component plugin (the map's location puck) under an invented
// name in app.flow2 (no Mapbox package is served): useCase is the puck's accuracy-radius animator,
// none until a puck is shown.
package app.flow2;

public class MapCamera {
    public GetServiceCharacteristicUseCase useCase;
}

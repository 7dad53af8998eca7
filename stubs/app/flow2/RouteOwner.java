// Stands in for the owner of the Mapbox location component's route jobs (app.flow2.LaunchRouteJob)
// under an invented name in app.flow2; no Mapbox package is served. collector is the shared flow
// its jobs run over.
package app.flow2;

import flows.ValueFlow;

public class RouteOwner {
    public final ValueFlow collector = new ValueFlow();
}

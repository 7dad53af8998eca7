// Stands in for the other Mapbox location-component route job app.flow2.LaunchRouteJob starts, under
// an invented name; no Mapbox package is served. A plain stand-in: it ends at once, as CollectJob does.
package app.flow2;

import continuations.Continuation2;
import flows.ValueFlow;

public final class ForwardJob extends CollectJob {
    public ForwardJob(ValueFlow flow, RouteOwner owner, MapCamera camera, Continuation2 completion) {
        super(flow, owner, camera, completion);
    }
}

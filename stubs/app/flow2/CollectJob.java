// Stands in for one of the Mapbox location component's route jobs (started by
// app.flow2.LaunchRouteJob) under an invented name in app.flow2; no Mapbox package is served. A plain
// stand-in: it ends at once.
package app.flow2;

import continuations.Continuation2;
import coroutines.SuspendLambda;
import flows.ValueFlow;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public class CollectJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ValueFlow flow;
    public final RouteOwner owner;
    public final MapCamera camera;

    public CollectJob(ValueFlow flow, RouteOwner owner, MapCamera camera, Continuation2 completion) {
        super(2, completion);
        this.flow = flow;
        this.owner = owner;
        this.camera = camera;
    }

    @Override
    public Continuation2 create(Object value, Continuation2 completion) {
        return new CollectJob(flow, owner, camera, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return (( CollectJob) create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return Unit.INSTANCE;
    }
}

/*
 * A coroutine body that starts three child jobs in the CoroutineScope it runs in: CollectJob,
 * ForwardJob and CleanupJob. The jobs share the owner's collector flow and the MapCamera. create
 * copies the captured owner and camera into a fresh instance and stores the scope in it. invoke
 * then runs that instance at once. invokeSuspend returns as soon as the three launches are made
 * and does not wait for any of them.
 */
package app.flow2;

import kotlinx.coroutines.CoroutineScope;
import jobs.BuildersKt;
import coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import continuations.Continuation2;
import flows.ValueFlow;
import app.mapping.MapperKt;

public final class LaunchRouteJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * This is set only by create. invokeSuspend casts it to CoroutineScope, so the job must be
     * started through create or invoke.
     */
    public Object scope;
    public final RouteOwner owner;
    public final MapCamera options;

    public LaunchRouteJob(RouteOwner routeOwner, MapCamera mapCamera, Continuation2 continuation2) {
        super(2, continuation2);
        this.owner = routeOwner;
        this.options = mapCamera;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        LaunchRouteJob launchRouteJob = new LaunchRouteJob(this.owner, this.options, continuation2);
        launchRouteJob.scope = obj;
        return launchRouteJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The value returned by invokeSuspend is discarded, and invoke always returns Unit.
        LaunchRouteJob launchRouteJob = (LaunchRouteJob) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        launchRouteJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value is checked before anything is launched, so a failed resume starts none
        // of the three jobs.
        MapperKt.throwIfFailed(obj);
        Object obj2 = this.scope;
        RouteOwner routeOwner = this.owner;
        ValueFlow obj3 = routeOwner.collector;
        MapCamera mapCamera = this.options;
        // All three jobs read the same ValueFlow from the owner. CleanupJob is the only one of the
        // three that is not given the RouteOwner.
        BuildersKt.launch((CoroutineScope) obj2, null, 0, new CollectJob(obj3, routeOwner, mapCamera, null), 3);
        BuildersKt.launch((CoroutineScope) obj2, null, 0, new ForwardJob(obj3, routeOwner, mapCamera, null), 3);
        BuildersKt.launch((CoroutineScope) obj2, null, 0, new CleanupJob(obj3, mapCamera, null), 3);
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that moves RouteSelectViewModel's selection one step back. invoke builds a fresh
 * instance and runs invokeSuspend right away, and that body finishes without suspending.
 */
package app.map.route2;

import vf.A_2;

public final class DecrementIndexEffect extends Bf.j_2 implements If.e_2 {

    public final RouteSelectViewModel viewModel;

    public DecrementIndexEffect(RouteSelectViewModel routeSelectViewModel, zf.e_2 continuation) {
        super(2, continuation);
        this.viewModel = routeSelectViewModel;
    }

    @Override
    public final zf.e_2 create(Object obj, zf.e_2 continuation) {
        return new DecrementIndexEffect(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is ignored; only the continuation is passed to the new instance.
        return new DecrementIndexEffect(this.viewModel, (zf.e_2) obj2).invokeSuspend(A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        m0.b_2.h0(obj);
        RouteSelectViewModel model = this.viewModel;
        int i = model.selectedIndex;
        // The i > 0 guard keeps selectedIndex from going negative. At 2 it becomes 1 and the route
        // is reapplied; at 0 nothing changes and applySelectedRoute is not called.
        if (i > 0) {
            model.selectedIndex = i - 1;
            model.applySelectedRoute();
        }
        return A_2.a;
    }
}

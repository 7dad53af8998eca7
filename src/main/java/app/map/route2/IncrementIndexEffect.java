/*
 * Coroutine body that moves RouteSelectViewModel's selection one step forward. invoke runs it at
 * once on a fresh instance, and it completes without suspending.
 */
package app.map.route2;

import vf.A_2;
import wf.m_2;

public final class IncrementIndexEffect extends Bf.j_2 implements If.e_2 {

    public final RouteSelectViewModel viewModel;

    public IncrementIndexEffect(RouteSelectViewModel routeSelectViewModel, zf.e_2 continuation) {
        super(2, continuation);
        this.viewModel = routeSelectViewModel;
    }

    @Override
    public final zf.e_2 create(Object obj, zf.e_2 continuation) {
        return new IncrementIndexEffect(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return new IncrementIndexEffect(this.viewModel, (zf.e_2) obj2).invokeSuspend(A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        m0.b_2.h0(obj);
        RouteSelectViewModel model = this.viewModel;
        // The index stops advancing once it equals the value m_2.B returns for routes.
        if (model.selectedIndex != m_2.B(model.routes)) {
            model.selectedIndex++;
        }
        // Unlike the decrement effect, this calls applySelectedRoute even when the index did not
        // move, so the current route is reapplied.
        model.applySelectedRoute();
        return A_2.a;
    }
}

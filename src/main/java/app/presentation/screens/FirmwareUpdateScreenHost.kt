/*
 * Obtains a FirmwareUpdateViewModel from the current ViewModelStoreOwner and hooks a
 * FirmwareUpdateCollector onto the view model's events, so each FirmwareUpdateStatus it emits can
 * trigger navigation. It then lays out CommonUi.AppScaffold with FirmwareUpdateSlots.topBar and
 * ScreenContentLambda case 0 as its body.
 */
package app.presentation.screens

import S2.J_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.coroutines.Continuation
import common.CommonUi
import screens.ScreenRestartLambda
import y0.k0_2
import y0.p_2
import y0.*

object FirmwareUpdateScreenHost {

    @JvmStatic
    fun FirmwareUpdateScreen(navController: J_2, providedViewModel: FirmwareUpdateViewModel?, composer: p_2, i: Int) {
        // Fails at once with an error when no owner is found, so every later step can rely on a
        // non-null owner.
        val owner: ViewModelStoreOwner = com.mapbox.common.f_2.b(composer,
            -1180891452,
            1890788296,
            composer)
            ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

        val factory = a.a_2.O(owner, composer)
        composer.U(1729797275)
        // An owner that supplies its own default creation extras has them used; any other owner
        // falls back to M2.a_2.c.
        val f: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            M2.a_2.c
        }
        val vm = a5.l_2.J0(FirmwareUpdateViewModel::class.java, owner, factory, f, composer)
        composer.q(false)
        composer.q(false)

        val viewModel = vm as FirmwareUpdateViewModel

        a.a_2.f(0, composer)

        val collector = FirmwareUpdateCollector(navController)
        // The collector is a suspend function object; on the JVM it is a Function2 taking the continuation.
        @Suppress("UNCHECKED_CAST")
        a.a_2.b(viewModel.events, collector as Function2<FirmwareUpdateStatus, Continuation<Unit>, Any?>, composer, 72)

        CommonUi.AppScaffold(
            null, FirmwareUpdateSlots.topBar, null, null, null, false,
            G0.f_2.b(
                -1649498431, ScreenContentLambda(viewModel, 0), composer
            ), composer, 1572912, 61
        )
        val s: k0_2? = composer.s()
        if (s != null) {
            // The ScreenRestartLambda captures navController, the resolved viewModel and i, and is
            // stored only when composer.s() returns non-null.
            s.d = ScreenRestartLambda(navController, viewModel, i, 2)
        }

    }

}

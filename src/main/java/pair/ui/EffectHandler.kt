/*
 * Turns each screen effect into one visible action: navigation effects go to the navigation
 * handler, two fixed effects show snackbar text from string resources, and errors go to AppUtils.
 * Any snackbar already showing is dismissed first.
 */
package pair.ui

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import pair.code.NavActionHandler
import app.util2.AppUtils

class EffectHandler(
    private val onEffect: NavActionHandler,
    private val context: Context,
    private val snackbarHostState: SnackbarHostState,
) {
    suspend fun handle(effect: PairEffect) {
        // Dismissing the old snackbar lets the new message show at once rather than wait behind
        // it.
        val currentSnackbarData = this.snackbarHostState.currentSnackbarData
        if (currentSnackbarData != null) {
            currentSnackbarData.dismiss()
        }

        when (effect) {
            is NavigationEffect -> this.onEffect.invoke(effect)
            BluetoothDisabledEffect -> this.snackbarHostState.showSnackbar(this.context.getString(2131886619))
            GetServiceCharacteristicUseCase -> this.snackbarHostState.showSnackbar(this.context.getString(2131886618))
            is ShowError -> AppUtils.showErrorMessage(context, snackbarHostState, effect.error)
        }
    }
}

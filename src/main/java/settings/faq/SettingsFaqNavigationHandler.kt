/*
 * Turns FAQ screen effects into UI actions: errors become a shown message, and detail requests
 * become navigation.
 */
package settings.faq

import android.content.Context
import androidx.navigation.NavController
import app.util2.AppUtils
import com.valberex.core.app.presentation.navigation.AppRoute
import ui.CoroutineScopeHolder

class SettingsFaqNavigationHandler(private val router: NavController, private val context: Context, private val navigator: CoroutineScopeHolder) {
    public suspend operator fun invoke(viewEffect: Log2) {
        // Log2 values other than ShowError and ShowDetail match no branch and do nothing.
        when (viewEffect) {
            is ShowError -> {
                AppUtils.showErrorMessage(context, navigator, viewEffect.error)
            }

            is ShowDetail -> {
                router.navigate(AppRoute.Settings.Faq.Detail(viewEffect.id))
            }
        }
    }
}

package B5

import androidx.compose.runtime.Composer
import app.util.propertyTitle
import app.util.propertyValue

/**
 * The card-content hub under its shrunk name, run as (column scope, composer, changed): kind 12 is
 * a metric property's card, the name of its type over its formatted value. Other kinds (5, a
 * screen's content over its view model) wait for classes no file holds yet, and throw.
 */
class e_2(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        when (kind) {
            12 -> {
                // 0x51 == 16: bit 0 clear and the scope's slot unchanged, so the content is skipped.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val property = target as app.dashboard.MetricValue
                    propertyTitle(K0.o_2.a, property, composer, 0)
                    propertyValue(property, composer, 0)
                }
            }
            else -> throw IllegalArgumentException("Unknown content kind $kind")
        }
        return Unit
    }
}

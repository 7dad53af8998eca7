// Stands in for androidx.core's HtmlCompat.fromHtml under the name the callbacks use.
package htmltext

import android.text.Spanned
import androidx.core.text.HtmlCompat

object HtmlText {
    fun parse(source: String, flags: Int): Spanned = HtmlCompat.fromHtml(source, flags)
}

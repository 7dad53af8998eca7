package app.route.ui

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.graphics.PathParser
import app.analytics.TaggedValue
import app.support.Language
import java.util.Locale

/** The UI helpers callers reach as ComposeHelpers.x: the analytics log, the app's locale, path data. */
object ComposeHelpers {
    fun logAnalyticsEvent(event: TaggedValue) = app.analytics.logAnalyticsEvent(event)

    /** The locale the app is shown in: the application locale, or the app's default language when none is set. */
    fun getCurrentLocale(): Locale = AppCompatDelegate.getApplicationLocales()[0] ?: Locale(Language.English.code)

    /** The nodes of SVG path data, as PathParser reads them. */
    fun parsePathData(pathData: String): Array<PathParser.PathDataNode> = PathParser.createNodesFromPathData(pathData)
}

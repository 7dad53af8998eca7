package app.route.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.core.graphics.PathParser
import app.analytics.TaggedValue
import app.support.Email
import app.support.Language
import java.util.Locale
import slides.Slide
import ui.HeaderImage
import ui.PageIndicator

/** The UI helpers callers reach as ComposeHelpers.x: the analytics log, the app's locale, path data, the page indicator, a slide's card. */
object ComposeHelpers {
    fun logAnalyticsEvent(event: TaggedValue) = app.analytics.logAnalyticsEvent(event)

    /** The locale the app is shown in: the application locale, or the app's default language when none is set. */
    fun getCurrentLocale(): Locale = AppCompatDelegate.getApplicationLocales()[0] ?: Locale(Language.English.code)

    /** The nodes of SVG path data, as PathParser reads them. */
    fun parsePathData(pathData: String): Array<PathParser.PathDataNode> = PathParser.createNodesFromPathData(pathData)

    /** Opens the user's mail app with the email's address, subject and body filled in. */
    fun sendEmail(context: Context, email: Email) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_EMAIL, arrayOf(email.address))
            .putExtra(Intent.EXTRA_SUBJECT, email.subject)
            .putExtra(Intent.EXTRA_TEXT, email.body)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** The pager's dots (ui.PageIndicator) in the compiled form its restart lambda calls it by. */
    @JvmStatic
    fun drawPageIndicators(modifier: Modifier, pageCount: Int, currentPage: Int, composer: Composer, changed: Int) =
        invokeComposable(composer) { PageIndicator(modifier, pageCount, currentPage) }

    /**
     * One intro slide: its image when it has one, its title and its description, in the compiled form
     * the slides pager's page (ComposableRouteContent's last branch) and its restart lambda
     * (ActionContentLambda kind 9) call.
     */
    @JvmStatic
    fun InfoCard(slide: Slide, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                slide.imageUrl?.let { HeaderImage(it) }
                Text(slide.title)
                Text(slide.description)
            }
        }

    /** A duration in milliseconds as text (h:mm:ss), in the compiled form ValueLambda2 kind 1 calls. */
    @JvmStatic
    fun DurationText(millis: Long, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            val seconds = millis / 1000
            Text("%d:%02d:%02d".format(seconds / 3600, seconds % 3600 / 60, seconds % 60))
        }

    /** A small dot in [color] (a Compose Color's packed value), in the compiled form ValueLambda2 calls. */
    @JvmStatic
    fun Dot(color: Long, composer: Composer, changed: Int) =
        invokeComposable(composer) { Box(Modifier.size(DOT_SIZE).background(Color(color.toULong()), CircleShape)) }

    /** A guess: no file gives the dot's size. */
    private val DOT_SIZE = 8.dp

    /** A dialog with a title, a message and one confirming button; dismissing it cancels. */
    @Composable
    fun ConfirmDialog(title: String, buttonAction: String, message: String, confirmAction: () -> Unit, cancelAction: () -> Unit) =
        AlertDialog(
            onDismissRequest = cancelAction,
            confirmButton = { TextButton(confirmAction) { Text(buttonAction) } },
            title = { Text(title) },
            text = { Text(message) },
        )
}

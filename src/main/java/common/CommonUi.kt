package common

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import u3.c
import u3.s_2

/** The app's shared screen pieces in their lowered form. */
object CommonUi {
    /** The app's screen scaffold (the same one as u3.s_2.c); [defaults] bit n marks parameter n as not given. */
    @JvmStatic
    fun AppScaffold(
        modifier: Modifier?, topBar: ComposableLambda?, snackbarHostState: androidx.compose.material3.SnackbarHostState?,
        snackbarHost: ComposableLambda?, contentWindowInsets: androidx.compose.foundation.layout.WindowInsets?,
        isLoading: Boolean, content: ComposableLambda, composer: Composer, changed: Int, defaults: Int,
    ) = s_2.c(modifier, topBar, snackbarHostState, snackbarHost, contentWindowInsets, isLoading, content, composer, changed, defaults)

    /** The heading above a date label (ScreenContentLambda's date column), in its lowered form. */
    @JvmStatic
    fun DateHeader(changed: Int, composer: Composer) = invokeComposable(composer) {
        Text(text = DATE_HEADER, style = MaterialTheme.typography.labelMedium)
    }

    // The heading's text, which the code does not give (a guess).
    private const val DATE_HEADER = "Date"
}

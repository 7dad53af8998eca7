package scaffold

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.map4.MapComposables

/** The top bar and body of the map module's fixed scaffold screen (MapComposables.staticScaffold). */
object ScaffoldLambdas {
    /** The module's title text (a guess: the tree does not say which top bar the screen has). */
    @JvmField
    val header: (Composer, Int) -> Unit = { composer, _ -> MapComposables.titleText(0, composer) }

    /** A progress indicator centred in the padded body (a guess, as above). */
    @JvmField
    val body: (PaddingValues, Composer, Int) -> Unit = { padding, composer, _ ->
        invokeComposable(composer) {
            Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        }
    }
}

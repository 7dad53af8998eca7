package app.settings.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.theme.Dimens
import velvoria.ActivateLater
import velvoria.SendTimestamp
import velvoria.VelvoRiaLaterState

/** The activate-later screen's body in the compiled form ScreenLambda kind 12 calls it by ([ActivateLaterBody]). */
internal fun mainScreen(modifier: Modifier, state: VelvoRiaLaterState, onEvent: (Any?) -> Unit, composer: Composer, changed: Int) =
    invokeComposable(composer) { ActivateLaterBody(modifier, state, onEvent) }

/**
 * The subscription's dates (valid until, grace period end) where the store gave them, laid out as
 * [mainScreen]'s own column; one button sends ActivateLater, the other SendTimestamp (the two
 * SubscriptionEvents the screen's view model takes); a spinner while loading.
 */
@Composable
internal fun ActivateLaterBody(modifier: Modifier, state: VelvoRiaLaterState, onEvent: (Any?) -> Unit) {
    Column(
        modifier = modifier.padding(horizontal = Dimens.contentPadding).fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        state.validUntil?.let { Text(it.toString()) }
        state.gracePeriodEnd?.let { Text(it.toString()) }
        if (state.isLoadingVisible) {
            CircularProgressIndicator()
        }
        // The platform's OK and Cancel stand for the buttons' labels, which no line gives (a guess).
        Button(onClick = { onEvent(ActivateLater) }, modifier = Modifier.fillMaxWidth(), enabled = !state.isLoadingVisible) {
            Text(stringResource(android.R.string.ok))
        }
        OutlinedButton(onClick = { onEvent(SendTimestamp) }, modifier = Modifier.fillMaxWidth(), enabled = !state.isLoadingVisible) {
            Text(stringResource(android.R.string.cancel))
        }
    }
}

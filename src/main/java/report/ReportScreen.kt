package report

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.consent.ui.LongCallback
import app.theft.report.GarvoTiaSubscriptionState
import app.theft.report.RecoveryViewModel
import app.ui10.ScreenRenderer
import recovery.RecoveryEvent

/** The theft report form's view model under the name its Koin screen obtains it by. */
typealias ReportViewModel = RecoveryViewModel

/** The report form inside the scaffold's padding; its events go to the view model's recovery handler. */
@Composable
fun ReportScreenContent(viewModel: ReportViewModel, state: GarvoTiaSubscriptionState, innerPadding: PaddingValues) {
    // LongCallback kind 13 is the recovery form's event handler: submit, or a field edit.
    val callback = LongCallback(viewModel, 13)
    val onEvent: (RecoveryEvent) -> Unit = { event -> callback(event) }
    ScreenRenderer.renderSectionList(Modifier.padding(innerPadding), state, onEvent)
}

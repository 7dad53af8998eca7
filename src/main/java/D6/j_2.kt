package D6

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.text.AnnotatedString

// A composable slot (top bar, trailing icon, card body, map action) with one captured value; kind
// selects the content. Kinds seen: 3 and 8 the sign-up gender and terms steps' back top bars, 13 the
// transfer-ownership users step's (MapComposablesKt.ScreenContent's: its back arrow hands the
// captured navigator, NavActionHandler kind 8, DismissError.Back; no title is given), 5
// and 16 other screens' top bars, 15 the password field's trailing icon, 22 a card's description
// (UiHelper.annotatedDescriptionCard's: the annotated description as plain text, the code gives no
// style; nothing when it is null), 24 to 27 the map's four action buttons (a small floating action
// button running each one's action); no file shows the other
// bodies yet, so each of those throws until it is written.
class j_2(val captured: Any?, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // captured is the screen's navigation handler (NavActionHandler kind 3), a (Any?) -> Unit;
            // the back arrow is the first commit's UnitCallback kind 11 (GenderBack to the handler,
            // cast to ScreenActionHandler).
            3 -> invokeComposable(composer) {
                @Suppress("UNCHECKED_CAST")
                val handler = captured as (Any?) -> Unit
                app.routesearch.BackTopBar { app.consent.ui.UnitCallback(navigation.NavigationHandler { handler(it) }, 11)() }
            }
            // The sign-up terms step's top bar (SharedHelpers.destinationScaffoldScreen): captured is its
            // navigator (NavActionHandler case 5); the back arrow hands it TermsBack.
            8 -> invokeComposable(composer) {
                val navigator = captured as app.route.handlers.NavActionHandler
                app.routesearch.BackTopBar { navigator(app.signup.terms.TermsBack) }
            }
            13 -> invokeComposable(composer) {
                @Suppress("UNCHECKED_CAST")
                val navigator = captured as (Any?) -> Any?
                app.routesearch.BackTopBar { navigator(transferownership.DismissError.Back) }
            }
            22 -> {
                val description = captured as AnnotatedString?
                if (description != null) {
                    invokeComposable(composer) { Text(description) }
                }
            }
            // The map's four action buttons: a small floating action button running the button's
            // action. A reading: no file shows their icons.
            24, 25, 26, 27 -> invokeComposable(composer) {
                val action = captured as l7.f_2
                androidx.compose.material3.SmallFloatingActionButton(onClick = { action() }) {}
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}

package N7

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems

/**
 * A composable lambda (scope, Composer, changed) over three captured values under its shrunk
 * name, as G0.f_2.b remembers it; [kind] picks it. Kind 10 is UiHelper.titledCard's card body:
 * the title over the given content, the whole body clicking through to onClick. Kind 0 is
 * UiHelper.stateForm's body (the theft report's vehicle details form) as the first commit's
 * app.focus.ComposeLambda kind 0 draws it over the same three values (focus manager, handler,
 * state): the fields (UiHelper.formFields, not scrolling while the keyboard shows) and the submit
 * button (UiHelper.formSubmitButton), both submitting through FocusClearAction variant 1 (N7.a_2
 * kind 1). Its footer while the keyboard is hidden (FormContentLambdas kind 4) is held by no file
 * and left out. Kind 9 is the notification list's scaffold body (ComposeLambda kind 9 over the view
 * model, context and snackbar host): the view model's paged notifications in
 * NotificationViews.NotificationList, a tapped one handed to its pushEvent, a failed refresh's error
 * shown in the snackbar (NotificationErrorEffect over Widgets.refreshError, held by no file, written
 * as the first commit's other error effects show an error). The other kinds seen (5 and 8
 * DurationUtils' screen bodies, 7 MapComposablesKt's banner) are drawn by files not written yet and
 * throw.
 */
class b_2(
    @JvmField val a: Any?,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val kind: Int,
) : (Any?, Composer, Int) -> Unit {
    @OptIn(ExperimentalLayoutApi::class)
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                if ((changed and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val modifier = scope as Modifier
                val focusManager = a
                val handler = b as A6.j_2?
                val state = c as garvotia.GarvoTiaDataState
                invokeComposable(composer) {
                    val imeVisible = WindowInsets.isImeVisible
                    // One instance for the last field's Done and the button.
                    val submit = N7.a_2(focusManager, handler, 1)
                    Column(
                        modifier.fillMaxSize().windowInsetsPadding(WindowInsets.systemBars).imePadding(),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                    ) {
                        app.ui9.UiHelper.formFields(state, imeVisible, handler, submit, currentComposer, 0)
                        Column(Modifier.padding(horizontal = 16.dp).padding(bottom = 16.dp)) {
                            app.ui9.UiHelper.formSubmitButton(submit, currentComposer, 0)
                        }
                    }
                }
            }
            10 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val onClick = a as If.a_2
                val title = b as String
                val content = c as ComposableLambda
                invokeComposable(composer) {
                    Column(
                        Modifier.fillMaxWidth().clickable { onClick.invoke() }.padding(Y4.t_2.f.dp),
                    ) {
                        Text(title, style = MaterialTheme.typography.titleMedium)
                        content.invoke(currentComposer, 0)
                    }
                }
            }
            9 -> {
                if ((changed and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val innerPadding = scope as PaddingValues
                val viewModel = a as app.notifications.NotificationListViewModel
                invokeComposable(composer) {
                    val pagingItems = viewModel.notifications.collectAsLazyPagingItems()
                    // The error effect: a failed refresh's error in the snackbar, once per error.
                    val error = (pagingItems.loadState.refresh as? androidx.paging.LoadState.Error)?.error
                    androidx.compose.runtime.LaunchedEffect(error) {
                        if (error != null) app.util2.showThrowableMessage(b as android.content.Context, c as androidx.compose.material3.SnackbarHostState, error)
                    }
                    val onEvent = remember(viewModel) {
                        object : app.consent.viewmodel.ReferenceAdapter {
                            override fun invoke(event: Any?) = viewModel.pushEvent(event as ui.list.ItemClicked)
                        }
                    }
                    app.notificationui.NotificationViews.NotificationList(Modifier.padding(innerPadding), pagingItems, onEvent, currentComposer, 64)
                }
            }
            else -> throw IllegalArgumentException("Unknown lambda kind $kind")
        }
    }
}

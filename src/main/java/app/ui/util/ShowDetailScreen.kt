package app.ui.util

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import settings.faq.SettingsFaqDetailLoadContinuation
import ui2.ActionDispatcher
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import app.settings.ui.SettingsScaffold
import settings.faq.SettingsFaqNavigationHandler
import settings.faq.SettingsFaqViewModel

/** The FAQ screen's title: no resource in the build holds it, a guess. */
private const val FAQ_TITLE = "FAQ"

/**
 * The settings FAQ screen (ComposableWrapper kind 6) in the compiled form: a settings screen whose
 * back button pops it; the view model's effects go through SettingsFaqNavigationHandler (an error
 * as a snackbar, a FAQ's detail opened). No file in the build shows the FAQ list's rows: the plainest
 * list, each group's title over its questions, a tapped question (ActionDispatcher kind 0, the FAQ's
 * id to its handler) opening its detail (SettingsFaqDetailLoadContinuation).
 */
fun ShowDetailScreen(navController: NavHostController, viewModel: SettingsFaqViewModel, composer: Composer, changed: Int) =
    invokeComposable(composer) {
        val context = LocalContext.current
        val snackbarHostState = remember { SnackbarHostState() }
        LaunchedEffect(viewModel) {
            val onEffect = SettingsFaqNavigationHandler(navController, context, snackbarHostState)
            for (effect in viewModel.events) {
                onEffect(effect)
            }
        }
        val state by viewModel.state.collectAsState()
        val onFaqClick = remember(viewModel) {
            app.util4.EventHandler({ id: Any? ->
                viewModel.viewModelScope.launch { SettingsFaqDetailLoadContinuation(viewModel, id as Long)() }
            }, 0)
        }
        SettingsScaffold(FAQ_TITLE, navController) {
            LazyColumn(Modifier.fillMaxSize()) {
                state.faqGroups.forEach { group ->
                    item { Text(group.title, Modifier.padding(16.dp), style = MaterialTheme.typography.titleMedium) }
                    items(group.faqs) { faq ->
                        Text(faq.question, Modifier.fillMaxWidth().clickable { ActionDispatcher(0, onFaqClick, faq)() }.padding(16.dp))
                    }
                }
            }
            SnackbarHost(snackbarHostState)
        }
    }

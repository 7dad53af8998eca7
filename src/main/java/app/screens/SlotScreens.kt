package app.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.cards.showStatusCard
import app.detail.DetailViewModel
import app.sections.SectionState

/**
 * A screen section under [modifier] drawn from [sectionState] (ComposableSlot kind 4). No file
 * shows its content, so it lays out the place only.
 */
fun showSection(sectionState: SectionState?, modifier: Modifier, composer: Composer, changed: Int) =
    invokeComposable(composer) { Box(modifier) }

/**
 * The trip detail route (ComposableSlot kind 13): the view model given, or the one of the current
 * back stack entry, and its trip's status card drawn from its state.
 */
fun showDetailScreen(navController: NavHostController, viewModel: DetailViewModel?, composer: Composer, changed: Int) =
    invokeComposable(composer) {
        val screenViewModel = viewModel ?: hiltViewModel<DetailViewModel>()
        val state = screenViewModel.uiState.collectAsState()
        showStatusCard(Modifier, state.value)
    }

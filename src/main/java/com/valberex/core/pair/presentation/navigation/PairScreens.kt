package com.valberex.core.pair.presentation.navigation

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.consent.viewmodel.NavActionHandler
import app.pair.ErrorMessageCollector
import app.pair.NameChanged
import app.pair.PairViewModel
import app.pair.PairingEvent
import kotlinx.coroutines.flow.update

/*
 * The pairing flow's name step: the first commit's name form (app.util's inputForm) over
 * app.pair.PairViewModel. The scan, code and QR steps are pair.code.ComposableRouteHandler's
 * (PairNavGraph).
 */

/**
 * The name form over PairViewModel's state: a typed name (NameChanged) becomes the view model's
 * userName and the state's name; the form's done action (PairingEvent) runs the pairing with that
 * name. The view model's effects go through ErrorMessageCollector (navigation through
 * NavActionHandler kind 9, errors as snackbars).
 */
@Composable
fun PairNameScreen(navController: NavHostController) {
    val viewModel: PairViewModel = hiltViewModel()
    val state = viewModel.uiState.collectAsState()
    val context = LocalContext.current
    val snackbarHostState = remember { SnackbarHostState() }
    val collector = remember(viewModel) {
        ErrorMessageCollector(NavActionHandler(navController, 9), snackbarHostState, context)
    }
    LaunchedEffect(viewModel) { viewModel.eventFlow.collect { collector.emit(it) } }
    val actions = remember(viewModel) {
        navigation.NavigationHandler { action ->
            when (action) {
                is NameChanged -> {
                    viewModel.userName = action.value
                    viewModel.mutableState.update { it.copy(name = action.value) }
                }
                PairingEvent -> viewModel.launchContinuePairingWithNameFlow()
            }
        }
    }
    Scaffold(snackbarHost = { SnackbarHost(snackbarHostState) }) { padding ->
        app.util.inputForm(Modifier.padding(padding), state.value, actions, currentComposer, 0)
    }
}

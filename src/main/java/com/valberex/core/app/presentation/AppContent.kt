package com.valberex.core.app.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.connection.state.BottomBarLambdas

/**
 * The activity's content, as the first commit builds it (ComposableLambda kind 3): the app
 * config's theme (ThemeProvider.ProvideTheme) around UiHelper.mainScreen over MainViewModel, whose
 * sheet layout (R4.g_2) hosts the app's graph (NavActionHandler kind 10) from the start destination
 * MainStateUpdater resolves: Welcome when signed out, else the stored home screen's graph.
 */
@Composable
fun AppContent() {
    BottomBarLambdas.dialogLambda(currentComposer, 0)
}

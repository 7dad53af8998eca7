package com.valberex.core.transfer_ownership

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavHostController
import app.consent.viewmodel.NavActionHandler
import app.map.ui.ScreenContent

/**
 * The transfer-ownership users step: the first commit's screen (MapComposablesKt.ScreenContent over
 * TransferOwnershipViewModel), its navigator NavActionHandler kind 8 (the effects' DismissError).
 */
@Composable
fun UsersDestination(navController: NavHostController) =
    ScreenContent(NavActionHandler(navController, 8), currentComposer, 0)

/*
 * Shows the select-action screen of the ownership-transfer flow and forwards the reason from its
 * route to the Users route.
 */
package com.valberex.core.transfer_ownership

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute

@Composable
fun SelectActionDestination(
    navController: NavHostController,
    backStackEntry: NavBackStackEntry,
) {
    val reason = backStackEntry.toRoute<TransferOwnershipRoute.SelectAction>().reason

    SelectActionScreen {
        // The reason is copied into the next route, so it survives navigation.
        navController.navigate(TransferOwnershipRoute.Users(reason))
    }
}

/*
 * Registers the ownership-transfer nested graph, which starts at SelectAction with the given
 * reason and reaches Users from there.
 */
package com.valberex.core.transfer_ownership

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import route.transferOwnershipReasonType

fun registerRoutes(
    builder: NavGraphBuilder,
    reason: TransferOwnershipReason,
    navController: NavHostController,
) {
    builder.apply {
        // Every route here carries a TransferOwnershipReason. The graph and both destinations
        // therefore get the same typeMap entry, so the reason can be encoded as a navigation
        // argument.
        navigation<TransferOwnershipRoute>(
            startDestination = TransferOwnershipRoute.SelectAction(reason),
            typeMap = mapOf(transferOwnershipReasonType),
        ) {
            composable<TransferOwnershipRoute.SelectAction>(
                typeMap = mapOf(transferOwnershipReasonType),
            ) { backStackEntry ->
                SelectActionDestination(navController, backStackEntry)
            }

            composable<TransferOwnershipRoute.Users>(
                typeMap = mapOf(transferOwnershipReasonType),
            ) {
                UsersDestination(navController)
            }
        }
    }
}

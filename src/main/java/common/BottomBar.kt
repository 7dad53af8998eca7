/*
 * Draws the app's bottom navigation bar from two composables on a companion object.
 * renderBottomBar observes the controller's current back stack entry as state and flattens that
 * destination's hierarchy into a list. It then hands a fixed list of four tabs, the hierarchy and
 * the controller to BottomBarItems inside a NavigationBar. renderNavItem draws one
 * NavigationBarItem in a given RowScope with theme-derived colours, and leaves selection state and
 * click handling to its caller.
 */
package common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.runtime.Composable
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import content.BottomBarItems
import content.NavItemIcon
import content.NavItemLabel
import navigation.BottomDestination
import navigation.HelpTab
import navigation.HomeTab
import navigation.MapTab
import navigation.SettingsTab

/**
 * The first commit's tab bar, moved here unchanged from ComposeHelpers (common/ComposeHelpers.kt,
 * which stays out of the build): SheetNavHost draws it below the app's graph.
 */
class BottomBar {

    companion object {
        @Composable
        fun renderNavItem(scope: RowScope, item: BottomDestination, onClick: () -> Unit, selected: Boolean) {
            // The colours are read from the colour scheme on every call, so a theme change
            // recolours the items. Selected icon and selected label take two separate scheme
            // entries, while unselected icon and label share one.
            val colors = NavigationBarItemDefaults.colors(
                selectedIconColor = MaterialTheme.colorScheme.d,
                indicatorColor = MaterialTheme.colorScheme.c,
                unselectedIconColor = MaterialTheme.colorScheme.s,
                unselectedTextColor = MaterialTheme.colorScheme.s,
                selectedTextColor = MaterialTheme.colorScheme.q
            )
            // NavigationBarItem is declared on RowScope, so it can only be called inside the scope
            // the caller forwards, typically the content scope of a NavigationBar.
            with(scope) {
                NavigationBarItem(
                    selected = selected,
                    onClick = onClick,
                    icon = { NavItemIcon(item) },
                    label = { NavItemLabel(item) },
                    colors = colors
                )
            }
        }

        @Composable
        fun renderBottomBar(navController: NavHostController, windowInsets: WindowInsets) {
            // Tabs appear in this fixed order. With no back stack entry the hierarchy is empty, so
            // no tab matches.
            val destinations = listOf<BottomDestination>(HomeTab, MapTab, HelpTab, SettingsTab)
            // Reading the entry through currentBackStackEntryAsState makes this composable
            // recompose whenever the back stack changes, so the hierarchy below is recomputed
            // after each navigation.
            val currentEntry = navController.currentBackStackEntryAsState().value
            val hierarchy = currentEntry?.destination?.hierarchy?.toList() ?: emptyList()
            // windowInsets is passed through unchanged, so the caller decides which system-bar
            // space the bar pads for.
            NavigationBar(
                containerColor = MaterialTheme.colorScheme.p,
                windowInsets = windowInsets
            ) {
                // The tab list and hierarchy are rebuilt on each recomposition and passed along
                // with the controller. Which tab shows as selected is decided inside
                // BottomBarItems.
                BottomBarItems(destinations, hierarchy, navController)
            }
        }
    }
}

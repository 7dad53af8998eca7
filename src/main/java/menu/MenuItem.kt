package menu

import androidx.compose.runtime.Composable

/** An item of a menu, shown in a card (UiHelpers.ScaffoldWithItem). What it holds nothing in the tree says. */
interface MenuItem

@Composable
fun MenuItemContent(item: MenuItem) {
    // What an item shows nothing in the tree says.
}

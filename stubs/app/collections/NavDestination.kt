// Stands in for Navigation's NavGraph as its node iterator sees it (invented name
// app.collections.NavDestination): nodes are its destinations by id.
package app.collections

class NavDestination {
    @JvmField
    val nodes = S.J_2<NavConstants>()
}

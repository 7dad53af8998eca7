package items

/** One entry of a menu: its title, and its icon when it has one. */
data class MenuItem(val title: String, val icon: Int? = null)

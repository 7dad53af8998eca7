package navigation

/** Takes the navigation actions the screens send (entered values, chosen tabs, opened items) and hands each on. */
fun interface NavigationHandler {
    operator fun invoke(action: Any)
}

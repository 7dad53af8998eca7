package A7

// The screens' navigation-action handler (UnitCallback kind 28 and LongCallback kinds 17 and 20
// receive it as the captured handler): NavigationHandler.
typealias n_2 = navigation.NavigationHandler

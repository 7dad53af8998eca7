package app.consent.ui

/** NavigationLambda under the name NavActionHandler uses for its navigation options (case 7). */
typealias NavOptionsLambda = NavigationLambda

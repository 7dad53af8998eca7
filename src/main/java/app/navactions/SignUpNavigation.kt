package app.navactions

/**
 * The sign-up steps' navigation handler under the name the name step's destination
 * (SignUpComposable) builds it by: NavActionHandler, whose case 2 takes the name step's events.
 */
typealias SignUpNavigation = app.route.handlers.NavActionHandler

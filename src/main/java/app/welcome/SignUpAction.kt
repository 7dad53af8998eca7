/*
 * Four navigation actions the welcome screen emits, each a singleton matched by type.
 */
package app.welcome

/** The welcome screen's navigation. */
sealed interface SignUpAction {
    data object Back : SignUpAction
    data object Email : SignUpAction
    data object Referral : SignUpAction
    data object SignUp : SignUpAction
}

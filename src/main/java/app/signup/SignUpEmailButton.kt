package app.signup

/**
 * The sign-up email step's buttons, as SignUpEmailActionLambda hands them on by index. Which
 * button each index is, is a guess: the code names only Primary, Secondary and Tertiary.
 */
sealed interface SignUpEmailButton : SignUpEmailAction {
    /** Checks the typed email and goes on. */
    data object Primary : SignUpEmailButton

    /** The user-exists dialog's log-in button. */
    data object Secondary : SignUpEmailButton

    /** Closes the user-exists dialog. */
    data object Tertiary : SignUpEmailButton
}

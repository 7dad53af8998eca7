/*
 * Holds the checkbox, error and link data for the sign-up terms screen; both URLs have no default.
 */
package app.signup.terms

data class SignUpTermsState(
    val isTermsChecked: Boolean = false,
    val isMarketingChecked: Boolean = false,
    val isTermsErrorVisible: Boolean = false,
    val termsOfUseUrl: String,
    val privacyPolicyUrl: String,
)

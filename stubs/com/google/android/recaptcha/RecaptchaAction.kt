// Stands in for the reCAPTCHA Enterprise SDK's RecaptchaAction (not served on Maven Central): the named
// action a token is requested for.
package com.google.android.recaptcha

class RecaptchaAction(val action: String)

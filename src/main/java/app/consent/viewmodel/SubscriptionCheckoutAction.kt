/*
 * Three data objects close this sealed set, so a when over it needs no else branch.
 */
package app.consent.viewmodel

/** The subscription checkout screen's navigation. */
sealed interface SubscriptionCheckoutAction {
    data object Back : SubscriptionCheckoutAction
    /**
     * PrivacyCollector sends this when the vehicle subscription sync returns Activated.
     */
    data object Success : SubscriptionCheckoutAction
    data object GarvoTiaSubscription : SubscriptionCheckoutAction
}

// Stands in for the Mapbox Navigation SDK's provider holder (not served on Maven Central), as the
// merged holder's voice forms use it (app.collections.TaggedHolder, tag 17 makes it with kind 15):
// it holds the billing service a voice request's SKU token is read from, made on first use.
package providers

import com.mapbox.common.BillingService

class ProviderHolder(@JvmField val kind: Int) {
    @JvmField
    val billingProvider: Lazy<BillingService> = lazy { BILLING }

    private companion object {
        /** The SDK's one billing service, so every holder sees the sessions begun on it. */
        val BILLING = BillingService()
    }
}

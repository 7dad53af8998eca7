// Stands in for the Mapbox Navigation SDK's provider holder (not served on Maven Central), as the
// merged holder's voice forms use it (app.collections.TaggedHolder, tag 17 makes it with kind 15):
// it holds the billing service a voice request's SKU token is read from, made on first use. The
// services' permission watcher goes under the same name: made from a data.Clock, it tells whether
// a permission is granted, re-read on each tick.
package providers

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.model.Permissions
import com.mapbox.common.BillingService
import data.Clock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class ProviderHolder(@JvmField val kind: Int) {
    private var clock: Clock? = null

    constructor(clock: Clock) : this(0) {
        this.clock = clock
    }

    /** Whether every Android permission [permission] lists is granted, emitted when that changes. */
    fun observe(permission: Permissions): Flow<Boolean> {
        val clock = checkNotNull(clock) { "not a permission watcher" }
        return clock.ticks().map {
            permission.permissions.all {
                ContextCompat.checkSelfPermission(clock.context, it as String) == PackageManager.PERMISSION_GRANTED
            }
        }.distinctUntilChanged()
    }

    @JvmField
    val billingProvider: Lazy<BillingService> = lazy { BILLING }

    private companion object {
        /** The SDK's one billing service, so every holder sees the sessions begun on it. */
        val BILLING = BillingService()
    }
}

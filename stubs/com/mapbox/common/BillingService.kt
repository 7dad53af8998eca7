// Stands in for the Mapbox SDK's billing service (per-SKU billing sessions and their tokens),
// which no registry serves: a plain stand-in that keeps the sessions begun on it.
package com.mapbox.common

enum class BillingSessionStatus { NO_SESSION, SESSION_ACTIVE, SESSION_PAUSED }

class BillingService {
    private val sessions = HashMap<SessionSKUIdentifier, String>()

    fun beginBillingSession(sku: SessionSKUIdentifier, token: String) {
        sessions[sku] = token
    }

    fun stopBillingSession(sku: SessionSKUIdentifier) {
        sessions.remove(sku)
    }

    fun getSessionStatus(sku: SessionSKUIdentifier): BillingSessionStatus =
        if (sessions.containsKey(sku)) BillingSessionStatus.SESSION_ACTIVE else BillingSessionStatus.NO_SESSION

    fun getSessionSKUTokenIfValid(sku: SessionSKUIdentifier): String? = sessions[sku]
}

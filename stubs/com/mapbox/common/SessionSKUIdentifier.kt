// Stands in for the Mapbox SDK's common SessionSKUIdentifier (billing session kinds), which no
// registry serves.
package com.mapbox.common

enum class SessionSKUIdentifier {
    NAV2_SES_TRIP, NAV2_SES_FDTRIP, NAV3_SES_CORE_AGTRIP, NAV3_SES_CORE_FDTRIP, NAV3_SES_UX_AGTRIP, NAV3_SES_UX_FDTRIP
}

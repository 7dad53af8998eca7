package route

import app.route.serialization.NavTypes

/** The transfer reason's type-map entry under the name the transfer graph uses. */
val transferOwnershipReasonType = NavTypes.transferReasonNavType

/** PairInfo's type-map entry under the name the pairing graph uses. */
val pairInfoTypeEntry = NavTypes.pairInfo

package app.network2

/** The holder of the connectivity manager that the offline status flow registers its callback with. */
typealias ConnectivityHolder = NetworkStatusProvider

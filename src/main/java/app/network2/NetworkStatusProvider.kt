package app.network2

/** The offline status source under the name the view-model graph gives it. */
typealias NetworkStatusProvider = ConnectivityHolder

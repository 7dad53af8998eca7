package config

/** The user preferences store under the name some callers use. */
typealias NetworkConfig = app.network.NetworkConfig

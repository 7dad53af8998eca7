package app.observer

import unnamed.GattConnection

/** Holds the GATT connection the SDK component hands the device initializer (its peripheral checks read it). */
class ConfigHolder(@JvmField val connection: GattConnection)

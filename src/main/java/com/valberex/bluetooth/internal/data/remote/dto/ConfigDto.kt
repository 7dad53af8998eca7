package com.valberex.bluetooth.internal.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * The property name is the JSON key, and an absent key decodes to null.
 */
@Serializable
class ConfigDto (val configuration_version_1 : List<PropertyInfoDto>? = null)

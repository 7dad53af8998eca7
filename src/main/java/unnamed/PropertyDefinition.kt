package unnamed

/** A vehicle property as its definition gives it: an info, a command or a setting. */
sealed interface PropertyDefinition {
    val identifier: String
    val variant: String?
}

sealed interface InfoDefinition : PropertyDefinition {
    val unitIdentifier: String
}

sealed interface ReadableInfoDefinition : InfoDefinition {
    val readInfo: InfoReadConfig
    val writeInfo: InfoWriteConfig?
}

sealed interface CommandDefinition : PropertyDefinition

interface ReadableCommandDefinition : CommandDefinition {
    val readInfo: InfoReadConfig
    val writeInfo: InfoWriteConfig?
}

sealed interface SettingDefinition : PropertyDefinition

interface ReadableSettingDefinition : SettingDefinition {
    val readInfo: InfoReadConfig
    val writeInfo: InfoWriteConfig?
    val options: List<String>
}

/** Where a property is read: the characteristic ids. */
data class InfoReadConfig(val ids: List<Byte>, val valueRange: ranges.ValueRange)

/** Where a property is written: the characteristic ids. */
data class InfoWriteConfig(val ids: List<Byte>)

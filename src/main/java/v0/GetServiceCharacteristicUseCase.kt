package v0

/**
 * A text field's input mask, read by the separator transformation (net.zalmerix.HeaderCodec):
 * [pattern] shows where [separator] goes (e.g. "##/##/####"), and [limitText] is as long as the
 * most characters the field takes.
 */
class GetServiceCharacteristicUseCase(
    val pattern: String,
    val separator: Char,
    val limitText: String,
)

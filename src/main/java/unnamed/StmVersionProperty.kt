/*
 * Pairs an optional STM version number with the fixed key "stm_version".
 */
package unnamed

public data class StmVersionProperty public constructor(override val value: Int?) : CustomKeyValue {

    override val key: String
        get() = "stm_version"
}

/*
 * Three flat records, one each for a readable info, command and setting definition, each holding
 * the identifier, ids, read and write configs and variant; only the info adds a unit and only the
 * setting adds options.
 */
package unnamed

// Readable definitions whose ids carry the registry body (see resolveWithRegistry).

data class ResolvedInfo(
    val identifier: String,
    val ids: List<Byte>,
    val readInfo: InfoReadConfig,
    val writeInfo: InfoWriteConfig?,
    val variant: String?,
    val unitIdentifier: String,
)

data class ResolvedCommand(
    val identifier: String,
    val ids: List<Byte>,
    val readInfo: InfoReadConfig,
    val writeInfo: InfoWriteConfig?,
    val variant: String?,
)

data class ResolvedSetting(
    val identifier: String,
    val ids: List<Byte>,
    val readInfo: InfoReadConfig,
    val writeInfo: InfoWriteConfig?,
    val variant: String?,
    val options: List<String>,
)

/*
 * Room entity storing device id, firmware versions and refresh time per serial.
 */
package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ConfigEntity(
    @PrimaryKey val serial: String,
    val id: String,
    val stmVersion: Int?,
    val nrfVersion: String,
    val lastRefreshed: Long,
)

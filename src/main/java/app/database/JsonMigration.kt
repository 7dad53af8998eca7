package app.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.valberex.core.trip.data.TripLocationPointDto
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * The app database's step from 9 to 10, the one step neither the auto migrations nor the other
 * explicit ones take: it creates LocationPoint and fills it from each trip's dataPoints JSON, one
 * row per point in stored order. Points without a latitude, longitude or altitude are left out.
 */
class JsonMigration(private val json: Json, private val version: Int) : Migration(9, 10) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `LocationPoint` (`tripId` INTEGER NOT NULL, `pointIndex` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `altitudeMeters` REAL NOT NULL, PRIMARY KEY(`tripId`, `pointIndex`))")
        db.query("SELECT `id`, `dataPoints` FROM `Trip`").use { cursor ->
            while (cursor.moveToNext()) {
                val tripId = cursor.getLong(0)
                val text = cursor.getString(1) ?: continue
                var index = 0
                for (point in json.decodeFromString(ListSerializer(TripLocationPointDto.serializer()), text)) {
                    val lat = point.lat ?: continue
                    val lon = point.lon ?: continue
                    val altitude = point.altitudeMeters ?: continue
                    db.execSQL(
                        "INSERT INTO `LocationPoint` (`tripId`, `pointIndex`, `latitude`, `longitude`, `altitudeMeters`) VALUES (?, ?, ?, ?, ?)",
                        arrayOf<Any>(tripId, index++, lat, lon, altitude)
                    )
                }
            }
        }
    }
}

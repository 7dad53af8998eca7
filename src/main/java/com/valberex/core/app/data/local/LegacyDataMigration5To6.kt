/*
 * Runs as the Room step from schema 5 to 6. It creates two tables, then reads a user JSON string
 * and a vehicle JSON string from the app's default shared preferences file. Each string is decoded
 * with the injected Json into a legacy DTO, and each DTO becomes at most one row in its table. The
 * keys are cleared only at the end, after both inserts, so the data leaves preferences only once
 * the rows exist.
 */
package com.valberex.core.app.data.local

import android.content.Context
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.valberex.app.App
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

// Creates the user and vehicle tables and moves the legacy data kept in shared preferences into them
class LegacyDataMigration5To6(private val context: App, private val json: Json) : Migration(5, 6) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // Column names and types here have to match what Room expects for UserEntity at version 6,
        // because Room checks the schema after the migration runs.
        db.execSQL(
            "CREATE TABLE UserEntity (id INTEGER PRIMARY KEY NOT NULL, email TEXT, stravaId INTEGER, facebookId TEXT, isMarketingAllowed INTEGER);"
        )
        db.execSQL(
            "CREATE TABLE VehicleEntity (id INTEGER PRIMARY KEY NOT NULL, serial TEXT NOT NULL, name TEXT, imageUrl TEXT, solsaNo_featureEnabled INTEGER NOT NULL, solsaNo_targetState TEXT, solsaNo_currentState TEXT);"
        )
        val userStorageKey = "com.valberex.userrepository.model.UserModel.STORAGE_KEY"
        // The package name plus "_preferences" is the name of the default shared preferences file,
        // and the vehicle step below opens the same file.
        val userPrefs = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
        val userDataStr = userPrefs.getString(userStorageKey, null)
        if (userDataStr != null) {
            // Each key is removed only after both the user and the vehicle data have been migrated.
            // A stored JSON null decodes to null and inserts no row.
            json.decodeFromString(LegacyUserDto.serializer().nullable, userDataStr)?.let {
                val id = it.id
                val email = it.email
                val stravaUserId = it.stravaUserId
                val facebookId = it.facebookId
                val consent = it.marketingConsent
                // Values are spliced in as text. A null id or stravaUserId prints as null, which
                // SQL reads as NULL. Consent maps true to 1, false to 0 and null to NULL.
                db.execSQL(
                    "INSERT INTO UserEntity (id, email, stravaId, facebookId, isMarketingAllowed) VALUES(" +
                        "$id, ${email.unwrapValue()}, $stravaUserId, ${facebookId.unwrapValue()}, " +
                        "${consent?.let { if (it) 1 else 0 }});"
                )
            }
        }
        val vehicleStorageKey = "com.valberex.userrepository.model.UserVehicleModel.STORAGE_KEY"
        val vehiclePrefs = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
        val vehicleDataStr = vehiclePrefs.getString(vehicleStorageKey, null)
        if (vehicleDataStr != null) {
            json.decodeFromString(LegacyVehicleDto.serializer().nullable, vehicleDataStr)?.let {
                val id = it.id
                val chipId = it.chipId
                val name = it.name
                val imageUrl = it.imageUrl
                val solsaNo = it.solsaNo
                // solsaNo is read without a null check, and featureEnabled becomes 1 or 0 for the
                // NOT NULL column.
                db.execSQL(
                    "INSERT INTO VehicleEntity (id, serial, name, imageUrl, solsaNo_featureEnabled, solsaNo_targetState, solsaNo_currentState) VALUES(" +
                        "$id, ${chipId.unwrapValue()}, ${name.unwrapValue()}, ${imageUrl.unwrapValue()}, " +
                        "${if (solsaNo.featureEnabled) 1 else 0}, ${solsaNo.targetState.unwrapValue()}, " +
                        "${solsaNo.currentState.unwrapValue()});"
                )
            }
        }
        // If either decode or either insert throws, execution never reaches this point, so both
        // keys stay in place.
        if (vehicleDataStr != null) {
            vehiclePrefs.edit().remove(vehicleStorageKey).apply()
        }
        if (userDataStr != null) {
            userPrefs.edit().remove(userStorageKey).apply()
        }
    }
}

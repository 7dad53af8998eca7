/*
 * Upgrades a Room database schema one step at a time. Each instance is a Migration between two
 * schema versions, and migrate picks its SQL by the version field, not by those two numbers. Most
 * steps add nullable or defaulted columns or create tables. Several rebuild a table instead: they
 * create a new one, copy the kept columns, drop the old table and rename the new one. Room
 * supplies the SupportSQLiteDatabase and calls migrate.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import app.work.FloatFormatter;

public final class VersionMigration extends Migration {
    /**
     * Selects the case in migrate, independent of the start and end versions passed to Migration.
     */
    public final int version;

    /**
     * Lets a caller pair any start and end version with any migrate case.
     */
    public VersionMigration(int i, int i2, int i3) {
        super(i, i2);
        this.version = i3;
    }

    public VersionMigration(int i) {
        // Maps a case number to its version step: 6 gives 1 to 2, 9 gives 4 to 5, 10 gives 6 to 7,
        // and every other value gives 11 to 12. So new VersionMigration(9) runs case 9 when
        // upgrading from 4 to 5.
        super(i == 6 ? 1 : i == 9 ? 4 : i == 10 ? 6 : 11, i == 6 ? 2 : i == 9 ? 5 : i == 10 ? 7 : 12);
        this.version = i;
    }

    @Override // androidx.room.migration.Migration
    public final void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        int i = this.version;
        // Values with no case, including any above 11 or below 0, fall through to default.
        switch (i) {
            case 0:
                // Both columns are nullable REAL with default NULL, so existing property rows
                // simply read NULL.
                supportSQLiteDatabase.execSQL("ALTER TABLE `property` ADD COLUMN `readInfo_defaultValue` REAL DEFAULT NULL");
                supportSQLiteDatabase.execSQL("ALTER TABLE `property` ADD COLUMN `writeInfo_defaultValue` REAL DEFAULT NULL");
                return;
            case 1:
                supportSQLiteDatabase.execSQL("ALTER TABLE `property` ADD COLUMN `variant` TEXT DEFAULT NULL");
                return;
            case 2:
                // IF NOT EXISTS makes this a no-op when module already exists, and serial as
                // primary key allows each serial only once.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `module` (`serial` TEXT NOT NULL, `hwAddress` TEXT NOT NULL, `name` TEXT, PRIMARY KEY(`serial`))");
                return;
            case 3:
                // SQLite only lets ALTER TABLE add a NOT NULL column that has a non-null default,
                // so existing vehicles become owners (1) with no sub-users (0).
                supportSQLiteDatabase.execSQL("ALTER TABLE `VehicleEntity` ADD COLUMN `isOwner` INTEGER NOT NULL DEFAULT 1");
                supportSQLiteDatabase.execSQL("ALTER TABLE `VehicleEntity` ADD COLUMN `hasSubUsers` INTEGER NOT NULL DEFAULT 0");
                return;
            case 4:
                // Adds two columns, then starts rebuilding VehicleEntity. The new table has no
                // hasSubUsers, and subUsersCount is left out of the copy, so copied rows take its
                // default 0.
                FloatFormatter.executeStatements(supportSQLiteDatabase, "ALTER TABLE `UserEntity` ADD COLUMN `name` TEXT DEFAULT NULL", "ALTER TABLE `VehicleEntity` ADD COLUMN `subUsersCount` INTEGER NOT NULL DEFAULT 0", "CREATE TABLE IF NOT EXISTS `_new_VehicleEntity` (`id` INTEGER NOT NULL, `serial` TEXT NOT NULL, `name` TEXT, `imageUrl` TEXT, `isOwner` INTEGER NOT NULL DEFAULT 1, `subUsersCount` INTEGER NOT NULL DEFAULT 0, `solsaNo_featureEnabled` INTEGER NOT NULL, `solsaNo_targetState` TEXT, `solsaNo_currentState` TEXT, PRIMARY KEY(`id`))", "INSERT INTO `_new_VehicleEntity` (`id`,`serial`,`name`,`imageUrl`,`isOwner`,`solsaNo_featureEnabled`,`solsaNo_targetState`,`solsaNo_currentState`) SELECT `id`,`serial`,`name`,`imageUrl`,`isOwner`,`solsaNo_featureEnabled`,`solsaNo_targetState`,`solsaNo_currentState` FROM `VehicleEntity`");
                // The old table is dropped before the rename because the target name stays taken
                // until then. UserEntity is rebuilt the same way, without copying name, so name
                // starts NULL.
                FloatFormatter.executeStatements(supportSQLiteDatabase, "DROP TABLE `VehicleEntity`", "ALTER TABLE `_new_VehicleEntity` RENAME TO `VehicleEntity`", "CREATE TABLE IF NOT EXISTS `_new_UserEntity` (`id` INTEGER NOT NULL, `email` TEXT, `name` TEXT, `stravaId` INTEGER, `isMarketingAllowed` INTEGER, PRIMARY KEY(`id`))", "INSERT INTO `_new_UserEntity` (`id`,`email`,`stravaId`,`isMarketingAllowed`) SELECT `id`,`email`,`stravaId`,`isMarketingAllowed` FROM `UserEntity`");
                supportSQLiteDatabase.execSQL("DROP TABLE `UserEntity`");
                supportSQLiteDatabase.execSQL("ALTER TABLE `_new_UserEntity` RENAME TO `UserEntity`");
                return;
            case 5:
                FloatFormatter.executeStatements(supportSQLiteDatabase, "ALTER TABLE `VehicleEntity` ADD COLUMN `color` TEXT DEFAULT NULL", "ALTER TABLE `VehicleEntity` ADD COLUMN `frameNumber` TEXT DEFAULT NULL", "ALTER TABLE `VehicleEntity` ADD COLUMN `brand` TEXT DEFAULT NULL", "ALTER TABLE `VehicleEntity` ADD COLUMN `model` TEXT DEFAULT NULL");
                // ALTER TABLE fails on a missing table, so SubscriptionEntity must already exist
                // when this step runs; case 11 is the one that creates it.
                supportSQLiteDatabase.execSQL("ALTER TABLE `SubscriptionEntity` ADD COLUMN `package_localizedGarvoTiaLegalNotice` TEXT DEFAULT NULL");
                return;
            case 6:
                // DROP TABLE without IF EXISTS fails when RecordedTrip is absent, so this step
                // requires that table.
                supportSQLiteDatabase.execSQL("DROP TABLE `RecordedTrip`");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `Trip` (`id` INTEGER NOT NULL, `eventId` INTEGER, `imageUrl` TEXT, `thumbnailImageUrl` TEXT, `ownerId` INTEGER, `startTimeSeconds` INTEGER, `maxSpeedKph` REAL, `avgSpeedKph` REAL, `avgTorqueNm` REAL, `avgCadenceRpm` REAL, `durationSeconds` INTEGER, `distanceMeters` REAL, `totalAscentMeters` REAL, `totalDescentMeters` REAL, `maxAltitudeMeters` REAL, `minAltitudeMeters` REAL, `co2Saved` REAL, `dataPoints` TEXT, PRIMARY KEY(`id`))");
                return;
            case 7:
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `NotificationEntity` (`id` INTEGER NOT NULL, `imageUrl` TEXT, `title` TEXT NOT NULL, `message` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `label` TEXT, `url` TEXT, PRIMARY KEY(`id`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `TripEntity` (`id` INTEGER NOT NULL, `eventId` INTEGER NOT NULL, `startTimeSeconds` INTEGER NOT NULL, `imageUrl` TEXT, `distance` REAL NOT NULL, `durationSeconds` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                return;
            case 8:
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `FaqEntity` (`id` INTEGER NOT NULL, `question` TEXT NOT NULL, `answer` TEXT NOT NULL, `groupTitle` TEXT NOT NULL, PRIMARY KEY(`id`))");
                return;
            case 9:
                supportSQLiteDatabase.execSQL("ALTER TABLE `Trip` ADD COLUMN `isSaved` INTEGER NOT NULL DEFAULT 0");
                // Every existing trip is marked saved except the row with id -1: ids 5 and -1 end
                // with isSaved 1 and 0.
                supportSQLiteDatabase.execSQL("UPDATE Trip SET isSaved = CASE WHEN id = -1 THEN 0 ELSE 1 END;");
                return;
            case 10:
                // Rebuilds Trip without imageUrl, thumbnailImageUrl and ownerId, copying every
                // remaining column including isSaved.
                FloatFormatter.executeStatements(supportSQLiteDatabase, "CREATE TABLE IF NOT EXISTS `_new_Trip` (`id` INTEGER NOT NULL, `eventId` INTEGER, `startTimeSeconds` INTEGER, `maxSpeedKph` REAL, `avgSpeedKph` REAL, `avgTorqueNm` REAL, `avgCadenceRpm` REAL, `durationSeconds` INTEGER, `distanceMeters` REAL, `totalAscentMeters` REAL, `totalDescentMeters` REAL, `maxAltitudeMeters` REAL, `minAltitudeMeters` REAL, `co2Saved` REAL, `dataPoints` TEXT, `isSaved` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))", "INSERT INTO `_new_Trip` (`id`,`eventId`,`startTimeSeconds`,`maxSpeedKph`,`avgSpeedKph`,`avgTorqueNm`,`avgCadenceRpm`,`durationSeconds`,`distanceMeters`,`totalAscentMeters`,`totalDescentMeters`,`maxAltitudeMeters`,`minAltitudeMeters`,`co2Saved`,`dataPoints`,`isSaved`) SELECT `id`,`eventId`,`startTimeSeconds`,`maxSpeedKph`,`avgSpeedKph`,`avgTorqueNm`,`avgCadenceRpm`,`durationSeconds`,`distanceMeters`,`totalAscentMeters`,`totalDescentMeters`,`maxAltitudeMeters`,`minAltitudeMeters`,`co2Saved`,`dataPoints`,`isSaved` FROM `Trip`", "DROP TABLE `Trip`", "ALTER TABLE `_new_Trip` RENAME TO `Trip`");
                // Rebuilds TripEntity the same way, dropping only imageUrl.
                FloatFormatter.executeStatements(supportSQLiteDatabase, "CREATE TABLE IF NOT EXISTS `_new_TripEntity` (`id` INTEGER NOT NULL, `eventId` INTEGER NOT NULL, `startTimeSeconds` INTEGER NOT NULL, `distance` REAL NOT NULL, `durationSeconds` INTEGER NOT NULL, PRIMARY KEY(`id`))", "INSERT INTO `_new_TripEntity` (`id`,`eventId`,`startTimeSeconds`,`distance`,`durationSeconds`) SELECT `id`,`eventId`,`startTimeSeconds`,`distance`,`durationSeconds` FROM `TripEntity`", "DROP TABLE `TripEntity`", "ALTER TABLE `_new_TripEntity` RENAME TO `TripEntity`");
                return;
            case 11:
                // Uses the same CREATE TABLE IF NOT EXISTS pattern, so rerunning it on an existing
                // SubscriptionEntity changes nothing.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `SubscriptionEntity` (`id` TEXT NOT NULL, `status` TEXT NOT NULL, `activeFeatures` TEXT NOT NULL, `availableFeatures` TEXT NOT NULL, `moduleId` TEXT, `activationTimestamp` INTEGER, `subscriptionEndDate` INTEGER, `gracePeriodEndTimestamp` INTEGER, `package_imageUrl` TEXT, `package_title` TEXT, `package_descriptionHtml` TEXT, `package_durationMonths` INTEGER, PRIMARY KEY(`id`))");
                return;
            default:
                // The temporary columns are NOT NULL with defaults, so the later copy into the NOT
                // NULL target columns never meets a NULL.
                FloatFormatter.executeStatements(supportSQLiteDatabase, "ALTER TABLE Trip ADD COLUMN startTimeSeconds_temp INTEGER NOT NULL DEFAULT 0", "ALTER TABLE Trip ADD COLUMN durationSeconds_temp INTEGER NOT NULL DEFAULT 0", "ALTER TABLE Trip ADD COLUMN distanceMeters_temp INTEGER NOT NULL DEFAULT 0", "ALTER TABLE Trip ADD COLUMN dataPoints_temp TEXT NOT NULL DEFAULT ''");
                // COALESCE turns NULLs into 0 or '[]', so a trip with NULL startTimeSeconds and
                // NULL dataPoints gets 0 and '[]'. Trip_temp drops eventId, co2Saved and the
                // ascent, descent and altitude columns, and the old Trip is dropped only after the
                // copy.
                FloatFormatter.executeStatements(supportSQLiteDatabase, "UPDATE Trip SET startTimeSeconds_temp = COALESCE(startTimeSeconds, 0), durationSeconds_temp = COALESCE(durationSeconds, 0), distanceMeters_temp = COALESCE(distanceMeters, 0), dataPoints_temp = COALESCE(dataPoints, '[]')", "CREATE TABLE `Trip_temp` (`id` INTEGER NOT NULL, `startTimeSeconds` INTEGER NOT NULL, `maxSpeedKph` REAL, `avgSpeedKph` REAL, `avgTorqueNm` REAL, `avgCadenceRpm` REAL, `durationSeconds` INTEGER NOT NULL, `distanceMeters` REAL NOT NULL, `dataPoints` TEXT NOT NULL DEFAULT '[]', `isSaved` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))", "INSERT INTO Trip_temp (id, startTimeSeconds, maxSpeedKph, avgSpeedKph, avgTorqueNm, avgCadenceRpm, durationSeconds, distanceMeters, dataPoints, isSaved) SELECT id, startTimeSeconds_temp, maxSpeedKph, avgSpeedKph, avgTorqueNm, avgCadenceRpm, durationSeconds_temp, distanceMeters_temp, dataPoints_temp, isSaved FROM Trip", "DROP TABLE Trip");
                // The rename comes last, once the name Trip is free.
                supportSQLiteDatabase.execSQL("ALTER TABLE Trip_temp RENAME TO Trip");
                return;
        }
    }
}

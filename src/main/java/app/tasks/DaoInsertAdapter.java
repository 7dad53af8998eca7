/*
 * Inserts trip cache rows through one adapter class whose kind, fixed at construction, picks both
 * the INSERT statement and the binding of an entity to it. The two methods must branch alike so
 * that each placeholder gets its column. Both methods treat every kind other than 8 and 9 as the
 * nine-column Trip insert. The Trip binding is shared with DaoUpdateAdapter.
 */
package app.tasks;

import app.trip.cache.LocationPointEntity;
import app.trip.cache.TripDetailsEntity;
import app.trip.cache.TripEntity;

import room.Database;
import room.InsertAdapter;

import sqlite.StatementBinder;

/**
 * The insert adapter of the trip DAOs. Kind 8 writes `LocationPoint` rows (TripDaoHolder), kind 9
 * `TripEntity` rows (TripDaoHolderAlt) and kind 10 `Trip` rows (TripDao). createQuery and bind use
 * the same kind branch. s(entity) inserts one entity, insertAll(entities) each of a list.
 */
public final class DaoInsertAdapter extends InsertAdapter {
    /**
     * The kind is read on every createQuery and bind call, so one instance always writes the same
     * table.
     */
    public final int kind;

    public DaoInsertAdapter(Database database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        // Any kind other than 8 or 9 gets the Trip statement, not an error.
        switch (kind) {
            case 8:
                // With OR REPLACE, an entity that clashes with a stored row's key replaces that
                // row instead of failing the insert.
                return "INSERT OR REPLACE INTO `LocationPoint` (`tripId`,`pointIndex`,`latitude`,`longitude`,`altitudeMeters`) VALUES (?,?,?,?,?)";
            case 9:
                return "INSERT OR REPLACE INTO `TripEntity` (`id`,`eventId`,`startTimeSeconds`,`distance`,`durationSeconds`) VALUES (?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `Trip` (`id`,`startTimeSeconds`,`maxSpeedKph`,`avgSpeedKph`,`avgTorqueNm`,`avgCadenceRpm`,`durationSeconds`,`distanceMeters`,`isSaved`) VALUES (?,?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    public void bind(StatementBinder statement, Object entity) {
        switch (kind) {
            case 8: {
                LocationPointEntity point = (LocationPointEntity) entity;
                statement.bindLong(1, point.tripId);
                statement.bindLong(2, point.pointIndex);
                // StatementBinder.bindDouble takes the value first and the index second, unlike
                // bindLong. Here columns 3 to 5 get latitude, longitude and altitude.
                statement.bindDouble(point.latitude, 3);
                statement.bindDouble(point.longitude, 4);
                statement.bindDouble(point.altitudeMeters, 5);
                break;
            }
            case 9: {
                TripEntity trip = (TripEntity) entity;
                statement.bindLong(1, trip.id);
                statement.bindLong(2, trip.eventId);
                statement.bindLong(3, trip.startTimeSeconds);
                statement.bindDouble(trip.distance, 4);
                statement.bindLong(5, trip.durationSeconds);
                break;
            }
            default:
                // Null optional averages in this binding become SQL NULL in columns 3 to 6.
                DaoUpdateAdapter.bindTrip(statement, (TripDetailsEntity) entity);
        }
    }

    /** Inserts [entity] (EntityInsertionAdapter.insert). */
    public void s(Object entity) {
        insert(entity);
    }

    /** Inserts every entity of [entities] (EntityInsertionAdapter.insert). */
    @SuppressWarnings("unchecked")
    public void insertAll(Iterable<?> entities) {
        // The cast is unchecked, so each element must be this kind's entity class, or bind throws
        // ClassCastException.
        insert((Iterable<Object>) entities);
    }
}

package app.tasks;

import androidx.room.RoomDatabase;

import app.auth.ui.i;
import app.trip.cache.TripDetailsEntity;

import sqlite.StatementBinder;

/**
 * The update adapter of TripDao (kind 2): rewrites the `Trip` row with the entity's id. a()
 * acquires the statement, q(statement, entity) binds the entity, m(statement) releases it.
 */
public final class DaoUpdateAdapter extends Xc.t_2 {
    public final int kind;

    public DaoUpdateAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        return "UPDATE OR ABORT `Trip` SET `id` = ?,`startTimeSeconds` = ?,`maxSpeedKph` = ?,`avgSpeedKph` = ?,`avgTorqueNm` = ?,`avgCadenceRpm` = ?,`durationSeconds` = ?,`distanceMeters` = ?,`isSaved` = ? WHERE `id` = ?";
    }

    public void q(i statement, Object entity) {
        TripDetailsEntity trip = (TripDetailsEntity) entity;
        StatementBinder binder = new StatementBinder(statement.statement);
        bindTrip(binder, trip);
        binder.bindLong(10, trip.getId());
    }

    /** Binds a trip's nine columns, in the order of the insert and the update statements. */
    static void bindTrip(StatementBinder statement, TripDetailsEntity trip) {
        statement.bindLong(1, trip.getId());
        statement.bindLong(2, trip.getStartTimeSeconds());
        Double[] optional = {trip.getMaxSpeedKph(), trip.getAvgSpeedKph(), trip.getAvgTorqueNm(), trip.getAvgCadenceRpm()};
        for (int index = 0; index < optional.length; index++) {
            if (optional[index] == null) {
                statement.bindNull(3 + index);
            } else {
                statement.bindDouble(optional[index], 3 + index);
            }
        }
        statement.bindLong(7, trip.getDurationSeconds());
        statement.bindDouble(trip.getDistanceMeters(), 8);
        statement.bindLong(9, trip.isSaved() ? 1L : 0L);
    }
}

package app.tasks;

import androidx.room.RoomDatabase;

/**
 * A shared delete statement of the trip DAOs. Kind 22 deletes one `LocationPoint` row (tripId and
 * pointIndex are bound by the caller), kind 23 every `TripEntity` row, kind 26 every `Trip` row.
 * The SQL of TripDao's kinds 24 and 25 is not in the tree, and nothing runs them.
 */
public final class DaoStatement extends Xc.t_2 {
    public final int kind;

    public DaoStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        switch (kind) {
            case 22:
                return "DELETE FROM LocationPoint WHERE tripId = ? AND pointIndex = ?";
            case 23:
                return "DELETE FROM TripEntity";
            case 26:
                return "DELETE FROM Trip";
            default:
                throw new UnsupportedOperationException("The SQL of delete statement kind " + kind + " is not known");
        }
    }
}

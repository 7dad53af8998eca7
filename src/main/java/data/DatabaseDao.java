package data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import unnamed.ModuleEntity;

/**
 * Room's insert adapter of the bluetooth database, one kind per table: kind 11 writes `module`
 * rows. createQuery and bind must use the same kind branch.
 */
public final class DatabaseDao extends EntityInsertionAdapter<Object> {
    public final int kind;

    public DatabaseDao(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        switch (this.kind) {
            case 11:
                // 3 placeholders, bound in this order by bind.
                return "INSERT OR REPLACE INTO `module` (`serial`,`hwAddress`,`name`) VALUES (?,?,?)";
            default:
                throw new IllegalStateException("No insert for kind " + this.kind);
        }
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        switch (this.kind) {
            case 11:
                ModuleEntity module = (ModuleEntity) entity;
                statement.bindString(1, module.getSerial());
                statement.bindString(2, module.getHwAddress());
                if (module.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, module.getName());
                }
                return;
            default:
                throw new IllegalStateException("No insert for kind " + this.kind);
        }
    }
}

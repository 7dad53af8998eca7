package unnamed

import com.valberex.bluetooth.internal.data.local.db.Database

/**
 * The bluetooth database's DAO of the `property` table, as app.tasks.BackgroundTask runs it:
 * kind 10 inserts property rows through [insertAdapter] (EntityInsertAdapter kind 0) inside a
 * transaction on [database], kind 12 reads them back from a query. Room's implementation,
 * [PropertyDao], is this DAO: the tasks cast it to this name, the insert adapter to that one.
 */
open class PropertyDaoHolder(@JvmField val database: Database) {
    @JvmField
    val insertAdapter: EntityInsertAdapter = EntityInsertAdapter(this, database, 0)
}

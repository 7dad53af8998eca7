package unnamed

import com.valberex.bluetooth.internal.data.local.db.Database

/** Room's implementation of the `property` table's DAO; its queries run as callables on [db]. */
class PropertyDao(@JvmField val db: Database) : PropertyDaoHolder(db), SessionDao {
    @JvmField
    val converter = PropertyConverters()
}

typealias PropertyDaoImpl = PropertyDao

package unnamed

import androidx.room.RoomDatabase

/** Room's implementation of the `property` table's DAO; its queries run as callables on [db]. */
class PropertyDao(@JvmField val db: RoomDatabase) : SessionDao

typealias PropertyDaoImpl = PropertyDao

package unnamed

/** The bluetooth database's DAO of the `property` table, as the database declares it; PropertyDao implements it. */
interface SessionDao

package holder

/** A reference to one DAO or repository, set at construction or assigned right after. */
class DaoRef() {
    @JvmField var dao: Any? = null

    constructor(dao: Any?) : this() {
        this.dao = dao
    }
}

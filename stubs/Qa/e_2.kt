// Stands in for Firestore's remote serializer under the shrunk name Qa.e_2 (Firestore is not
// served), over the database's resource name (projects/P/databases/D): b decodes a document key
// from its resource name, e a timestamp into a snapshot version, d a resource name into a path, n
// takes the database's five leading segments off a path. The stand-in protos keep their parts
// decoded already: c gives a write as its mutation (the batch decoder has merged its transforms
// into it), a gives a query's filter as the query keeps it.
package Qa

class e_2(@JvmField val databaseName: String) {
    fun b(name: String): Ta.h_2 = Ta.h_2(n(d(name)))

    fun c(write: app.map.ui.n0_2): Any = write

    companion object {
        @JvmStatic
        fun a(filter: Any?): l_2 = filter as l_2

        @JvmStatic
        fun e(timestamp: ha.o_2): Ta.o_2 = Ta.o_2(timestamp)

        @JvmStatic
        fun d(name: String): Ta.m_2 = Ta.m_2(name.split('/').filter { it.isNotEmpty() })

        @JvmStatic
        fun n(path: Ta.m_2): Ta.m_2 = Ta.m_2(path.a.drop(5))
    }
}

// Stands in, under the shrunk name C3.m_2, for the holder of a closing future's closeable list (b).
package C3

class m_2(@JvmField val b: Any?)

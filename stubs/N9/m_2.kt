// Stands in for Play services' DynamiteModule.VersionPolicy.SelectionResult under its shrunk name:
// a local version, b remote version, c the selection.
package N9

class m_2 {
    @JvmField var a: Int = 0
    @JvmField var b: Int = 0
    @JvmField var c: Int = 0
}

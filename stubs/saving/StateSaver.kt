// Stands in for Compose's Saver (androidx.compose.runtime.saveable.Saver) as SwitchTask implements it:
// the scope comes as a plain parameter; SaveScope is Compose's SaverScope.
package saving

typealias SaveScope = androidx.compose.runtime.saveable.SaverScope

interface StateSaver {
    fun save(scope: SaveScope, value: Any?): Any?
    fun restore(value: Any?): Any?
}

/*
 * Supplies a new, empty HashMap with Object keys and values on each call.
 */
package app.style

object HashMapFactory : Function0<HashMap<Object, Object>> {
    override fun invoke(): HashMap<Object, Object> = HashMap<Object, Object>()
}

/*
 * Each call builds a new ScopeHolder pairing the value from E_2.e() with a scope that combines it
 * with the main dispatcher.
 */
package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.util4.ScopeHolder
import Tf.E_2

object ScopeFactory : Function0<ScopeHolder> {
    override fun invoke(): ScopeHolder {
        val job = E_2.e()
        val scope = CoroutineScope(job + Dispatchers.Main)
        return ScopeHolder(job, scope)
    }
}

// Stands in for kotlinx.coroutines.channels.ProducerScope under the shrunk name Vf.u_2.
package Vf

import kotlinx.coroutines.channels.ProducerScope

interface u_2<E> : ProducerScope<E>

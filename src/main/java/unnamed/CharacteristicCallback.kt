/*
 * Dispatches one GATT callback value by the number chosen at construction, passing it to a channel
 * on the shared connection components with trySend so the callback never suspends.
 */
package unnamed

class CharacteristicCallback(
    val owner: ConnectionComponents,
    val number: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (number) {
            0 -> {
                val pair = (p1 as List<Byte>).parseRegistry()
                // Values for which parseRegistry returns null are dropped.
                if (pair != null) {
                    owner.registryChangeRepository.getOrCreateJob(pair.id).trySend(pair.body)
                }
            }

            1 -> {
                owner.writeRepository.pendingWrite.updates.trySend(p1 as Int)
            }

            else -> {
                owner.descriptorWriteRepository.pendingWrite.updates.trySend(p1 as Int)
            }
        }
    }
}

package unnamed

class CharacteristicCallback(
    val owner: ConnectionComponents,
    val number: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // 0 routes parsed id/body pairs to that id's data channel, 1 feeds RSSI, and any other
        // number feeds MTU.
        when (number) {
            0 -> {
                val pair = BleUtils.parseIdBodyPair(p1 as List<Int>)
                // A payload that does not parse is dropped.
                if (pair != null) {
                    owner.dataChannels.channelFor(pair.id).trySend(pair.body)
                }
            }

            1 -> {
                owner.rssi.updates.trySend(p1 as Int)
            }

            else -> {
                owner.mtu.updates.trySend(p1 as Int)
            }
        }
    }
}

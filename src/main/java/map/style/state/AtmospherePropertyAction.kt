/*
 * As an Expected action, marks the owner as applying, sets one named atmosphere property on the
 * map, and hands failure to ConsumerCallback and success to StateActionLogger kind 2.
 */
package map.style.state

import callbacks.ConsumerCallback
import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.None
import com.mapbox.bindgen.Value
import com.mapbox.maps.MapboxMap

class AtmospherePropertyAction(
    val owner: AtmosphereState,
    val mapboxMap: MapboxMap,
    val name: String,
    val value: Value,
    val error: String
) : Expected.Action<None> {
    override fun run(result: None) {
        owner.applying = true
        mapboxMap.setStyleAtmosphereProperty(name, value)
            .onError(ConsumerCallback(name, value, error, 15))
            .onValue(StateActionLogger<None>(name, value, 2))
    }
}

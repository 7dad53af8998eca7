/*
 * Holds a peripheral's serial, private key and optional hardware address; toString masks the key.
 */
package unnamed

data class ConnectionData(
    val serial: String,
    val privateKey: String,
    val hwAddress: String?,
) { override fun toString(): String = "ConnectionData(serial=$serial, privateKey=***, hwAddress=$hwAddress)"  }

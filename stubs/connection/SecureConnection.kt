// Stands in for the HTTP client's TLS connection; the session hands on to an okhttp3 Handshake.
package connection

import java.security.cert.Certificate
import okhttp3.Handshake

class SecureConnection(@JvmField val session: SecureSession?)

class SecureSession(private val handshake: Handshake) {
    fun certificates(): List<Certificate> = handshake.peerCertificates
}

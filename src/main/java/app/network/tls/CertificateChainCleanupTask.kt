/*
 * Returns a host's certificate chain cast to X509 certificates. The chain is first cleaned by the
 * holder's chain cleaner when one is set, and otherwise left unchanged.
 */
package app.network.tls

import java.security.cert.Certificate
import java.security.cert.X509Certificate

internal class CertificateChainCleanupTask(
    private val handshake: ChainCleanerHolder,
    private val chain: List<Certificate>,
    private val host: String,
) : () -> List<X509Certificate> {
    override operator fun invoke(): List<X509Certificate> =
        (handshake.chainCleaner?.clean(host, chain) ?: chain).map { it as X509Certificate }
}

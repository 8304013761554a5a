/*
 * Looks up the trusted certificate that signed a given certificate.
 */
package app.net.tls;

import java.security.cert.X509Certificate;

public interface TrustRootIndex {

    X509Certificate findTrustedIssuer(X509Certificate x509Certificate);
}

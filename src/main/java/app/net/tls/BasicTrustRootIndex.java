/*
 * Indexes a fixed set of CA certificates by subject name, so that the issuer of a certificate can
 * be found by looking up its issuer name and then checking the signature. The constructor fills
 * the map once and findTrustedIssuer only reads it. Equality and hashing follow the map's
 * contents.
 */
package app.net.tls;

import kotlin.jvm.internal.Intrinsics;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class BasicTrustRootIndex implements TrustRootIndex {

    /**
     * Maps each subject X500Principal to a LinkedHashSet of certificates with that subject;
     * several CAs may share one name, and an equal certificate passed twice is stored once.
     */
    public final LinkedHashMap trustedCerts;

    public BasicTrustRootIndex(X509Certificate... x509CertificateArr) {

        this.trustedCerts = new LinkedHashMap();
        int i = 0;
        for (int length = x509CertificateArr.length; i < length; i++) {
            X509Certificate caCert = x509CertificateArr[i];
            X500Principal X500Principal = caCert.getSubjectX500Principal();
            Intrinsics.checkNotNullExpressionValue(X500Principal, "caCert.subjectX500Principal");
            Object obj = this.trustedCerts.get(X500Principal);
            if (obj == null) {
                obj = new LinkedHashSet();
                this.trustedCerts.put(X500Principal, obj);
            }
            ((Set) obj).add(caCert);
        }
    }

    @Override
    public final X509Certificate findTrustedIssuer(X509Certificate certificate) {
        X509Certificate trustedIssuer = null;
        X500Principal issuer = certificate.getIssuerX500Principal();
        Set<X509Certificate> set = (Set) this.trustedCerts.get(issuer);
        // No certificate has a matching subject name, so null is returned without any signature
        // check.
        if (set == null) {
            return null;
        }
        // The issuer is the first candidate whose key verifies the certificate's signature
        for (X509Certificate candidate : set) {
            try {
                certificate.verify(candidate.getPublicKey());
                trustedIssuer = candidate;
            } catch (Exception e) {
                // A verify that fails with any exception just moves on to the next candidate; if
                // none verifies, trustedIssuer stays null.
                continue;
            }
            break;
        }
        return trustedIssuer;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof BasicTrustRootIndex) && Intrinsics.areEqual(((BasicTrustRootIndex) obj).trustedCerts, this.trustedCerts));
    }

    @Override
    public final int hashCode() {
        return this.trustedCerts.hashCode();
    }
}

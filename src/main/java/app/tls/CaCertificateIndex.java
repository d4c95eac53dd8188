/*
 * Index of CA certificates used to find the certificate that signed a given one. The constructor
 * groups certificates by subject name into insertion-ordered sets; findIssuer looks up the cert's
 * issuer name among those subjects and returns the first candidate whose public key verifies the
 * cert's signature, or null. Equality and hash depend only on the map.
 */
package app.tls;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import util.NullChecks;

public final class CaCertificateIndex implements IssuerLookup{

  /**
   * Keys are each certificate's subject principal, which findIssuer matches against a cert's
   * issuer; equal certificates under one subject are stored once.
   */
  public final LinkedHashMap certsByIssuer;

  public CaCertificateIndex(X509Certificate... certs) {
    NullChecks.checkParameter(certs, "caCerts");
    LinkedHashMap certsByIssuer = new LinkedHashMap();

    for (X509Certificate cert: certs) {
      X500Principal subject = cert.getSubjectX500Principal();
      NullChecks.checkValue(subject, "");
      java.util.Set certsForSubject = (java.util.Set) certsByIssuer.get(subject);
      if (certsForSubject == null) {
        certsForSubject = new LinkedHashSet();
        certsByIssuer.put(subject, certsForSubject);
      }

      certsForSubject.add(cert);
    }

    this.certsByIssuer = certsByIssuer;
  }

  @Override
  public final X509Certificate findIssuer(X509Certificate cert){
    NullChecks.checkParameter(cert, "cert");
    X500Principal issuer = cert.getIssuerX500Principal();
    Set potentialIssuers = (Set) this.certsByIssuer. get(issuer);

    if (potentialIssuers == null) {
      return null;
    } else {
      for (Object potentialIssuer: potentialIssuers) {
        Object candidate = potentialIssuer;
        try{
          // verify throws when this candidate's key did not sign the cert; the exception is
          // swallowed and the next candidate, in constructor order, is tried.
          cert.verify(((X509Certificate) candidate).getPublicKey());

          return (X509Certificate) candidate;
        } catch(Exception exception) {}
      }
    }

    return null;
  }

  @Override
  public final boolean equals(Object other){
    if(other == this){
      return true;
    } else {
      return other instanceof CaCertificateIndex && NullChecks.areEqual(((CaCertificateIndex)other).certsByIssuer, this.certsByIssuer);
    }
  }

  @Override
  public final int hashCode(){
    return certsByIssuer.hashCode();
  }
}

package unnamed;

/** The certificate list of CertificateDetailActivity, as ServiceFactory (case 19) makes it. */
public final class CertificateDetailState extends CertificateAdapter {
}

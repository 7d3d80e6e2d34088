/*
 * Tomcat NIO2 HTTP/1.1 protocol handler that, before registering an SSL host configuration,
 * replaces its keystore password with the result of `MaxviewKeyStorePass.decrypt`.
 */
package com.evmeto.keystore;

import java.util.Optional;

import org.apache.coyote.http11.Http11Nio2Protocol;
import org.apache.tomcat.util.net.SSLHostConfig;
import org.apache.tomcat.util.net.SSLHostConfigCertificate;

public class MaxviewHttp11Nio2Protocol extends Http11Nio2Protocol {

	/**
	 * Only the first certificate of the configuration gets its password replaced; any others keep
	 * theirs.
	 */
	@Override
	public void addSslHostConfig(SSLHostConfig conf) {
		// decrypt the certificate password for connection over SSL
		Optional<SSLHostConfigCertificate> cert = conf.getCertificates().stream().findFirst();
		if(cert.isPresent()) {
			cert.get().setCertificateKeystorePassword(MaxviewKeyStorePass.decrypt(cert.get().getCertificateKeystorePassword()));
		}
		// The base class is called after the password is replaced, so Tomcat registers the config
		// with the decoded value.
		super.addSslHostConfig(conf);
	}

}

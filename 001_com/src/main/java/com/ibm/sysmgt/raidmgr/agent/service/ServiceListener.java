/*
 * Accepts TLS 1.3 connections on a port, requiring client certificates, and hands each accepted
 * socket to MaxViewServiceProvider.addConnection together with the service given at construction.
 * Either constructor loads the same keystore file twice, once as the trust store and once as the
 * server key source, then builds the SSL context and the listening socket. run loops on accept
 * until stopListener sets the shared stop flag and closes the socket. A failure during setup is
 * only logged, so the listener may run with no socket.
 */
package com.ibm.sysmgt.raidmgr.agent.service;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.evmeto.keystore.MaxviewKeyStorePass;
import com.bratavik.maxview.util.WebServerProperties;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.net.InetAddress;
import java.net.SocketException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLServerSocketFactory;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;

/**
 * This class represents a service listener. It listens for browser connections
 * and passes socket connections to an appropriated registered interface.
 */

public final class ServiceListener extends Thread {

    private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();
    private SSLServerSocket listenSocket;
    private ServiceIntf service;
    /**
     * Static, so it is shared by every listener instance; handoffs to the provider from several
     * listeners are made one at a time.
     */
    private final static Object LOCK = new Object();
    /**
     * Resolved once when the class loads; when it is null, no keystore is loaded and the key
     * manager factory is never initialized.
     */
    private static final String KEY_STORE_PASSWORD= MaxviewKeyStorePass.decrypt(WebServerProperties.getBufferString());
    
    /**
     * The only protocol left enabled on the listening socket.
     */
    private static final String TLS_VERSION = "TLSv1.3";
    
    /**
     * Written by stopListener from another thread and polled by run; being atomic makes the write
     * visible to the listener thread.
     */
    private AtomicBoolean stop = new AtomicBoolean(false);
    /**
     * Listener implementation constructor.
     *
     * @param port the port the listener listens
     * @param service the service
     */
    public ServiceListener(int port, ServiceIntf service) {
        // The port is put in the thread name so each listener can be told apart; as a daemon
        // thread it does not keep the JVM alive.
        super("RaidMan:Agent:Server:Listener " + port);
        setDaemon(true);

        // Bad arguments are only traced; construction carries on with them.
        if (port < 0) {
            LOGGER.trace("port is negative");
        }

        if (service == null) {
            LOGGER.trace("service is null");
        }

        try {
            // The keystore's certificates become the anchors used to verify client certificates.
            KeyStore trustStore = getTrustStore();
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(trustStore);
           
            // The same file is read again, this time as the source of the server's own key and
            // certificate.
            KeyStore keyStore = getTrustStore();
            KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            if (KEY_STORE_PASSWORD!=null){
                keyManagerFactory.init(keyStore, KEY_STORE_PASSWORD.toCharArray());
            }
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(keyManagerFactory.getKeyManagers(), trustManagerFactory.getTrustManagers(), SecureRandom.getInstanceStrong());

            SSLServerSocketFactory factory = sslContext.getServerSocketFactory();
            // If any step above throws, the exception is logged and listenSocket stays null, so
            // run accepts nothing.
            listenSocket = (SSLServerSocket) factory.createServerSocket(port);
            // A client must present a certificate that chains to the trust store, otherwise its
            // handshake fails.
            listenSocket.setNeedClientAuth(true); //mutual authentication
            listenSocket.setEnabledProtocols(new String[] {TLS_VERSION}); // enable protocols    
        } catch (KeyManagementException | UnrecoverableKeyException | NoSuchAlgorithmException | KeyStoreException | IOException e) {
            LOGGER.error("Exception occurred: " + e.getMessage());  
        }   
    
        this.service = service;

    }

    /**
     * Listener implementation constructor.
     *
     * @param port the port the listener listens
     * @param service the service
     * @param bindAddr the network interface address
     */
    public ServiceListener(int port, ServiceIntf service, InetAddress bindAddr) {
        // Same setup as the other constructor, but the socket is bound to the given local address;
        // a backlog of 0 lets the socket implementation choose its default queue length.
        setDaemon(true);

        if (port < 0) {
            LOGGER.trace("port is negative");
        }

        if (service == null) {
            LOGGER.trace("service is null");
        }

        if (bindAddr == null) {
            LOGGER.trace("bindAddr is null");
        }

        try {
            KeyStore trustStore = getTrustStore();
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(trustStore);

            KeyStore keyStore = getTrustStore();
            KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            if (KEY_STORE_PASSWORD!=null){
                 keyManagerFactory.init(keyStore, KEY_STORE_PASSWORD.toCharArray());
            }
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(keyManagerFactory.getKeyManagers(), trustManagerFactory.getTrustManagers(), SecureRandom.getInstanceStrong());

            SSLServerSocketFactory factory = sslContext.getServerSocketFactory();
            listenSocket = (SSLServerSocket) factory.createServerSocket(port, 0, bindAddr);
            listenSocket.setNeedClientAuth(true); //mutual authentication
            listenSocket.setEnabledProtocols(new String[] {TLS_VERSION}); // enable protocols
        } catch (KeyManagementException | UnrecoverableKeyException | NoSuchAlgorithmException | KeyStoreException | IOException e) {
            LOGGER.error("Exception occurred: " + e.getMessage());  
        }
        this.service = service;
    }

    /**
     * Helper method to get KeyStore with all the trusted certificates
     *
     * @return KeyStore
     */
    private KeyStore getTrustStore() {
        // Returns null only when no keystore instance could be created; otherwise it returns the
        // instance, loaded only if the password was present and the file was read.
        KeyStore trustStore = null;
        try {
            trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // The directory path is joined directly to "conf", so it must already end with a
            // separator.
            InputStream trustStoreInputStream = new FileInputStream(JCRMUtil.getMaxViewApacheDirectoryPath() + "conf" + File.separator + "maxview.p12");
            try {
                if (KEY_STORE_PASSWORD!=null){
                    trustStore.load(trustStoreInputStream, KEY_STORE_PASSWORD.toCharArray());
                }
            } finally {
                // Closing in finally releases the file handle even when load throws.
                try {
                    trustStoreInputStream.close();
                } catch (IOException ex) {
                    LOGGER.error("Exception caught while closing the trustStore InputStream: " + ex);
                }
            }
        } catch (NoSuchAlgorithmException | CertificateException | KeyStoreException | IOException ex) {
            LOGGER.error("Exception occurred while loading trust store: " + ex.getMessage());
        }
        return trustStore;
    }

    /**
     * The main run method.
     */
    @Override
    public void run() {
        while (!stop.get()) {

            try {
                SSLSocket client = null;

                if (listenSocket != null) {
                    // Blocks until a client connects; the TLS handshake is not forced here and
                    // happens on the socket's first I/O.
                    client = (SSLSocket) listenSocket.accept();

                    if (client != null) {
                        synchronized (LOCK) {
                            // Ownership of the socket passes to the provider, which serves it with
                            // this listener's service.
                            MaxViewServiceProvider.addConnection(client, service);
                        }
                    }
                }
            } catch (InterruptedIOException e) {
                LOGGER.error(e.toString(), e);
            } catch (SocketException e) {
                LOGGER.error(e.toString(), e);
            } catch (IOException e) {
                LOGGER.error(e.toString(), e);
            }
        
        }
    }

    /**
     * Stops the listener from any thread: raises the flag, interrupts the thread, and closes the
     * socket so a blocked accept returns.
     */
    public void stopListener() {
        // The flag is set before the socket is closed, so when accept fails the loop sees it and
        // exits instead of waiting again.
        stop.set(true);
        try {
            interrupt();
            if (listenSocket != null) {
                listenSocket.close();
            }
        } catch (IOException e) {
            LOGGER.debug("IOException occurred", e);
        } finally {
            // Cleared even if close fails, so run never reuses the socket.
            listenSocket = null;
        }
    }

}

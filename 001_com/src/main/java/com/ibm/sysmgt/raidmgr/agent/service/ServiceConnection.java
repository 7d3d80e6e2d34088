package com.ibm.sysmgt.raidmgr.agent.service;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;

/**
 * This class runs in a seperate thread and facilitates communication between
 * client and server.
 * 
 */
public class ServiceConnection extends Thread {
    
    /**
     * JCRM Logger instance
     */
    private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();
	
	/**
	 * Socket connected to client
	 */
	private Socket client;

	/**
	 * Service run for this client connection
	 */
	private ServiceIntf service;
	
	/**
	 * LOCK Object
	 */
	private static final Object LOCK = new Object();

	/**
	 * Constructs ServiceConnection that allows a given service to be run for a
	 * given connection.
	 * 
	 * @param client
	 *            a connected client
	 * @param service
	 *            a service
	 */
	public ServiceConnection(Socket client, ServiceIntf service) {
		super("Server.Connection:");
		// As a daemon, an open connection does not keep the JVM alive.
		this.setDaemon(true);
		if (client != null) {
			this.client = client;
			// The peer's address and port are added so each connection thread has its own name.
			String name = "Server.Connection:" + client.getInetAddress().getHostAddress() + ":" + client.getPort();
			setName(name);
		}
		if (service != null) {
			this.service = service;
		}
	}

	/**
	 * Provides the Internet Address of the client.
	 * 
	 * @return InetAddress - address of the requesting client
	 */
	public InetAddress getClientInetAddress() {
		return client.getInetAddress();
	}

	/**
     * Provides the port used by the client
     * 
     * @return int - client port
     */
	public int getClientPort() {
		return client.getPort();
	}

	/**
	 * Provides the port at which the client connected
	 * 
	 * @return int - local port
	 */
	public int getLocalPort() {
		return client.getLocalPort();
	}

	/**
	 * While connected to the client, handles the request and writes back
	 */
	@Override
	public void run() {
		// LOCK is static, so only one connection in the whole process runs its service at a time;
		// the others wait here.
		synchronized (LOCK) {
			try {
				try (InputStream in = client.getInputStream();
						OutputStream out = client.getOutputStream()) {
					service.runService(in, out);
					client.close();
				} 
			} catch (IOException e) {
				LOGGER.error(e.toString(), e);
			} finally {
				// This runs in finally, so the connection list is pruned even when the service or
				// the streams throw.
				MaxViewServiceProvider.endConnection();
			}
		}
	}

}

package com.ibm.sysmgt.raidmgr.agent.service;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.SerializablePermission;
import java.io.Writer;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.AllPermission;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Contains several ServiceListeners. This class has the capability to provide
 * addition removal of services dynamically at runtime.
 */
public class MaxViewServiceProvider {

    /**
     * constant int for the max connections
     */
    public static final int MAX_CONNECTIONS = 50;

    /**
     * lock
     */
    private static final Lock LOCK = new ReentrantLock();
    
    /**
     * JCRM Logger instance
     */
    private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();
    
    /**
	 * Maximum connections
	 */
	private static int maxConnections;

	/**
	 * Vector containing all of the server connection threads
	 */
    private static Vector connections;

    /**
     * Lock Object
     */
    private final Object lockObject = new Object();
    
	/**
	 * Hashtable containing host-names/port numbers, and the ServiceListeners
	 * which contain server sockets setup on those ports.
	 */
    private Hashtable services;
	
	/**
	 * Adds a connection to be handled by a given service
	 * 
	 * @param s a new client socket
	 * @param service the service to handle the new client
	 */
	static void addConnection(Socket s, ServiceIntf service) {
		if (s == null) 
			LOGGER.trace("s is null");
		
		LOCK.lock();
		LOGGER.trace("LOCK acquired");
		try {
			if (service == null) 
				LOGGER.trace("service is null");
			
			// Connections is static, so this limit counts clients from every listener of every
			// provider. With the default 50, a 51st concurrent client gets a bare HTTP 503 and its
			// socket is closed; no thread is started.
			if (connections.size() >= maxConnections) {
				try {
					final Writer writer = new OutputStreamWriter(s.getOutputStream(), StandardCharsets.UTF_8);
					PrintWriter out = new PrintWriter(writer, true);
					out.println("HTTP/1.1 503 Service Unavailable");
					out.println();
					out.println();
					out.flush();
					out.flush();
					s.close();
					// The socket was connected before close, so getInetAddress and getPort still
					// report the peer here.
					LOGGER.error("Connection refused to " 
							+ s.getInetAddress().getHostAddress() + ":" 
							+ s.getPort()
							+ ": max connections reached.");
				} catch (IOException e) {
					LOGGER.error(e.toString(), e);
				}
			} else {
				// The thread is added before start, so the endConnection call made from its own
				// run always finds an entry to prune.
				final ServiceConnection c = new ServiceConnection(s, service); 
				connections.addElement(c);
				c.start();
			}
		} finally {
			LOCK.unlock();
		}
	}

	/**
	 * Notifies the ServiceProvider that a connection has died, should not be
	 * called by the client.
	 */
	public static void endConnection() {
		LOCK.lock();
		LOGGER.trace("LOCK acquired");
		try {
			// iterate backwards so removals do not skip the following element
			for (int i = connections.size() - 1; i >= 0; i--) {
				// This removes every finished thread, not only the caller. The calling thread is
				// still alive at that point, so its own entry goes on a later call.
				final ServiceConnection c = (ServiceConnection) connections.elementAt(i);
				if (!c.isAlive()) 
					connections.removeElementAt(i);
			}
		} finally {
			LOCK.unlock();
		}
	}
	
	/**
	 * Provides the HTTP date format.
	 * 
	 * @return DateTimeFormatter - the required format
	 */
	public static DateTimeFormatter getHTTPDateFormat() {
		// The fixed GMT zone and US locale keep day and month names in English abbreviations
		// whatever the default locale is, as HTTP dates require.
		DateTimeFormatter formatter = 
				DateTimeFormatter.ofPattern("EEE, dd MMM yyyy HH:mm:ss zz")
				.withZone(ZoneId.of("GMT"))
				.withLocale(Locale.US);
		return formatter;
	}

	/**
	 * Constructs a new ServiceProvider
	 */
	public MaxViewServiceProvider() {
		this(MAX_CONNECTIONS);
	}

    /**
	 * Creates a new ServiceProvider with the specified number of maximum
	 * connections at any time.
	 * 
	 * @param maxConnections
	 *            maximum connections at any one time
	 */
	public MaxViewServiceProvider(int maxConnections) {
		LOCK.lock();
		LOGGER.trace("LOCK acquired");
		try {
			if (maxConnections < 0)
				LOGGER.trace("maxConnections is in negative");
			// Both fields are static, so constructing another provider resets the limit for all
			// listeners and drops tracking of connections already running.
			MaxViewServiceProvider.maxConnections = maxConnections;
			// The argument is only an initial capacity, not a cap. A negative value makes Vector
			// throw IllegalArgumentException after the trace above.
			connections = new Vector(maxConnections);
			services = new Hashtable();
		} finally {
			LOCK.unlock();
		}
	}


	/**
	 * Adds a service to be handled on a given port
	 * 
	 * @param service
	 *            service to run
	 * @param port
	 *            port on which the server listens
	 */
	public void addService(ServiceIntf service,	int port) {
		if (service == null)
			LOGGER.trace("service is null");
		if (port < 0)
			LOGGER.trace("Port is in negative");
		
		// This overload keys services by the boxed port. The bind-address overload keys by
		// host-address string, so the two kinds of key never match each other.
		final Integer key = port;
		if (services.get(key) != null) {
		    LOGGER.error("Port " + port + " already in use, Service " + service + "failed to start.");
			throw new IllegalArgumentException("Port " + port + " already in use.");
		}
		ServiceListener listener = null;
		listener = new ServiceListener(port, service);
		// The listener is registered before it starts, so removeService can find and stop it as
		// soon as this returns.
		services.put(key, listener);
		listener.start();
	}

    /**
	 * Adds a service to be handled on a given port
	 * 
	 * @param service
	 *            service to run
	 * @param port
	 *            port on which the server listens
	 * @param bindAddr
	 *            address on which the server listens
	 */
	public void addService(ServiceIntf service,	int port, InetAddress bindAddr) {
		if (service == null)
			LOGGER.trace("service is null");
		if (port < 0)
			LOGGER.trace("Port is in negative");
		
		if (bindAddr != null) {
			// Only the address is checked, so a second service on the same address is refused even
			// on a different port.
			if (services.get(bindAddr.getHostAddress()) != null) {
			    LOGGER.error("Port " + port + " already in use, Service " + service + "failed to start.");
				throw new IllegalArgumentException("Port " + port + " already in use.");
			}
			ServiceListener listener = null;
			listener = new ServiceListener(port, service, bindAddr);
			services.put(bindAddr.getHostAddress(), listener);
			listener.start();
		} else {
		    // With no address, nothing is registered and no exception is thrown.
		    LOGGER.debug("bindAddr is null, unable to start service listener");
		}
	}

	/**
	 * Removes the service that is on the given port
	 * 
	 * @param port
	 *            port on which the service operates
	 */
	public final void removeService(int port) {
		if (port < 0)
			LOGGER.trace("port is in negative");
		
		// Integer.equals compares values, so this matches the autoboxed key stored by addService.
		final Integer key = new Integer(port);
		final ServiceListener listener = (ServiceListener) services.get(key);
		if (listener == null) return;// no service with this port
		
		final SecurityManager securityManager = System.getSecurityManager();
        if (securityManager != null)
            securityManager.checkPermission(new AllPermission());
		listener.stopListener();
		
        services.remove(key);
	}

	/**
	 * Removes the service that is on the given address
	 * 
	 * @param hostAddress
	 *            address on which the service operates
	 */
	public final void removeService(String hostAddress) {
		if (hostAddress == null)
			LOGGER.trace("hostAddress is null");
		
		final ServiceListener listener = (ServiceListener) services.get(hostAddress);
		if (listener == null) return;// no service with this hostAddress
		
		final SecurityManager securityManager = System.getSecurityManager();
        if (securityManager != null)
        	securityManager.checkPermission(new AllPermission());
		listener.stopListener();
        
        services.remove(hostAddress);
	}

	/**
	 * Interrupts all connection threads and stops all ServiceListeners.
	 */
	public final void stopAllServiceListener() {
		synchronized (lockObject) {
		    // interrupt only sets a flag, and a thread blocked in classic socket I/O is not woken
		    // by it.
		    LOCK.lock();
		    try {
		        final Iterator<ServiceConnection> it = connections.iterator();
                while(it.hasNext()) {
                    final ServiceConnection serviceConnection = it.next(); 
                    serviceConnection.interrupt();
                }
		    } finally {
		        LOCK.unlock();
		    }
            
            // Iterating over a copy lets entries be removed from services inside the loop.
            final Hashtable servicesTemp = new Hashtable(services);
            final Set<Object> keySet = servicesTemp.keySet();
            final Iterator<Object> iterator = keySet.iterator();
            while (iterator.hasNext()) {
                  Object key = iterator.next();
                  final ServiceListener serviceListener = (ServiceListener) services.get(key);
                  serviceListener.stopListener();
                  
                  final SecurityManager securityPermission = System.getSecurityManager();
                  if (securityPermission != null)
                  	securityPermission.checkPermission(new SerializablePermission("enableSubclassImplementation"));
                  
                  services.remove(key);
            }
		}
	}
}

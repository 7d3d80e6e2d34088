package com.ibm.sysmgt.raidmgr.dataproc.util;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.rmi.RemoteException;

/**
 * Extends RemoteException so it can be thrown from RMI remote methods. It keeps its own copies of
 * the message and cause for toString.
 */
public class DataProcException extends RemoteException {
	private static final long serialVersionUID = 1L;

	private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

	private String string;

	private Throwable nestedException;

	public DataProcException() {
	}

	public DataProcException(String s) {
		super(s);
		if (null == s) {
			LOGGER.trace("s is null");
		}
		string = s;
	}

	/**
	 * Constructs a DataProcException object with the message and throwable
	 * instance.
	 *
	 * @param s
	 *            the detail message of the throwable.
	 * @param e
	 *            object that represents the error.
	 */
	public DataProcException(String s, Throwable e) {
		super(s, e);
		if (null == s) {
			LOGGER.trace("s is null");
		}
		if (null == e) {
			LOGGER.trace("e is null");
		}
		string = s;
		nestedException = e;
	}

	/**
	 * Constructs a DataProcException object with the throwable object.
	 *
	 * @param e
	 *            The Throwable instance that represents the exception.
	 */
	public DataProcException(Throwable e) {
		// The superclass gets "" as its message while string stays null, so toString shows
		// "DataProcException (null), nested exception is ..." for this constructor.
		super("", e);
		if (null == e) {
			LOGGER.trace("e is null");
		}
		nestedException = e;
	}

	/**
	 * Starts with toString, so the result always includes the nested exception's toString. Each
	 * call with a nested exception also writes an error log entry, so repeated calls log
	 * repeatedly.
	 */
	public String getMessage() {
		final String sep = System.getProperty("line.separator");
		final StringBuffer message = new StringBuffer(toString()).append(sep);
		if (nestedException != null) {
			try {
				final StringWriter sw = new StringWriter();
				final PrintWriter pw = new PrintWriter(sw);
				LOGGER.error("An exception occured" + nestedException.getMessage());
				message.append(sw.toString()).append(sep);
				pw.close();
				sw.close();
			} catch (final IOException ex) {
				message.append(nestedException.toString());
			}
		}
		return message.toString();
	}

	public String toString() {
		return new String("DataProcException (" + string
				+ "), nested exception is " + nestedException);
	}
}

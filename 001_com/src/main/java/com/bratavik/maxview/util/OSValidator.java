/*
 * Checks whether the storage manager agent, CIM server and Redfish services are running, and
 * starts Redfish, by running platform commands and parsing their standard output. The host is
 * classified once from the lowercased os.name; each public status method picks a Windows, Unix or
 * Solaris branch in that order and hands a command to a private parser for that platform (sc
 * query, a shell pipeline, svcs -l, or an init script). getServiceStatusAndKillForWindows runs a
 * caller-supplied command, reads StartMode and ProcessId values from it and force-kills that
 * process when the start mode is Auto.
 */
package com.bratavik.maxview.util;

import com.ibm.sysmgt.raidmgr.cimadapter.facade.ServerFacade;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.SerializablePermission;
import java.nio.charset.StandardCharsets;
import java.security.Permission;

public class OSValidator {

	/**
	 * Read and lowercased once at class loading, so every is* check matches lowercase substrings.
	 */
	private static String OS = System.getProperty("os.name").toLowerCase();
	
	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
	
	/**
	 * Runtime.exec(String) splits the command on whitespace and uses no shell, so pipes or quoting
	 * would not work here. Only standard output is read, as UTF-8, and lines are joined with no
	 * separators, so callers can only test for substrings.
	 */
	private static StringBuffer exec(String cmd) throws IOException {
		Process process = Runtime.getRuntime().exec(cmd);
		StringBuffer output = new StringBuffer();
		if (null != process) {
			// If a security manager denies the permission, SecurityException propagates to the
			// caller before any output is read.
			SecurityManager securityPermission = System.getSecurityManager();
			if (securityPermission != null) {
				Permission permission = new SerializablePermission("enableSubclassImplementation");
				securityPermission.checkPermission(permission);
			}
			 String line;
			try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), "UTF-8"))) {
				line = reader.readLine();
				output.append(line);
				for (; null != line; line = reader.readLine()) {
					output.append(line);
				}
			}
		}
		return output;
	}
	
	/**
	 * Windows is tested first, then Unix, then Solaris; any other OS name yields false.
	 */
	public static boolean getmaxViewAgentServiceStatus() throws IOException
	{
		boolean returnStatus = false;
		if (isWindows())
		{
			returnStatus =  getServiceStatusForWindows("maxviewStorageManagerAgent");
		}
		else if (isUnix())
		{
			// The pipeline prints the PID of the first matching java process, or nothing at all,
			// so a non-empty first line means running; it needs the /bin/sh wrapper used by
			// getServiceStatusForUnix.
			final String agentServiceCmdUnix = "ps axwww | grep java | grep StorMan | grep ManagementAgent | grep -v grep | head -1 | awk '{print $1}'";
			returnStatus = getServiceStatusForUnix(agentServiceCmdUnix);
		}
		else if (isSolaris())
		{
			final String agentServiceCmdSolaris = "svcs -l ADPTstor_agent";
			returnStatus = getServiceStatusForSolaris(agentServiceCmdSolaris);
		}
		else {
			returnStatus =  false;
		}
		return returnStatus;
	}

	/**
	 * Each output line of the form "Name : value" is split on " : ", and later matches overwrite
	 * earlier ones. For example, "StartMode : Auto" and "ProcessId : 1234" lead to running
	 * "taskkill /PID 1234 /F".
	 */
	public static void getServiceStatusAndKillForWindows(String command){
		if (command == null)
		{
			LOGGER.trace("command is null");
		}
		if (isWindows())
		{
			String startMode="";
			// "0" means no process ID was found, and it blocks the kill below.
			String processID = "0";
			Process process = null;
			try {
				process = Runtime.getRuntime().exec(command);
			} catch (IOException e) {
				LOGGER.info("Exception occurrred while checking the maxview web service dur to " + e.getMessage());
			}
			if(process != null)
			{
				try (InputStream eisAgentInputStream = process.getInputStream();
					 InputStreamReader eisAgentInputStreamReader = new
							 InputStreamReader(eisAgentInputStream, StandardCharsets.UTF_8);
					 BufferedReader bufferReader = new BufferedReader(eisAgentInputStreamReader);) {
					SecurityManager sm = System.getSecurityManager();
					if (sm != null)
					{
						Permission permission = new SerializablePermission("enableSubclassImplementation");
						sm.checkPermission(permission);
					}
					String line;
					while ((line=bufferReader.readLine())!= null)
					{
						if (!line.trim().isEmpty())
						{
							if (line.contains("StartMode"))
							{
								startMode = line.split(" : ")[1];
							}
							if (line.contains("ProcessId"))
							{
								processID = line.split(" : ")[1];
							}
						}
					}
				}
				catch (IOException | SecurityException | IllegalArgumentException e)
				{
					LOGGER.info("Exception occurrred while checking the maxview web service due to " + e.getMessage());
				}
			}
			// The kill runs only for an Auto start mode, compared case-insensitively, and a
			// process ID other than "0".
			if (startMode.equalsIgnoreCase("Auto") && !processID.equalsIgnoreCase("0"))
			{
				command = "taskkill /PID " + processID + " /F";
				try {
					LOGGER.info("Gracefully stopping of maxview web server with process ID as " + processID);
					// The taskkill process is neither waited on nor checked for its exit status.
					Runtime.getRuntime().exec(command);
				} catch (IOException  | SecurityException e) {
					LOGGER.info("Exception occurrred while checking the maxview web service due to " +e.getMessage());
				}
			}
		}
	}

	/**
	 * The command runs without a shell. The result comes from the last line that starts with
	 * "enabled".
	 */
	private static boolean getServiceStatusForSolaris(String serviceToCheck) throws IOException {
		Process process = null ;
		boolean serviceRunning = false ;
		String agentRunning = null ;
		try {
			process = Runtime.getRuntime().exec(serviceToCheck);
			if(process!=null)
			{
				SecurityManager securityPermission = System.getSecurityManager();
				if (securityPermission != null) {
					Permission permission = new SerializablePermission("enableSubclassImplementation");
					securityPermission.checkPermission(permission);

				}
				String line;
				try (BufferedReader input = new BufferedReader(new InputStreamReader(process.getInputStream(), "UTF-8"))) {
					line = input.readLine();
					while (line != null) {
						if(line.trim().startsWith("enabled")) {
							// Takes the text after the first space, so "enabled      true" gives
							// "true" and then true; any other word gives false.
							agentRunning = line.trim().substring(line.trim().indexOf(" ")+1).trim();
							serviceRunning = Boolean.valueOf(agentRunning) ;
						}
						line = input.readLine();
					}
					input.close();
				}
			}
		} catch (SecurityException err) {
			LOGGER.error("SecurityException Occured" + err.getMessage());
		}
		return serviceRunning;
	}

	/**
	 * Wrapping in /bin/sh -c lets pipes work. The service counts as running when the first output
	 * line is non-empty; IOException from exec propagates, and only SecurityException is caught.
	 */
	private static boolean getServiceStatusForUnix(String serviceToCheck) throws IOException {
		Process process ;
		boolean serviceRunning = false ;
		try {
			process = Runtime.getRuntime().exec(new String[] { "/bin/sh", "-c",
					serviceToCheck });
			if(process!=null)
			{
				SecurityManager securityPermission = System.getSecurityManager();
				if (securityPermission != null) {
					Permission permission = new SerializablePermission("enableSubclassImplementation");
					securityPermission.checkPermission(permission);

				}
				String line;
				try (BufferedReader input = new BufferedReader(new InputStreamReader(process.getInputStream(), "UTF-8"))) {
					line = input.readLine();
					// Empty output makes readLine return null at once, so the result stays false.
					while (line != null && (line.length() != 0)) 
					{
						serviceRunning = true ;
						line = input.readLine();
					}
					input.close();
				}
			}
		} catch (SecurityException err) {
			LOGGER.error("SecurityException Occured" + err.getMessage());
		}
		return serviceRunning;
	}

	/**
	 * Queries the service with sc query and reads its STATE line.
	 */
	private static boolean getServiceStatusForWindows(String serviceToCheck) throws IOException {
	    boolean returnStatus = false;
		Process process  ;
		process = Runtime.getRuntime().exec("sc query " + serviceToCheck);
		String line;
		if (process != null) {
			SecurityManager perm = System.getSecurityManager();
			if (perm != null) {
				Permission permission = new SerializablePermission("enableSubclassImplementation");
				perm.checkPermission(permission);
			}

			try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), "UTF-8"))) {
				line = reader.readLine();
				while (line != null) {
					if (line.trim().startsWith("STATE")) {
						// Takes three characters after the first colon and trims them. For
						// example, "STATE : 4  RUNNING" gives "4" and then true, while "1
						// STOPPED" gives "1" and then false. The last STATE line wins.
						String running = line.trim().substring(line.trim().indexOf(":") + 1, line.trim().indexOf(":") + 4).trim();
						if (running.equals("4")) {
							returnStatus = true;
						} else {
							returnStatus = false;
						}
					}
					line = reader.readLine();
				}
			}
		}
	    return returnStatus;
	}

	/**
	 * status starts as true, so the method returns true on an OS matching no branch, and on Unix
	 * or Solaris when the init script is absent.
	 */
	public static boolean isRedfishServiceRunning() throws IOException {
		boolean status = true;
		if(isWindows()) {
			status =  getServiceStatusForWindows("maxviewredfishserver.exe");
		}
		if(isUnix() || isSolaris()) {
			File file=new File("/etc/init.d/stor_redfishserver");
			if(file.exists()) {
				// Running the script with "status" counts as running when its output contains "is
				// running".
				StringBuffer output = exec(file.getAbsolutePath() + " status");				
			    return (output.toString().contains("is running"));
			}			
		}
		return status;
	}

	public static boolean isSolaris() {
		return (OS.indexOf("sunos") >= 0);
	}

	public static boolean isUnix()
	{
		// "nux" matches Linux names and "aix" matches AIX; Solaris ("sunos") matches none of
		// these, so its branches stay reachable.
		return (OS.indexOf("nix") >= 0 || OS.indexOf("nux") >= 0 || OS.indexOf("aix") >= 0) ;
	}

	public static boolean isWindows()
	{
		// Matches any OS name containing "win".
		return (OS.indexOf("win") >= 0);
	}

	/**
	 * Uses the same platform order and default of false as getmaxViewAgentServiceStatus.
	 */
	public static boolean maxViewCIMServerServiceStatus() throws IOException {
		boolean returnStatus = false;
		if (isWindows())
		{
			returnStatus = getServiceStatusForWindows("maxviewStorageManagerCIMServer");
		}
		else if (isUnix())
		{
			// pidof prints the PIDs of running cimserver processes, or nothing when there are
			// none.
			final String cimServiceCmdUnix = "pidof cimserver ";
			returnStatus = getServiceStatusForUnix(cimServiceCmdUnix);
		}
		else if (isSolaris())

		{
			final String cimServiceCmdSolaris = "svcs -l stor_cimserver";
			returnStatus = getServiceStatusForSolaris(cimServiceCmdSolaris);
		}
		else{
			returnStatus =  false;
		}
		return returnStatus ;
	}

	/**
	 * Returns false without starting anything in Redfish local mode; an IOException is logged and
	 * also gives false.
	 */
	public static boolean startRedfishService() {
		try {
			if (ServerFacade.getInstance().isRedfishLocalMode()) {
				return false;
			}
			if (isWindows()) {				
				StringBuffer output = exec("sc start maxviewredfishserver.exe");
				// sc start prints the state it leaves the service in, START_PENDING while it comes
				// up; the query covers a service that was running already (state 4).
				return output.toString().contains("START_PENDING") || getServiceStatusForWindows("maxviewredfishserver.exe");
			} else if (isUnix() || isSolaris()) {
				StringBuffer output = exec("/etc/init.d/stor_redfishserver start");
				// Success is read only from the "[ OK ]" marker in the init script's start output.
				return (output.toString().contains("[ OK ]"));
			}
		} catch (IOException e) {
			LOGGER.error("Error while starting redfish server", e);
		}
		return false;
	}
}

/*
 * Opens and checks TCP firewall ports on Windows and Linux by building command strings for
 * PowerShell, firewall-cmd, iptables or ufw, running them with Runtime.exec and scanning their
 * standard output. Each instance is a bag of mutable fields (port, command name, cmdlet rule,
 * display name, detected distro and version) that setters fill in and the command builders read
 * back, so the order of calls matters. initializeFirewall and unInitializeFirewall are the entry
 * points: they detect the OS, set the fields, ask isFirewallRulesAlreadyExist whether the port is
 * already open, and then call an add, update or remove method. On Linux, getLinuxOSNameAndVersion
 * must run before any branch that reads the distro name or version.
 */
package com.ibm.sysmgt.raidmgr.util;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.SerializablePermission;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

@SuppressWarnings("PMD.LongVariable")
public class FirewallUtility {

  /**
   * One shared logger; every failure here is logged and swallowed rather than thrown, except where
   * a method notes otherwise.
   */
  private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

  /**
   * The string fields are volatile, so each single read or write is seen across threads, but a
   * sequence of setter calls followed by a command build is not atomic.
   */
  private volatile String protocol;

  private volatile String name;

  private volatile String displayName;

  /**
   * First token of most command strings built here; it is set per OS to a PowerShell command,
   * firewall-cmd, iptables or ufw before a builder runs.
   */
  private volatile String commandName;

  private volatile String action;

  /**
   * Kept as text: it is concatenated into commands and regular expressions, and parsed as a number
   * only in getWindowsFirewallPortBaseOnDisplayName.
   */
  private volatile String port;

  /**
   * PowerShell cmdlet placed after commandName, e.g. New-NetFirewallRule, Get-NetFirewallRule,
   * Set-NetFirewallRule or Remove-NetFirewallRule.
   */
  private volatile String rule;

  /**
   * Starts empty so the toUpperCase and contains checks in the Linux branches run without a null
   * before detection; if no ID line is found it stays empty and no distro branch matches.
   */
  private volatile String linuxOperatingSystemName = "";

  /**
   * Starts empty; if a distro ID matches but no VERSION_ID was read, Double.parseDouble("") throws
   * NumberFormatException, which initializeFirewall and unInitializeFirewall catch.
   */
  private volatile String linuxOperatingVersion = "";

  /**
   * unInitializeFirewall removes the previous port, not this one, when both web server ports are
   * set.
   */
  private volatile String currentWebServerPort;

  private volatile String previousWebServerPort;

  /**
   * When redfishBasedManagement is true, unInitializeFirewall removes this port instead of either
   * web server port.
   */
  private volatile String redfishEventListenerPort;

  private boolean redfishBasedManagement;

  /**
   * Null ports are accepted and only traced; the Redfish fields keep their defaults (null and
   * false).
   */
  public FirewallUtility(final String currentWebServerPort, final String previousWebServerPort) {
    if (currentWebServerPort == null) {
      LOGGER.trace("currentWebServerPort is null");
    }
    if (previousWebServerPort == null) {
      LOGGER.trace("previousWebServerPort is null");
    }
    this.currentWebServerPort = currentWebServerPort;
    this.previousWebServerPort = previousWebServerPort;
  }

  /**
   * Used for the Redfish event listener; both web server ports stay null, so unInitializeFirewall
   * relies on the flag and this port.
   */
  public FirewallUtility(String redfishEventListenerPort, boolean redfishBasedManagement) {
    if (redfishEventListenerPort == null) {
      LOGGER.trace("currentWebServerPort is null");
    }
    if (redfishBasedManagement) {
      LOGGER.trace("redfishBasedManagement is true");
    }
    this.redfishEventListenerPort = redfishEventListenerPort;
    this.redfishBasedManagement = redfishBasedManagement;
  }

  /**
   * With commandName "firewall-cmd" and port "8443" this yields "firewall-cmd --zone=public
   * --add-port=8443/tcp"; no --permanent flag is passed.
   */
  public void addFirewallRuleForLinux() {
    final String firewallRule = getCommandName() + " " + "--zone=public --add-port=" + getPort()
        + "/tcp";
    processFirewallCommands("linux", firewallRule);
  }

  /**
   * Appends an ACCEPT rule to the INPUT chain, e.g. "iptables -A INPUT -p tcp -m tcp --dport 8443
   * -j ACCEPT"; the "photonOs" tag makes processFirewallCommands log its "success" lines.
   */
  public void addFirewallRuleForPhotonOS() {
    final String firewallRule = getCommandName() + " -A INPUT -p tcp -m tcp --dport " + getPort() + " -j ACCEPT";
    processFirewallCommands("photonOs", firewallRule);
  }

  /**
   * iptables -C checks for an identical rule and exits with status 0 only when it exists; waitFor
   * blocks until the command finishes.
   */
  private boolean isPhotonOSRulePresent() {
    try {
      return Runtime.getRuntime().exec(getCommandName() + " -C INPUT -p tcp -m tcp --dport "
          + getPort() + " -j ACCEPT").waitFor() == 0;
    } catch (IOException | SecurityException | IllegalArgumentException e) {
      LOGGER.error("Exception caught on calling isPhotonOSRulePresent()" + e.getMessage());
    } catch (InterruptedException e) {
      // The interrupt flag is restored and the method falls through to false, so
      // initializeFirewall goes on to add the rule.
      Thread.currentThread().interrupt();
    }
    return false;
  }

  public void addFirewallRuleForUbuntuOS() {
    // With port 8443 this runs "ufw allow 8443/tcp"; it reuses the "linux" tag, so output lines
    // containing "success" are logged.
    final String firewallRule = getCommandName() + " allow " + getPort() + "/tcp";
    processFirewallCommands("linux", firewallRule);
  }

  public void addFirewallRuleForWindows() {
    // Runtime.exec(String) splits this on whitespace regardless of the single quotes, so a quoted
    // name containing spaces reaches the command as several arguments.
    final String firewallRule = new StringBuilder().append(getCommandName()).append(" ").append(
        getRule()).append(" -Name '").append(
            getName()).append("' -displayname '").append(getDisplayName()).append(
                "' -Protocol TCP  -LocalPort ").append(
                    getPort()).append(" -Direction Inbound -Action allow").toString();
    processFirewallCommands("windows", firewallRule);
  }

  public String getAction() {
    return action;
  }

  /**
   * Get the value of windows commandName.
   *
   * @return variable commandName
   */
  public String getCommandName() {
    return commandName;
  }

  /**
   * @return the currentWebServerPort
   */
  public String getCurrentWebServerPort() {
    return currentWebServerPort;
  }

  /**
   * Get the value of displayName.
   *
   * @return variable displayName
   */
  public String getDisplayName() {
    return displayName;
  }

  /**
   * Asks whether a rule with the current display name exists, or, with portExist, whether that
   * rule's port filter lists the current port. isFirewallRulesAlreadyExist sets commandName and
   * rule (Get-NetFirewallRule) before calling. Without portExist, a line matches when it contains
   * "name" (any case) and the display name (exact case). With portExist, the rule output is piped
   * into Get-NetFirewallPortFilter and only LocalPort lines are checked. A failed exec leaves
   * process null and the result false.
   */
  public final boolean getFirewallRuleForWindows(final boolean portExist) {

    if (portExist) {
      LOGGER.trace("portExist is true");
    }
    String firewallRule = new StringBuilder().append(getCommandName()).append(" ").append(
        getRule()).append(" -DisplayName '").append(getDisplayName()).append("'").toString();
    // SilentlyContinue keeps a missing rule from raising a PowerShell error; the empty output then
    // leaves the result false.
    if (portExist) {
      firewallRule = new StringBuilder().append(getCommandName()).append(" ").append(
          getRule()).append(" -DisplayName '").append(getDisplayName()).append(
              "' -ErrorAction SilentlyContinue | Get-NetFirewallPortFilter -ErrorAction SilentlyContinue").toString();
    }
    InputStreamReader processInputStreamReader = null;
    BufferedReader bufferReader = null;
    boolean isFirewallPresent = false;

    Process process = null;
    try {
      process = Runtime.getRuntime().exec(firewallRule);
    } catch (IOException | SecurityException | IllegalArgumentException e) {
      LOGGER.error("Exception occured while executing the command due to ", e);
    }

    if (process != null) {
      // If a security manager denies this permission, the SecurityException is not caught here and
      // propagates to the caller; initializeFirewall catches it.
      final SecurityManager securityPermission = System.getSecurityManager();
      if (securityPermission != null) {
        securityPermission.checkPermission(
            new SerializablePermission("enableSubclassImplementation"));
      }

      // try-with-resources closes the process stream, and the finally block also closes the reader
      // wrappers built on it.
      try (InputStream processInputStream = process.getInputStream()) {

        processInputStreamReader = new InputStreamReader(processInputStream, StandardCharsets.UTF_8);
        bufferReader = new BufferedReader(processInputStreamReader);

        String line;
        while ((line = bufferReader.readLine()) != null) {
          if (portExist) {
            // The port is matched on a line mentioning localport only where no other digit
            // adjoins it, so port 80 does not match "LocalPort : 8080".
            // getWindowsFirewallPortBaseOnDisplayName compares numerically.
            if (line.toLowerCase().contains("localport")) {
              // Pattern.quote makes the port text literal inside the expression, so characters in
              // it are not read as regex syntax.
              if (line.matches(".*(?<!\\d)" + Pattern.quote(getPort()) + "(?!\\d).*")) {
                isFirewallPresent = true;
                break;
              }
            }
          } else if (line.toLowerCase().contains("name") && line.contains(getDisplayName())) {
            isFirewallPresent = true;
            break;
          }
        }
      } catch (IOException e) {
        LOGGER.error("Exception caught on calling getFirewallRuleForWindows()" + e.getMessage());
      } finally {
        try {
          if (bufferReader != null) {
            bufferReader.close();
          }
          if (processInputStreamReader != null) {
            processInputStreamReader.close();
          }
        } catch (IOException e) {
          LOGGER.error("Unable to close bufferReader and processInputStreamReader due to ", e);
        }
      }
    }
    return isFirewallPresent;
  }

  // for Linux...
  public String getLinuxOperatingSystemName() {
    return linuxOperatingSystemName;
  }

  public String getLinuxOperatingVersion() {
    return linuxOperatingVersion;
  }

  /**
   * Fills linuxOperatingSystemName and linuxOperatingVersion from the ID and VERSION_ID lines of
   * the release files; it has to run before any Linux branch reads them.
   */
  public final void getLinuxOSNameAndVersion() {

    final String[] cmd = new String[] { "/bin/sh", "-c", "cat /etc/*-release" };
    BufferedReader bufferedReader = null;
    try {
      final Process process = Runtime.getRuntime().exec(cmd);
      final SecurityManager securityPermission = System.getSecurityManager();
      if (securityPermission != null) {
        securityPermission.checkPermission(
            new SerializablePermission("enableSubclassImplementation"));
      }
      bufferedReader = new BufferedReader(
          new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
      String line = "";
      while ((line = bufferedReader.readLine()) != null) {
        // For the line VERSION_ID="7.9" this gives ["VERSION_ID", "\"7.9\""], and the quotes are
        // then stripped to "7.9"; a bare "ID=" splits to one element, and the
        // IndexOutOfBoundsException that follows ends parsing with the values read so far.
        final String[] linuxVersion = line.split("=");
        // Whole-key, case-insensitive comparison, so keys like VERSION_ID or ID_LIKE do not match
        // here.
        if (linuxVersion[0].equalsIgnoreCase("ID")) {
          setLinuxOperatingSystemName(linuxVersion[1].replace("\"", ""));
        } else if (linuxVersion[0].equalsIgnoreCase("VERSION_ID")) {
          setLinuxOperatingVersion(linuxVersion[1].replace("\"", ""));
        }
      }
    } catch (IOException | SecurityException | IndexOutOfBoundsException | PatternSyntaxException e) {
      LOGGER.error("Exception caught on calling getLinuxOSNameAndVersion()" + e.getMessage());
    } finally {
      try {
        if (bufferedReader != null) {
          bufferedReader.close();
        }
      } catch (IOException e) {
        LOGGER.error("Unable to close bufferReader due to ", e);
      }
    }
  }

  /**
   * Get the value of windows name.
   *
   * @return variable name
   */
  public String getName() {
    return name;
  }

  public String getPort() {
    return port;
  }

  public String getPreviousWebServerPort() {
    return previousWebServerPort;
  }

  public String getProtocol() {
    return protocol;
  }

  public String getRedfishEventListenerPort() {
    return redfishEventListenerPort;
  }

  /**
   * Get the value of windows rule.
   *
   * @return variable rule
   */
  public String getRule() {
    return rule;
  }

  /**
   * Checks numerically whether the rule with this display name lists the given port. It builds its
   * command from JCRMUtil.getPowershellCommandName() and its parameters, not from instance fields,
   * and changes no state. A null display name or port returns false without running anything.
   */
  public final boolean getWindowsFirewallPortBaseOnDisplayName(final String displayName,
      final String port) {

    boolean isFirewallPresent = false;

    if (displayName == null || port == null) {
      LOGGER.trace("displayName is null");
    } else {

      final String firewallRule = new StringBuilder().append(JCRMUtil.getPowershellCommandName())
          .append(" Get-NetFirewallRule -DisplayName '")
          .append(displayName)
          .append("'")
          .append(" | Get-NetFirewallPortFilter")
          .toString();
      Process process = null;
      try {
        process = Runtime.getRuntime().exec(firewallRule);
      } catch (IOException | SecurityException | IllegalArgumentException e) {
        LOGGER.error(
            "Exception caught on calling getWindowsFirewallPortBaseOnDisplayName()" + e.getMessage());
      }

      if (process != null) {
        final SecurityManager securityPermission = System.getSecurityManager();
        if (securityPermission != null) {
          securityPermission.checkPermission(
              new SerializablePermission("enableSubclassImplementation"));
        }
        try (InputStream processInputStream = process.getInputStream();
            InputStreamReader processInputStreamReader = new InputStreamReader(processInputStream,
                StandardCharsets.UTF_8);
            BufferedReader bufferReader = new BufferedReader(processInputStreamReader);) {
          String line;
          String existingPort = "";
          while ((line = bufferReader.readLine()) != null) {
            if (line.toLowerCase().contains("localport")) {
              // Takes the text after ": ", so "LocalPort : 8443" yields "8443"; parseInt then
              // treats "08443" and "8443" as equal.
              existingPort = line.split(": ")[1];
              if (Integer.parseInt(port) == Integer.parseInt(existingPort)) {
                isFirewallPresent = true;
                break;
              }
            }
          }
        } catch (IOException | PatternSyntaxException | NumberFormatException e) {
          LOGGER.error(
              "Exception caught on calling getWindowsFirewallPortBaseOnDisplayName()" + e.getMessage());
          return false;
        }
      }
    }
    return isFirewallPresent;
  }

  /**
   * Makes sure the given port is open in the firewall. On Windows it creates the rule, updates its
   * port, or leaves it alone; on Linux it picks a tool by distro and version and adds the port
   * only when it is not already listed. Distros other than RHEL, CentOS, Fedora, OL, Photon,
   * Debian and Ubuntu get no change. Null arguments are traced and nothing is done.
   */
  public final void initializeFirewall(final String name, final String displayName,
      final String port) {
    if (name == null || displayName == null || port == null) {
      LOGGER.trace("name or displayName or port is null");
    } else {
      try {
        if (JCRMOS.getOsName().equalsIgnoreCase("Windows")) {
          this.setName(name);
          this.setDisplayName(displayName);
          this.setPort(port);
          this.setCommandName(JCRMUtil.getPowershellCommandName());
          // The first check (portExist false) asks whether a rule with this display name exists;
          // the second asks whether that rule already has this port. A rule with the wrong port is
          // updated rather than duplicated.
          if (this.isFirewallRulesAlreadyExist(displayName, false)) {
            if (!this.isFirewallRulesAlreadyExist(displayName, true)) {
              LOGGER.info("Updating firewall entry for the port " + this.getPort());
              this.updateFirewallRules(displayName, port);
            } else {
              LOGGER.info("Firewall entry for the port " + this.getPort() + " already exist");
            }
          } else {
            // The existence check left rule set to Get-NetFirewallRule and commandName set to
            // "powershell.exe", so the cmdlet must be reset before the add; the command name from
            // the check is kept.
            this.setRule("New-NetFirewallRule");
            LOGGER.info("Adding firewall entry for the port " + this.getPort());
            this.addFirewallRuleForWindows();
          }

        } else if (displayName != null && JCRMOS.getOsName().equalsIgnoreCase("Linux")) {
          displayName.replace(" ", "-");
          // Detection has to come first: the conditions below read the fields it fills.
          this.getLinuxOSNameAndVersion();
          // && binds tighter than ||, so each distro is paired with its own minimum version; e.g.
          // ID "rhel" with VERSION_ID "8.4" passes (8.4 >= 7), while "fedora" with "17" fails (17
          // < 18).
          if (this.getLinuxOperatingSystemName().toUpperCase().contains("RHEL")
              && Double.parseDouble(this.getLinuxOperatingVersion()) >= 7
              || this.getLinuxOperatingSystemName().toUpperCase().contains("CENTOS")
                  && Double.parseDouble(this.getLinuxOperatingVersion()) >= 7
              || this.getLinuxOperatingSystemName().toUpperCase().contains("FEDORA")
                  && Double.parseDouble(this.getLinuxOperatingVersion()) >= 18) {
            this.setCommandName("firewall-cmd");
            this.setPort(port);
            // "LINUX" only selects the firewall-cmd branch of isFirewallRulesAlreadyExist; any
            // non-null value other than "UBUNTU" would do.
            if (!this.isFirewallRulesAlreadyExist("LINUX", true)) {
              this.addFirewallRuleForLinux();
            }
          } else if (this.getLinuxOperatingSystemName().equalsIgnoreCase("OL")
              && Double.parseDouble(this.getLinuxOperatingVersion()) >= 7) {
            this.setName(name);
            this.setDisplayName(displayName);
            this.setCommandName("firewall-cmd");
            this.setPort(port);
            if (!this.isFirewallRulesAlreadyExist("LINUX", true)) {
              this.addFirewallRuleForLinux();
            }
          } else if ((this.getLinuxOperatingSystemName().toUpperCase().contains("PHOTON"))
              || (this.getLinuxOperatingSystemName().toUpperCase().contains("DEBIAN"))) {
            this.setCommandName("iptables");
            this.setPort(port);
            // Photon and Debian use iptables, so presence is tested through the -C exit status
            // instead of by parsing output.
            if (!this.isPhotonOSRulePresent()) {
              this.addFirewallRuleForPhotonOS();
            }
          } else if (this.getLinuxOperatingSystemName().toUpperCase().contains("UBUNTU")) {
            this.setCommandName("ufw");
            this.setPort(port);
            // "UBUNTU" selects the ufw status branch; commandName must already be "ufw" because
            // that branch runs "<commandName> status".
            if (!this.isFirewallRulesAlreadyExist("UBUNTU", true)) {
              this.addFirewallRuleForUbuntuOS();
            }
          }
        }
      } catch (NumberFormatException | SecurityException e) {
        LOGGER.error("Exception caught on calling initializeFirewall()" + e.getMessage());
      }
    }
  }

  /**
   * Reports whether the current port is already allowed; the displayName argument mainly selects
   * the branch. On Windows it overwrites displayName, commandName and rule, then delegates to
   * getFirewallRuleForWindows. On Linux with "UBUNTU" it scans ufw status output; on other Linux
   * it requires detection to have run and scans firewall-cmd --list-all output. Any other case
   * returns false. A NumberFormatException from the version parse is not caught here.
   */
  public final boolean isFirewallRulesAlreadyExist(final String displayName,
      final boolean portExist) {

    boolean portEntryPresent = false;
    if (displayName == null) {
      LOGGER.trace("displayName is null");
    } else {
      if (JCRMOS.getOsName().equalsIgnoreCase("Windows")) {
        this.setDisplayName(displayName);
        this.setCommandName("powershell.exe");
        this.setRule("Get-NetFirewallRule");
        return this.getFirewallRuleForWindows(portExist);
      } else if (JCRMOS.getOsName().equalsIgnoreCase("Linux") && displayName != null
          && displayName.equalsIgnoreCase("UBUNTU")) {
        // Relies on commandName already being "ufw"; this branch does not set it.
        final String firewallRule = getCommandName() + " status";
        InputStreamReader processInputStreamReader = null;
        BufferedReader bufferReader = null;

        Process process = null;
        try {
          process = Runtime.getRuntime().exec(firewallRule);
        } catch (IOException | IllegalArgumentException | SecurityException e) {
          LOGGER.error(
              "Exception caught on calling reloadLinuxFirewallService()" + e.getMessage());
        }

        if (process != null) {
          final SecurityManager securityPermission = System.getSecurityManager();
          if (securityPermission != null) {
            securityPermission.checkPermission(
                new SerializablePermission("enableSubclassImplementation"));
          }
          try (InputStream processInputStream = process.getInputStream()) {
            processInputStreamReader = new InputStreamReader(processInputStream,
                StandardCharsets.UTF_8);
            bufferReader = new BufferedReader(processInputStreamReader);

            String line;
            while ((line = bufferReader.readLine()) != null) {
              // A ufw status line such as "8443/tcp ALLOW Anywhere" matches. The port must not
              // follow another digit, so port 443 does not match "8443/tcp".
              if (line.toLowerCase().matches(".*(?<!\\d)" + Pattern.quote(getPort()) + "/tcp.*")
                  && line.toLowerCase().contains("allow")) {
                // port found in firewall exception, no need to add
                System.out.println(line);
                portEntryPresent = true;
                break;

              }
            }
          } catch (IOException e) {
            LOGGER.error(
                "Exception caught on calling reloadLinuxFirewallService()" + e.getMessage());
          } finally {
            try {
              if (bufferReader != null) {
                bufferReader.close();
              }
              if (processInputStreamReader != null) {
                processInputStreamReader.close();
              }
            } catch (IOException e) {
              LOGGER.error(
                  "Unable to close bufferReader and processInputStreamReader due to ", e);
            }
          }
        }

      } else if (JCRMOS.getOsName().equalsIgnoreCase("Linux")
          && (this.getLinuxOperatingSystemName().toUpperCase().contains("RHEL")
              && Double.parseDouble(this.getLinuxOperatingVersion()) >= 7
              || this.getLinuxOperatingSystemName().toUpperCase().contains("CENTOS")
                  && Double.parseDouble(this.getLinuxOperatingVersion()) >= 7
              || this.getLinuxOperatingSystemName().toUpperCase().contains("FEDORA")
                  && Double.parseDouble(this.getLinuxOperatingVersion()) >= 18
              || this.getLinuxOperatingSystemName().equalsIgnoreCase("OL")
                  && Double.parseDouble(this.getLinuxOperatingVersion()) >= 7)) {
        // Relies on commandName already being "firewall-cmd", as set by initializeFirewall.
        final String firewallRule = getCommandName() + " --list-all";
        InputStreamReader processInputStreamReader = null;
        BufferedReader bufferReader = null;

        Process process = null;
        try {
          process = Runtime.getRuntime().exec(firewallRule);
        } catch (IOException | SecurityException | IllegalArgumentException e) {
          LOGGER.error(
              "Exception caught on calling reloadLinuxFirewallService()" + e.getMessage());
        }

        if (process != null) {
          final SecurityManager securityPermission = System.getSecurityManager();
          if (securityPermission != null) {
            securityPermission.checkPermission(
                new SerializablePermission("enableSubclassImplementation"));
          }
          try (InputStream processInputStream = process.getInputStream()) {

            processInputStreamReader = new InputStreamReader(processInputStream,
                StandardCharsets.UTF_8);
            bufferReader = new BufferedReader(processInputStreamReader);

            String line;
            while ((line = bufferReader.readLine()) != null) {
              // firewall-cmd --list-all prints the open ports on one line, for example "ports:
              // 8443/tcp 8080/tcp". That line is searched for the port, not after another digit,
              // followed by /tcp.
              if (line.toLowerCase().contains("ports:")
                  && line.toLowerCase().matches(".*(?<!\\d)" + Pattern.quote(getPort()) + "/tcp.*")) {
                // port found in firewall exception, no need to add
                System.out.println(line);
                portEntryPresent = true;
                break;

              }
            }
          } catch (IOException e) {
            LOGGER.error(
                "Exception caught on calling reloadLinuxFirewallService()" + e.getMessage());
          } finally {
            try {
              if (bufferReader != null) {
                bufferReader.close();
              }
              if (processInputStreamReader != null) {
                processInputStreamReader.close();
              }
            } catch (IOException e) {
              LOGGER.error(
                  "Unable to close bufferReader and processInputStreamReader due to ", e);
            }
          }
        }
      }
    }
    return portEntryPresent;
  }

  public boolean isRedfishBasedManagement() {
    return redfishBasedManagement;
  }

  /**
   * Runs a prepared command and logs the output lines that look like success; it returns nothing
   * and does not check the exit status. The os tag picks the filter: "windows" logs status lines,
   * "photonOs" and "linux" log lines containing "success", and any other tag leaves the output
   * unread. Null arguments are only traced.
   */
  private void processFirewallCommands(final String os, final String firewallRule) {
    if (os == null || firewallRule == null) {
      LOGGER.trace("os or firewallRule is null");
    } else {
      InputStream processInputStream = null;
      InputStreamReader processInputStreamReader = null;
      BufferedReader bufferReader = null;

      try {
        final Process process = Runtime.getRuntime().exec(firewallRule);
        final SecurityManager securityPermission = System.getSecurityManager();
        if (securityPermission != null) {
          securityPermission.checkPermission(
              new SerializablePermission("enableSubclassImplementation"));
        }
        processInputStream = process.getInputStream();
        processInputStreamReader = new InputStreamReader(processInputStream,
            StandardCharsets.UTF_8);
        bufferReader = new BufferedReader(processInputStreamReader);

        if (os.equalsIgnoreCase("windows")) {
          String line;
          while ((line = bufferReader.readLine()) != null) {
            // && binds tighter than ||, so a line is logged if it carries either the
            // parsed-successfully status or a PrimaryStatus of OK.
            if (line.toLowerCase().contains("status")
                && line.toLowerCase().contains(
                    "the rule was parsed successfully from the store")
                || line.toLowerCase().contains("primarystatus") && line.toLowerCase()
                    .contains("ok")) {
              LOGGER.info(line);
            }
          }
        }

        if (os.equalsIgnoreCase("photonOs") || os.equalsIgnoreCase("linux")) {
          String line;
          while ((line = bufferReader.readLine()) != null) {
            if (line.toLowerCase().contains("success")) {
              LOGGER.info(line);
            }
          }
        }
        // Logged after the output is read whenever no exception occurred, even if the command
        // itself failed.
        LOGGER.info("Added firewall entry for the port " + getPort());
      } catch (IOException | SecurityException | IllegalArgumentException e) {
        LOGGER.error("Exception caught on calling addFirewallRule" + e.getMessage());
      } finally {
        try {
          // The stream is closed before its wrappers; close failures are deliberately ignored.
          if (processInputStream != null) {
            processInputStream.close();
          }
          if (processInputStreamReader != null) {
            processInputStreamReader.close();
          }
          if (bufferReader != null) {
            bufferReader.close();
          }
        } catch (IOException e) {
          // close failures are ignored
        }
      }
    }
  }

  /**
   * Removes the current port from the public zone through firewall-cmd. The command is split on
   * single spaces into an array and passed to exec(String[]), so no further tokenizing happens;
   * "firewall-cmd --zone=public --remove-port=8443/tcp" becomes three arguments. Lines containing
   * "success" are logged.
   */
  public final void removeFirewallRuleForLinux() {
    final String firewallRule = getCommandName() + " " + "--zone=public --remove-port="
        + this.getPort() + "/tcp";
    final String[] firewallRuleCommand = firewallRule.split(" ");
    final String[] firewallCommandClone = firewallRuleCommand.clone();
    InputStreamReader processInputStreamReader = null;
    BufferedReader bufferReader = null;

    Process process = null;
    try {
      process = Runtime.getRuntime().exec(firewallCommandClone);
    } catch (IOException | IllegalArgumentException | SecurityException e) {
      LOGGER.error("Exception caught on calling removeFirewallRuleForLinux()" + e.getMessage());
    }

    if (process != null) {
      final SecurityManager securityPermission = System.getSecurityManager();
      if (securityPermission != null) {
        securityPermission.checkPermission(
            new SerializablePermission("enableSubclassImplementation"));
      }
      try (InputStream processInputStream = process.getInputStream()) {
        processInputStreamReader = new InputStreamReader(processInputStream, StandardCharsets.UTF_8);
        bufferReader = new BufferedReader(processInputStreamReader);

        String line;
        while ((line = bufferReader.readLine()) != null) {
          if (line.toLowerCase().contains("success")) {
            LOGGER.info(line);
          }
        }
      } catch (IOException e) {
        LOGGER.error(
            "Exception caught on calling removeFirewallRuleForLinux()" + e.getMessage());
      } finally {
        try {
          if (bufferReader != null) {
            bufferReader.close();
          }
          if (processInputStreamReader != null) {
            processInputStreamReader.close();
          }
        } catch (IOException e) {
          LOGGER.error("Unable to close bufferReader and processInputStreamReader due to ", e);
        }
      }
    }
  }

  /**
   * Removes the rule by its Name; the process is started but neither waited for nor read, so the
   * outcome is not known here.
   */
  public void removeFirewallRuleForWindows() {
    final String firewallRule = new StringBuilder().append(getCommandName()).append(" ").append(
        getRule()).append(" -Name '").append(getName()).append("'").toString();

    try {
      Runtime.getRuntime().exec(firewallRule);
    } catch (IOException | SecurityException | IllegalArgumentException e) {
      LOGGER.error("Exception caught on calling removeFirewallRuleForWindows()" + e.getMessage());
    }
  }

  /**
   * Set the value of action.
   */
  public void setAction(final String action) {
    if (action == null) {
      LOGGER.trace("action is null");
    }
    this.action = action;
  }

  /**
   * Set the value of windows commandName.
   */
  public void setCommandName(final String commandName) {
    if (commandName == null) {
      LOGGER.trace("commandName is null");
    }
    this.commandName = commandName;
  }

  /**
   * @param currentWebServerPort the currentWebServerPort to set
   */
  public void setCurrentWebServerPort(final String currentWebServerPort) {
    if (currentWebServerPort == null) {
      LOGGER.trace("currentWebServerPort is null");
    }
    this.currentWebServerPort = currentWebServerPort;
  }

  /**
   * Set the value of displayName.
   */
  public void setDisplayName(final String displayName) {
    if (displayName == null) {
      LOGGER.trace("displayName is null");
    }
    this.displayName = displayName;
  }

  public void setLinuxOperatingSystemName(final String linuxOperatingSystemName) {
    if (linuxOperatingSystemName == null) {
      LOGGER.trace("linuxOperatingSystemName is null");
    }
    this.linuxOperatingSystemName = linuxOperatingSystemName;
  }

  public void setLinuxOperatingVersion(final String linuxOperatingVersion) {
    if (linuxOperatingVersion == null) {
      LOGGER.trace("linuxOperatingVersion is null");
    }
    this.linuxOperatingVersion = linuxOperatingVersion;
  }

  /**
   * Set the value of windows name.
   */
  public void setName(final String name) {
    if (name == null) {
      LOGGER.trace("name is null");
    }
    this.name = name;
  }

  public void setPort(final String port) {
    if (port == null) {
      LOGGER.trace("port is null");
    }
    this.port = port;
  }

  public void setPreviousWebServerPort(final String previousWebServerPort) {
    if (previousWebServerPort == null) {
      LOGGER.trace("previousWebServerPort is null");
    }
    this.previousWebServerPort = previousWebServerPort;
  }

  public void setProtocol(final String protocol) {
    if (protocol == null) {
      LOGGER.trace("protocol is null");
    }
    this.protocol = protocol;
  }

  public void setRedfishBasedManagement(final boolean redfishBasedManagement) {
    if (redfishBasedManagement) {
      LOGGER.trace("redfishBasedManagement is true");
    }

    this.redfishBasedManagement = redfishBasedManagement;
  }

  public void setRedfishEventListenerPort(final String redfishEventListenerPort) {
    if (redfishEventListenerPort == null) {
      LOGGER.trace("redfishEventListenerPort is null");
    }
    this.redfishEventListenerPort = redfishEventListenerPort;
  }

  /**
   * Set the value of rule.
   */
  public void setRule(final String rule) {
    if (rule == null) {
      LOGGER.trace("rule is null");
    }
    this.rule = rule;
  }

  /**
   * Removes the firewall entry created for this component. Windows removes the rule by name
   * through Remove-NetFirewallRule; on Linux only firewall-cmd distros (RHEL, CentOS, Fedora, OL
   * at the version limits) are handled, so Photon, Debian and Ubuntu entries stay. A null name is
   * only traced and still used.
   */
  public void unInitializeFirewall(final String name) {
    try {
      if (name == null) {
        LOGGER.trace("name is null");
      }
      if (JCRMOS.getOsName().equalsIgnoreCase("Windows")) {
        this.setName(name);
        this.setCommandName(JCRMUtil.getPowershellCommandName());
        this.setRule("Remove-NetFirewallRule");
        this.removeFirewallRuleForWindows();
      } else if (JCRMOS.getOsName().equalsIgnoreCase("Linux")) {
        this.getLinuxOSNameAndVersion();
        if (this.getLinuxOperatingSystemName().toUpperCase().contains("RHEL")
            && Double.parseDouble(this.getLinuxOperatingVersion()) >= 7.0
            || this.getLinuxOperatingSystemName().toUpperCase().contains("CENTOS")
                && Double.parseDouble(this.getLinuxOperatingVersion()) >= 7.0
            || this.getLinuxOperatingSystemName().toUpperCase().contains("FEDORA")
                && Double.parseDouble(this.getLinuxOperatingVersion()) >= 18.0) {
          this.setCommandName("firewall-cmd");
          this.setDisplayName(name);
          // Port choice: with Redfish management the listener port is removed; otherwise, if both
          // web server ports are set, the previous one is removed (current 8443, previous 8080
          // removes 8080/tcp); otherwise whatever port the instance already holds, e.g. from an
          // earlier initializeFirewall, is removed.
          if (this.isRedfishBasedManagement()) {
            this.setPort(this.getRedfishEventListenerPort());
            this.removeFirewallRuleForLinux();

          } else {
            if (this.getCurrentWebServerPort() != null && this.getPreviousWebServerPort() != null) {
              if (this.getPreviousWebServerPort() != null) {
                this.setPort(this.getPreviousWebServerPort());
              }
            } else {
              this.setPort(this.port);
            }
            this.removeFirewallRuleForLinux();
          }
        } else if (this.getLinuxOperatingSystemName().equalsIgnoreCase("OL")
            && Double.parseDouble(this.getLinuxOperatingVersion()) >= 7.0) {
          this.setCommandName("firewall-cmd");
          this.setDisplayName(name);
          if (this.isRedfishBasedManagement()) {
            this.setPort(this.getRedfishEventListenerPort());
            this.removeFirewallRuleForLinux();
          } else {
            if (this.getCurrentWebServerPort() != null && this.getPreviousWebServerPort() != null) {
              if (this.getPreviousWebServerPort() != null) {
                this.setPort(this.getPreviousWebServerPort());
              }
            } else {
              this.setPort(this.port);
            }
            this.removeFirewallRuleForLinux();
          }

        }
      }
    } catch (NumberFormatException e) {
      LOGGER.error(e);
    }
  }

  /**
   * e.g. "<command> Set-NetFirewallRule -DisplayName 'd' -LocalPort 8443" changes the local port
   * of the rule with that display name; the process is not waited for, so the "Updated" log line
   * only means it was started.
   */
  public void updateFirewallRuleForWindows() {
    final String firewallRule = new StringBuilder().append(getCommandName()).append(" ").append(
        getRule()).append(" -DisplayName '").append(getDisplayName()).append("' -LocalPort ").append(
            getPort()).toString();
    try {
      Runtime.getRuntime().exec(firewallRule);
      LOGGER.info("Updated firewall entry for the port " + getPort());
    } catch (IOException | SecurityException | IllegalArgumentException e) {
      LOGGER.error("Exception caught on calling updateFirewallRuleForWindows()" + e.getMessage());
    }
  }

  /**
   * Acts only on Windows; on any other OS it changes nothing. Null arguments are traced but still
   * stored and used in the command.
   */
  public void updateFirewallRules(final String displayName, final String port) {
    if (displayName == null) {
      LOGGER.trace("displayName is null");
    }
    if (port == null) {
      LOGGER.trace("port is null");
    }
    if (JCRMOS.getOsName().equalsIgnoreCase("Windows")) {
      this.setDisplayName(displayName);
      this.setPort(port);
      this.setCommandName(JCRMUtil.getPowershellCommandName());
      this.setRule("Set-NetFirewallRule");
      this.updateFirewallRuleForWindows();
    }

  }

}

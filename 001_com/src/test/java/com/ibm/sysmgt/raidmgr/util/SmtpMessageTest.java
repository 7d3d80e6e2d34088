/*
 * Builds the mail text for two event records in the e-mail and SMS formats. It also checks that
 * sending secure mail hands the password to the mail script through the SMTP_PASSWORD environment
 * variable rather than its arguments. The message format and the python command name are both
 * static settings, so each test puts them back afterwards.
 */
package com.ibm.sysmgt.raidmgr.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The mail of a batch of events as SMTPManagerRMI builds it: one "date#@#server#@#text#@#action"
 * record per event, sent as an HTML table, or as short lines in the SMS format.
 */
class SmtpMessageTest {

    /**
     * Each record ends with a blank line and splits at each #@# into date, server, text and
     * action.
     */
    private static final String BATCH = "Mon Jan 05 2026 10:00:00 UTC#@#host1#@#Drive failed#@#Replace the drive\n\n"
            + "Mon Jan 05 2026 10:01:00 UTC#@#host2#@#Array degraded#@#Rebuild the array\n\n";

    @BeforeAll
    static void setUpLogging() {
        JCRMLogger.setup();
    }

    @AfterEach
    void resetFormat() {
        // The format type is static, so it is reset before the next test runs.
        SmtpMessage.setMsgFormatType("");
    }

    @Test
    void recordsBecomeTableRowsOrSmsLines() {
        SmtpMessage message = new SmtpMessage(BATCH, "01/05/2026", "10:01:00 AM UTC", 4, "Storage Manager");

        SmtpMessage.setMsgFormatType(JCRMUtil.nls("smtpMsgFormatEmail"));
        String mail = message.getMessage();
        assertTrue(mail.contains("<tr><td>Mon Jan 05 2026 10:00:00 UTC</td><td>host1</td><td>Drive failed</td><td>Replace the drive</td></tr>"));
        assertTrue(mail.contains("<td>host2</td><td>Array degraded</td>"));

        // Each SMS line is date, space, server, colon, space, text and a newline; the action is
        // dropped.
        SmtpMessage.setMsgFormatType(JCRMUtil.nls("smtpMsgFormatSMS"));
        assertEquals("Mon Jan 05 2026 10:00:00 UTC host1: Drive failed\nMon Jan 05 2026 10:01:00 UTC host2: Array degraded\n",
                message.getMessage());
    }

    @Test
    void secureMailPasswordReachesTheScriptOutsideItsCommandLine(@TempDir Path dir) throws Exception {
        // the python command of the mail script, replaced by one that records what the script gets
        Path python = dir.resolve("python");
        // The script writes each argument on its own line to args and the SMTP_PASSWORD value to
        // password, so the test can read what the mail code passed; it needs /bin/sh.
        Files.writeString(python, "#!/bin/sh\nprintf '%s\\n' \"$@\" > " + dir.resolve("args")
                + "\nprintf '%s' \"$SMTP_PASSWORD\" > " + dir.resolve("password") + "\n");
        assertTrue(python.toFile().setExecutable(true));
        SmtpSession.setLinuxPythonCommandName(python.toString());
        try {
            SmtpMessage message = new SmtpMessage(BATCH, "01/05/2026", "10:01:00 AM UTC", 4, "Storage Manager");
            RaidEvent event = new RaidEvent("host1", 1, "notEventTestEvent", null, JCRMUtil.nls("notEventTestEvent"), 0, false, -1, "host1");

            SmtpSession.sendSMTPMail(message, "127.0.0.1", "mailer@example.com", "Pw123secret", "mailer@example.com",
                    "ops@example.com", event, false, true, true);

            assertFalse(Files.readString(dir.resolve("args")).contains("Pw123secret"));
            assertEquals("Pw123secret", Files.readString(dir.resolve("password")));
        } finally {
            // Reset in finally so that a failing send does not leave the recording script set for
            // later tests.
            SmtpSession.setLinuxPythonCommandName(null);
        }
    }
}

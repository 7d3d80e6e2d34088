/*
 * Builds a logger chain on a LoggerLayout that writes into a JUnit temporary folder, then checks
 * two things: its level filter and its size-based rolling. Both tests build the chain through the
 * logger helper. The two chains differ only in file name, rolling format, size limit and root
 * level, and every other layout setting stays fixed.
 */
package com.ibm.sysmgt.raidmgr.customlogger;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.sysmgt.raidmgr.customlogger.layout.LoggerLayout;
import com.ibm.sysmgt.raidmgr.customlogger.layout.LoggerLayout.LoggerLayoutBuilder;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The logger chain as JCRMLogger.setup builds it: a message is written when its level is at or
 * above the root level of the layout, and dropped below it.
 */
class LoggerChainTest {

    @TempDir
    Path dir;

    @Test
    void writesMessagesAtOrAboveTheRootLevelOnly() throws Exception {
        // Root level WARN: the info call must be dropped, while warn and error must be written.
        MaxViewLogger logger = logger("chain", "%s-%d", 5, "MB", LogLevel.WARN);

        logger.info("below the root level");
        logger.warn("at the root level");
        logger.error("above the root level");

        // Both the stdout and the stderr logs are read, so the test does not depend on which file
        // a level goes to; a file that was never created counts as empty.
        String written = readIfPresent(dir.resolve("chain-stdout.log")) + readIfPresent(dir.resolve("chain-stderr.log"));
        assertTrue(written.contains("at the root level"));
        assertTrue(written.contains("above the root level"));
        assertFalse(written.contains("below the root level"));
    }

    @Test
    void aLogWithATimestampRollingFormatRollsAtItsSizeLimit() throws Exception {
        // A 1 KB limit: thirty lines of roughly 60 characters each pass it well before the loop
        // ends, so at least one roll must happen.
        MaxViewLogger logger = logger("roll", "%s-%s", 1, "KB", LogLevel.INFO);

        for (int i = 0; i < 30; i++) {
            logger.info("a line that fills the log up to its limit of one kilobyte " + i);
        }

        try (Stream<Path> files = Files.list(dir)) {
            // A rolled log keeps the live name, "roll-stdout.log-", followed by a suffix, and is
            // zipped.
            assertTrue(files.anyMatch(f -> f.getFileName().toString().startsWith("roll-stdout.log-")
                    && f.getFileName().toString().endsWith(".zip")));
        }
        // After rolling, the live file holds only what was written since the last roll, so it
        // stays under 1000 bytes.
        assertTrue(Files.size(dir.resolve("roll-stdout.log")) < 1000);
    }

    /** A logger chain as JCRMLogger.setup builds it, writing to the named log in the temporary folder. */
    private MaxViewLogger logger(String name, String rollingFormat, int size, String sizeUnit, LogLevel rootLevel) {
        // Three rolled files are kept and levels run from TRACE to FATAL; the file name, the
        // rolling format and size, and the root level come from the arguments.
        LoggerLayout layout = new LoggerLayoutBuilder().fileName(name).rollingFileFormat(rollingFormat).rollingFileSize(size)
                .rollingFileSizeUnit(sizeUnit).rollingFileCount(3).logDirectoryPath(dir.toString())
                .logDatePatternInString("EEE MMM d HH:mm:ss SSS z yyyy").logLevel(LogLevel.INFO).maxLogLevel(LogLevel.FATAL)
                .minLogLevel(LogLevel.TRACE).logPatternInString("%s [%s] %s %s.%s:%d - %s").rootLogLevel(rootLevel)
                .build();
        MaxViewLogger chain = new TraceLogger();
        chain.setLayout(layout);
        // The TraceLogger's next logger is set to itself, so the chain has this one element.
        chain.setNext(chain);
        chain.setNextLogger(chain, layout);
        // The cast holds only while TraceLogger is a BasicLogger; otherwise every test fails here
        // with ClassCastException.
        return new BasicLogger((BasicLogger) chain);
    }

    private static String readIfPresent(Path file) throws Exception {
        return Files.exists(file) ? new String(Files.readAllBytes(file), StandardCharsets.UTF_8) : "";
    }
}

package com.ibm.sysmgt.raidmgr.customlogger;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.sysmgt.raidmgr.customlogger.layout.LoggerLayout;
import com.ibm.sysmgt.raidmgr.customlogger.layout.LoggerLayout.LoggerLayoutBuilder;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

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
        LoggerLayout layout = new LoggerLayoutBuilder().fileName("chain").rollingFileFormat("%s-%d").rollingFileSize(5)
                .rollingFileSizeUnit("MB").rollingFileCount(3).logDirectoryPath(dir.toString())
                .logDatePatternInString("EEE MMM d HH:mm:ss SSS z yyyy").logLevel(LogLevel.INFO).maxLogLevel(LogLevel.FATAL)
                .minLogLevel(LogLevel.TRACE).logPatternInString("%s [%s] %s %s.%s:%d - %s").rootLogLevel(LogLevel.WARN)
                .build();
        MaxViewLogger chain = new TraceLogger();
        chain.setLayout(layout);
        chain.setNext(chain);
        chain.setNextLogger(chain, layout);
        MaxViewLogger logger = new BasicLogger((BasicLogger) chain);

        logger.info("below the root level");
        logger.warn("at the root level");
        logger.error("above the root level");

        String written = readIfPresent(dir.resolve("chain-stdout.log")) + readIfPresent(dir.resolve("chain-stderr.log"));
        assertTrue(written.contains("at the root level"));
        assertTrue(written.contains("above the root level"));
        assertFalse(written.contains("below the root level"));
    }

    private static String readIfPresent(Path file) throws Exception {
        return Files.exists(file) ? new String(Files.readAllBytes(file), StandardCharsets.UTF_8) : "";
    }
}

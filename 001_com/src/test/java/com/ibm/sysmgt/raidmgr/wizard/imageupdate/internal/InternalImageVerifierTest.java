/*
 * Writes small firmware image files into a temporary directory, each with a header block, a
 * version string and a build string at chosen offsets. It then checks what InternalImageVerifier
 * reads from them and what InternalImageFilter decides. .bin files are read at 0x500400, 0x500410
 * and 0x500480, and .rom files at 0x600000, 0x600010 and 0x600084, so the suffix picks the
 * offsets. The verifier has to be marked as a smart controller, and the filter compares the image
 * version with a CcodeAdapter's firmware version.
 */
package com.ibm.sysmgt.raidmgr.wizard.imageupdate.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapterFeatures;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Arrays;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The firmware image header checks that decide which images the update wizard offers.
 */
class InternalImageVerifierTest {

    @BeforeAll
    static void setUpLogging() {
        JCRMLogger.setup();
    }

    @TempDir
    Path dir;

    @Test
    void controllerImageHeaderIsReadAtTheBinOffsets() throws Exception {
        String image = writeImage("fw.bin", 0x500400, 0x500410, 0x500480, "7.2", "1", 4);
        InternalImageVerifier verifier = new InternalImageVerifier();
        // Without this flag a valid controller image is rejected, as the last assertion of the
        // rejection test shows.
        verifier.setSmartController(true);

        assertEquals(0, verifier.verifyBIN(image, "Controller"));
        assertEquals(0x9005, verifier.getPCIVendorID());
        assertEquals(0x028F, verifier.getPCIDeviceID());
        assertEquals(0x1234, verifier.getPCISubVendorID());
        assertEquals(0x5678, verifier.getPCISubDeviceID());
        assertEquals(7, verifier.getOEMID());
        // Version and build are joined as version[build]: "7.2" and "1" give "7.2[1]".
        assertEquals("7.2[1]", verifier.getFirmwareVersion());
        // Family 4 in the header is expected to read as XCAL and Excalibur; family 1 in the ROM
        // test reads as LUXOR.
        assertEquals("XCAL", verifier.getControllerType());
        assertTrue(verifier.isExcalibur());
    }

    @Test
    void romImagesUseTheRomOffsets() throws Exception {
        String image = writeImage("fw.rom", 0x600000, 0x600010, 0x600084, "5.32", "100", 1);
        InternalImageVerifier verifier = new InternalImageVerifier();
        verifier.setSmartController(true);

        // verify takes a list of paths; the same image given twice passes.
        assertEquals(0, verifier.verify(Arrays.asList(image, image)));
        assertEquals("5.32[100]", verifier.getFirmwareVersion());
        assertEquals("LUXOR", verifier.getControllerType());
        assertFalse(verifier.isExcalibur());
    }

    @Test
    void imagesThatDoNotFitAreRejected() throws Exception {
        InternalImageVerifier verifier = new InternalImageVerifier();
        verifier.setSmartController(true);
        String badVersion = writeImage("bad.bin", 0x500400, 0x500410, 0x500480, "seven", "1", 4);
        String noFamily = writeImage("nofamily.bin", 0x500400, 0x500410, 0x500480, "7.2", "1", 0);

        // A non-numeric version fails, and family 0 fails as a controller image but passes as an
        // enclosure image.
        assertNotEquals(0, verifier.verifyBIN(badVersion, "Controller"));
        assertNotEquals(0, verifier.verifyBIN(noFamily, "Controller"));
        assertEquals(0, verifier.verifyBIN(noFamily, "Enclosure"));
        // A missing file fails whatever the device kind.
        assertNotEquals(0, verifier.verifyBIN(dir.resolve("missing.bin").toString(), "Enclosure"));

        InternalImageVerifier notSmart = new InternalImageVerifier();
        assertNotEquals(0, notSmart.verifyBIN(writeImage("ok.bin", 0x500400, 0x500410, 0x500480, "7.2", "1", 4),
                "Controller"));
    }

    @Test
    void image5_9IsOlderThanFirmware5_10() throws Exception {
        InternalImageVerifier verifier = new InternalImageVerifier();
        verifier.setSmartController(true);
        assertEquals(0, verifier.verifyBIN(writeImage("fw.bin", 0x500400, 0x500410, 0x500480, "5.9", "1", 1), "Controller"));
        // The filter is built from what the verifier read, and versions compare by number part by
        // part: 5.9 is lower than 5.10 even though "5.9" sorts after "5.10" as text.
        InternalImageFilter filter = new InternalImageFilter(verifier.getOEMID(), verifier.getPCIVendorID(),
                verifier.getPCISubVendorID(), verifier.getPCIDeviceID(), verifier.getPCISubDeviceID(), verifier.getFirmwareVersion());

        // 3: the image is older than the running firmware
        assertEquals(3, filter.getFirmwareUpdateType(controllerOn("5.10")));
    }

    @Test
    void excaliburFilterWithoutImageVersionGivesAnUnknownUpdateType() {
        // A null image version with the Excalibur flag set gives 4, which the test name calls an
        // unknown update type.
        InternalImageFilter filter = new InternalImageFilter(1, 0x9005, 0x1234, 0x028F, 0x5678, null);
        filter.setExcalibur(true);

        assertEquals(4, filter.getFirmwareUpdateType(controllerOn("5.10")));
    }

    private static CcodeAdapter controllerOn(String firmwareVersion) {
        // Only the firmware version varies; the other constructor arguments are nulls, zeros and
        // empty strings.
        return new CcodeAdapter(null, 1, 0, 0, "", firmwareVersion, "", 0, false, false, new CcodeAdapterFeatures(), null, null, null,
                "", "", 0, 0, 0, 0, 0, 0, "", "");
    }

    private String writeImage(String name, int header, int versionOffset, int buildOffset, String version, String build,
            int family) throws Exception {
        Path file = dir.resolve(name);
        try (RandomAccessFile out = new RandomAccessFile(file.toFile(), "rw")) {
            // The length reaches 64 bytes past the build offset, so every write below lands inside
            // the file.
            out.setLength(buildOffset + 64);
            out.seek(header);
            // The block holds the IDs and OEM value the first test reads back, with the family
            // value at its thirteenth byte.
            out.write(new byte[] { 0x05, (byte) 0x90, (byte) 0x8F, 0x02, 0x34, 0x12, 0x78, 0x56, 7, 0, 0, 0,
                    (byte) family, 0, 0, 0 });
            out.seek(versionOffset);
            // Strings are written as ASCII with no terminator.
            out.write(version.getBytes(StandardCharsets.US_ASCII));
            out.seek(buildOffset);
            out.write(build.getBytes(StandardCharsets.US_ASCII));
        }
        return file.toString();
    }
}

package com.ibm.sysmgt.raidmgr.util;

/**
 * The settings of the brand the program runs as: the OEM type (2, the program's own brand), the
 * look and feel, and whether enclosures report redundant power supplies.
 */
public final class JCRMOEMParameters implements MaxViewConstants {

    private final int oemType;
    private final int lookAndFeel;
    private final boolean redundantPower;

    public JCRMOEMParameters() {
        this.oemType = 2;
        this.lookAndFeel = CLASSIC_LOOK_AND_FEEL;
        this.redundantPower = false;
    }

    public int getOEMType() {
        return oemType;
    }

    public int getLookAndFeel() {
        return lookAndFeel;
    }

    public boolean hasRedundantPower() {
        return redundantPower;
    }
}

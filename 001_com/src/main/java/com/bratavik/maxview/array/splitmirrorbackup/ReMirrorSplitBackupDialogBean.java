/*
 * Holds the state of the remirror or activate-backup dialog: the chosen operation label, whether
 * the array is a split mirror primary, whether encryption differs between the mirror pair, and the
 * warning text for each remirror mode. SplitMirrorBackupOperation.init fills it, and operation
 * reads the chosen label back. Each setter writes a trace line when a flag becomes true or a
 * string is null, then stores the value unchanged.
 */
package com.bratavik.maxview.array.splitmirrorbackup;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

public class ReMirrorSplitBackupDialogBean {
  private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
  /**
   * The label is turned into a code by SplitMirrorBackupOperation: "Remirror Preserve" gives 1,
   * "Remirror Rollback" 2 and "Activate Backup" 3, while any other text gives -1.
   */
  private volatile String selectedOperation;
  private boolean activateBackupArray;
  private boolean primaryArray;
  /**
   * True when exactly one of the primary and its backup is SED-encrypted; init then makes
   * "Activate Backup" the default choice.
   */
  private boolean missMatchSEDStatus;
  private volatile String remirrorRollbackWarning;
  private volatile String remirrorPreserveWarning;

  public String getRemirrorPreserveWarning() {
    return remirrorPreserveWarning;
  }

  public String getRemirrorRollbackWarning() {
    return remirrorRollbackWarning;
  }

  public String getSelectedOperation() {
    return selectedOperation;
  }

  public boolean isActivateBackupArray() {
    return activateBackupArray;
  }

  public boolean isMissMatchSEDStatus() {
    return missMatchSEDStatus;
  }

  public boolean isPrimaryArray() {
    return primaryArray;
  }

  public void setActivateBackupArray(boolean activateBackupArray) {
    if (activateBackupArray) {
      LOGGER.trace("activateBackupArray is true");
    }
    this.activateBackupArray = activateBackupArray;
  }

  public void setMissMatchSEDStatus(boolean missMatchSEDStatus) {
    if (missMatchSEDStatus) {
      LOGGER.trace("missMatchSEDStatus is true");
    }
    this.missMatchSEDStatus = missMatchSEDStatus;
  }

  public void setPrimaryArray(boolean primaryArray) {
    if (primaryArray) {
      LOGGER.trace("primaryArray is true");
    }
    this.primaryArray = primaryArray;
  }

  /**
   * A null warning is traced but still stored, so the getter can return null.
   */
  public void setRemirrorPreserveWarning(String remirrorPreserveWarning) {
    if (remirrorPreserveWarning == null) {
      LOGGER.trace("remirrorPreserveWarning is null");
    }
    this.remirrorPreserveWarning = remirrorPreserveWarning;
  }

  public void setRemirrorRollbackWarning(String remirrorRollbackWarning) {
    if (remirrorRollbackWarning == null) {
      LOGGER.trace("remirrorRollbackWarning is null");
    }
    this.remirrorRollbackWarning = remirrorRollbackWarning;
  }

  public void setSelectedOperation(String selectedOperation) {
    if (selectedOperation == null) {
      LOGGER.trace("selectedOperation is null");
    }
    this.selectedOperation = selectedOperation;
  }

}

// Stand-in for the COS SDK's TransferState (com.tencent.cos.xml, not served): the states of a transfer task.
package com.tencent.cos.xml.transfer;

public enum TransferState {
    WAITING, IN_PROGRESS, PAUSED, COMPLETED, FAILED, CANCELED
}

// Stand-in for the COS SDK's TransferConfig (com.tencent.cos.xml, not served): the transfer settings; the stand-in
// sends every file in one PUT, so there is nothing to set.
package com.tencent.cos.xml.transfer;

public class TransferConfig {

    public static class Builder {

        public TransferConfig build() {
            return new TransferConfig();
        }
    }
}

// Stand-in for the Tencent Cloud core SDK's QCloudLifecycleCredentials (com.tencent.qcloud.core, not served):
// credentials that hold for a time.
package com.tencent.qcloud.core.auth;

public interface QCloudLifecycleCredentials {

    String getSecretId();

    String getSecretKey();

    boolean isValid();
}

package com.telrenix.talent.entity.account;

import com.telrenix.talent.entity.BaseBean;

public class SecurityUploadBean extends BaseBean {

    /**
     * tmpSecretId : ${tmpSecretId}
     * tmpSecretKey : ${tmpSecretKey}
     * sessionToken : ${sessionToken}
     * expiredTime : ${expiredTime}
     * bucket : ${Bucket}
     * region : ${Region}
     * requestId : ${RequestId}
     * dir : ${Dir}
     * action : ${Action}
     */

    public String tmpSecretId;
    public String tmpSecretKey;
    public String sessionToken;
    /**
     * expiredTime is a long while the other fields are strings. Its unit is not stated here, so
     * confirm it before comparing with the clock.
     */
    public long expiredTime;
    public String bucket;
    public String region;
    public String requestId;
    public String dir;
    public String action;
}

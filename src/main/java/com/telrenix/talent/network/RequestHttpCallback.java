/*
 * Receives the StatusMsg produced by each BaseServiceImpl request.
 */
package com.telrenix.talent.network;

import com.telrenix.talent.entity.StatusMsg;

/**
 * http请求结果回调
 */

public interface RequestHttpCallback {
    void onCallback(StatusMsg msg);
}

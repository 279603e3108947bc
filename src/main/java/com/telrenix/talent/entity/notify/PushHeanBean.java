/*
 * Wraps a single PushDataBean under the pushData field.
 */
package com.telrenix.talent.entity.notify;

import com.telrenix.talent.entity.BaseBean;

public class PushHeanBean extends BaseBean {
    public PushDataBean pushData;
}

/*
 * Carries an openId and code pair; unlike the other beans it does not extend BaseBean and is not
 * Serializable.
 */
package com.telrenix.talent.entity.account;

public class WxLoginParam {
    public String openId;
    public String code;
}

/*
 * Describes an app release: id, platform type, version string, release notes, download address and
 * whether the upgrade is mandatory.
 */
package com.telrenix.talent.entity.account;

import com.telrenix.talent.entity.BaseBean;

public class VersionBean extends BaseBean {

    /**
     * id : 1
     * platformType : 1
     * version : 1.5.5
     * instructions : 1.修复bug。2.添加更新。
     * downloadAddress : https://www.baidu.com/
     * ifMandatoryUpgrade : false
     */

    public int id;
    public int platformType;
    public String version;
    public String instructions;
    public String downloadAddress;
    /**
     * Defaults to false, so a release whose flag is never set is treated as an optional upgrade.
     */
    public boolean ifMandatoryUpgrade;
}

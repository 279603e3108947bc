/*
 * Like OrcBean, keeps every value as a string, dates included. Its fields cover issue authority,
 * address and number, validity, an English name, a profile and a type.
 */
package com.telrenix.talent.entity.talent;

import com.telrenix.talent.entity.BaseBean;

public class OrcBean2 extends BaseBean {
    public String requestId;
    public String name;
    public String sex;
    public String birthday;
    public String issueAuthority;
    public String issueAddress;
    public String issueNumber;
    public String number;
    public String validDate;
    public String englishName;
    public String profile;
    public String type;

}

/*
 * Holds one fee entry: a name, an amount as text, remarks and an int sort value.
 */
package com.telrenix.talent.entity.talent;

import com.telrenix.talent.entity.BaseBean;

public class ServiceMatterTollList extends BaseBean {
    public String tollName;
    public String tollMoneyText;
    public String remarks;
    public int sort;
}

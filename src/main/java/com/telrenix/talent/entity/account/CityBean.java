/*
 * Middle level of the label/value region tree: a city whose children are AreaBean entries.
 */
package com.telrenix.talent.entity.account;

import com.telrenix.talent.entity.BaseBean;

import java.util.ArrayList;

public class CityBean extends BaseBean {
    public String label;
    public String value;
    public ArrayList<AreaBean> children;
}

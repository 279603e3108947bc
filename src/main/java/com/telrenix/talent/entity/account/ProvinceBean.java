/*
 * Top of the label/value region tree: a ProvinceBean holds CityBean children, and each of those
 * holds AreaBean children.
 */
package com.telrenix.talent.entity.account;

import com.telrenix.talent.entity.BaseBean;

import java.util.ArrayList;

public class ProvinceBean extends BaseBean {
    public String label;
    public String value;
    public ArrayList<CityBean> children;
}

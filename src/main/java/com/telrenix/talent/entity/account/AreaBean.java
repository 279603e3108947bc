/*
 * Leaf of the label/value region tree; it is the item type held in CityBean.children.
 */
package com.telrenix.talent.entity.account;

import com.telrenix.talent.entity.BaseBean;

public class AreaBean extends BaseBean {
    public String label;
    public String value;
}

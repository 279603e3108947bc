/*
 * Holds an id and a name, the element type of ServiceItemBean.dataList.
 */
package com.telrenix.talent.entity.talent;

import com.telrenix.talent.entity.BaseBean;

public class ServiceItemSecondBean extends BaseBean {
    public String id;
    public String name;
}

/*
 * Holds a category with its second-level items in dataList, and isSelect defaults to false.
 */
package com.telrenix.talent.entity.talent;

import com.telrenix.talent.entity.BaseBean;

import java.util.ArrayList;

public class ServiceItemBean extends BaseBean {
    public String categoryId;
    public String categoryName;
    public boolean isSelect;
    public ArrayList<ServiceItemSecondBean> dataList;
}

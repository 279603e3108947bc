/*
 * A titled group of PopularItemBean entries, held in the servicesViewEntities list.
 */
package com.telrenix.talent.entity.account;

import com.telrenix.talent.entity.BaseBean;

import java.util.ArrayList;

public class PopularListItemBean extends BaseBean {

    /**
     * title : 政策
     * servicesViewEntities : []
     */

    public String title;
    public ArrayList<PopularItemBean> servicesViewEntities;

}

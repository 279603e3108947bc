package com.telrenix.talent.entity.account;

import com.telrenix.talent.entity.BaseBean;

public class FeedbackBean extends BaseBean {
    /**
     * id : 1
     * type : type
     * name : name
     * value : 1
     * zhName : 投诉类型
     * description : 投诉类型
     */

    public int id;
    public String type;
    public String name;
    public String value;
    public String zhName;
    public String description;

    /**
     * toString returns name, not zhName, so text-based lists show the name field.
     */
    @Override
    public String toString() {
        return name;
    }
}

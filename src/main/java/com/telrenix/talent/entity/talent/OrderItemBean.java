/*
 * Summarizes one order for a list, with its number, service matter, applicant, nationality, names,
 * status, passport, handler and evaluation fields.
 */
package com.telrenix.talent.entity.talent;

import com.telrenix.talent.entity.BaseBean;

public class OrderItemBean extends BaseBean {
    public int id;//”: “主键id”,
    public String orderNo;//”: “订单编号”,
    public String serviceMatterId;//”: “事项id”,
    public String serviceMatterName;//”: “事项名称”,
    public String createTime;//”: “创建时间”,
    public String evaluationBtTitle;

    public int accountId;//”: “申请人”,
    public String nationalityName;//国籍
    public String lastName;//姓
    public String name;//名
    public int status;//”: “状态code”,
    public String statusName;//”: “状态名称”,
    public String passportNumber;//”: “护照号码”,
    /**
     * Held as a String here, while OrderDetailsBean holds handlerAccountId as an int, so values
     * must be converted to compare the two.
     */
    public String handlerAccountId;//”: “操作人”,
    public String handlerAccountName;
    public String handlerAccountAvatar;
    public int serviceType;
    public boolean isEvaluation;
}

/*
 * Holds one order's full details: status code and name, the service matter, the applicant and
 * handler identities, passport data, and processEntityList. Each entry of that list is an
 * EntityBean step.
 */
package com.telrenix.talent.entity.talent;

import com.telrenix.talent.entity.BaseBean;

import java.util.ArrayList;

public class OrderDetailsBean extends BaseBean {
    public String orderNo;//“订单编号”:
    public boolean isEvaluation;

    public int status;
    public String statusName;

    public String serviceMatterId;//”: “事项ID”,
    public String serviceMatterName;//”: “办理事项”,
    public String createTime;//”: “提交时间”,
    public int serviceType;
    public int blockId;//”: “高校园id”,
    public String blockName;//”: “高校园”,
    public int nationalityId;//”:”国籍Id”
    public String name;//”: “名”lastName:”姓”,
    public String mobile;//”手机号”,
    public String lastName;

    public int accountId;//”: “用户ID”,
    public String accountName;//”: “申请人”,
    public String accountAvatar;//”: “申请人头像”,

    public int handlerAccountId;//”: “操作人id”,
    public String handlerAccountName;//”: “操作人”,
    public String handlerAccountAvatar;//”: “操作人头像”,
    public String passportNumber;//”: 护照号
    public String dateOfBirth;//”: “出生日期”,
    public String passportStartTime;//”: “护照开始时间”,
    public String passportEndTime;//”: “护照结束时间”,

    /**
     * Stays null until assigned, so callers must check it before iterating.
     */
    public ArrayList<EntityBean> processEntityList;

    /**
     * Unlike most beans here, it does not extend BaseBean. Because it is static and nested, it
     * needs no enclosing OrderDetailsBean.
     */
    public static class EntityBean {
        public String handlerAccountAvatar; //”: “操作人头像”,
        public int statusCode;//: “状态Code”，
        public String handlerAccountName;//”: “操作人”,
        public String handlerAccountMobile; //”: “操作人电话”,
        public int serviceScore; //”: “服务分数”,
        public String serviceScoreMsg; //”: “评价内容”,
        public String statusName;//”: “状态”,
        public String createTime;//”: “操作时间”
        /**
         * Defaults to false, and nothing here derives it from statusCode.
         */
        public boolean isComplete;
    }


}

/*
 * Holds the content of the app's basic info pages: about, agreements and privacy, and contact
 * details. It also holds explanations for rewards, agents, withdrawals, points, creation income
 * and posting, each as a separate String.
 */
package com.telrenix.talent.entity.account;

import com.telrenix.talent.entity.BaseBean;

public class BasicViewBean extends BaseBean {
    public String about;
    public String settlementAgreement;
    public String privacy;
    public String userAgreement;
    public String contacts;
    public String contactAddress;
    public String complaintHotline;
    public String hotline;
    public String email;
    public String website;
    public String rewardIncomeRule;
    public String agentExplanation;
    public String withdrawalRuleForMerchant;
    public String withdrawalRuleForAccount;
    public String integralExplanation;
    public String creationIncomeRule;
    public String postSpecification;
}

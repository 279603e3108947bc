/*
 * Payment data for an order: order number, pay type and trade type, and a raw fastjson payObject
 * read by key name. It also holds a message, reward and promotion values, and the ids used to
 * launch a mini-program payment.
 */
package com.telrenix.talent.entity;

import com.alibaba.fastjson.JSONObject;

public class PayDataBean extends BaseBean {
    public String payOrderNo;
    public int payType;
    public String payTradeType;
    public JSONObject payObject;
    public String message;//toast常量
    public int articleId;
    public String walletAmountPromote;//钱包推广余额
    public int rewardNum;//赏赞币 打赏数 int类型

    //以下爲拉取小程序支付的参数
    public int payConfigId;
    public int goodsId;
    public int merchantId;
}

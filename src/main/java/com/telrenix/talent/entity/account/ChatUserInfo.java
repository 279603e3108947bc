package com.telrenix.talent.entity.account;

import com.telrenix.talent.entity.BaseBean;

import java.util.Set;

public class ChatUserInfo extends BaseBean {

    /**
     * id :
     * accountNo : 86
     * mobile :
     * pwd :
     * identity :
     * avatar :
     * status : 1
     * name : 姓名
     * weChat :
     * qq :
     * wxUnionid :  //以前小程序
     * appWxOpenId :  APP微信openId
     * wxAppWxOpenId :  小程序openId
     * shareData :
     * integral : 0 用户当前所有积分
     * integralBalance : 0  //用户当前剩余积分
     * redEnvelopesNum : 20  //剩余红包数
     * introduction : 哈哈哈
     * sex : 1
     * email : 1
     * typeOfWorkCode :
     * typeOfWorkName :
     * certificateNo :
     * provinceNo : 440000
     * cityNo : 440100
     * areaNo : 440104
     * areaName : 越秀区
     * birthday : 1970-01-01
     * fansNum : 1
     * followNum : 1
     * likeNum : 1
     * isActivate : true 是否已激活实名认证
     * recommendNum : 0
     * rewardAmount : 1 赏赞币币
     * isDelete : false
     * faceRecognitionSwitch : false 人脸识别开关
     * comeToPurposeId : 1
     * interfaceAddress : [] 地址
     * blockId :
     * blockName :
     * comeToPurposeName :
     * qrCode:
     */

    public String id;
    public String accountNo;
    public String mobile;
    public String pwd;
    public String identity;
    public String avatar;
    public int status;
    public String name;
    public String weChat;
    public String qq;
    public String wxUnionid;
    public String appWxOpenId;
    public String wxAppWxOpenId;
    public String shareData;
    public int integral;
    public int integralBalance;
    public int redEnvelopesNum;
    public String introduction;
    public int sex;
    public String email;
    public String typeOfWorkCode;
    public String typeOfWorkName;
    public String certificateNo;
    /**
     * These region codes are ints here, while CityAreaBean holds the same codes as strings.
     */
    public int provinceNo;
    public int cityNo;
    public int areaNo;
    public String areaName;
    /**
     * birthday stays a string in the sample's year-month-day form and is not parsed here.
     */
    public String birthday;
    public int fansNum;
    public int followNum;
    public int likeNum;
    public boolean isActivate;
    public int recommendNum;
    /**
     * rewardAmount and the wallet amounts are floats, so a value such as 0.1 is not held exactly.
     * Round before display or comparison.
     */
    public float rewardAmount;
    public float walletAmount;//钱包余额金次
    public float walletFrozenAmount;//钱包冻结金额
    public boolean isDelete;
    public boolean faceRecognitionSwitch;
    public int comeToPurposeId;
    /**
     * interfaceAddress and jpushTags are sets, so duplicate entries collapse into one. Both stay
     * null when absent.
     */
    public Set<String> interfaceAddress;
    public Set<String> jpushTags;
    public String blockId;
    public String blockName;
    public String blockZhName;
    public String comeToPurposeName;
    public String qrCode;
    public int signInNum;//签到天数
    /**
     * deptEntitys is a single string, not a list.
     */
    public String deptEntitys;

    public String countryCode;
    public String countryName;
}

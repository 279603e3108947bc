/*
 * Flat carrier of share content with title, text, image, URL and QR code fields. It adds separate
 * field groups for a user profile, a merchant, an article with its author, goods prices and coupon
 * counts. Which groups a caller fills depends on what is being shared.
 */
package com.telrenix.talent.entity;

public class ShareBean extends BaseBean {
    /**
     * accountId is an int, while articleId and articleAccountId further down are Strings.
     */
    public int accountId;
    public String shareTitle;
    public String shareContent;
    public String shareImg;
    public String shareUrl;

    public String qrCode;//二维码图片
    public String qrCodeTitle;

    /**
     * 用户分享
     */
    //个人资料
    public String accountAvatar;
    public String accountName;
    public String accountTitle;
    public String accountIntroduction;
    public String accountShareImg;

    /**
     * Counts are kept as Strings, so they display as received but need parsing before any
     * arithmetic.
     */
    public String fansNum;
    public String followNum;
    public String likeNum;

    //商家资料
    public String merchantName;
    public String merchantTitle;
    public String merchantCoverImg;
    public String merchantFollowNum;
    public String merchantLikeNum;

    //文章信息
    public String articleId;
    public String articleName;
    public String articleCoverImg;
    public String articleReadNum;
    public String articleClickNum;

    /**
     * Describes the shared article's author, separate from the account fields above that describe
     * a shared user profile.
     */
    public String articleAccountAvatar;
    public String articleAccountName;
    public String articleAccountId;
    public String articleAccountFansNum;
    public String articleAccountLikeNum;

    //商品信息
    public String goodsCoverImg;
    // 商家当前商品价格，单位(分)
    public String goodsPrice;
    //商品折扣价格，没有为0，单位（分）(显示使用)
    public String goodsPriceAfterDiscount;

    //商家卡劵领取dailog
    public  String merchantCouponCollectNum;//商家优惠劵数量
    public  String goodsCouponCollectNum;//商品优惠劵数量
}

package com.telrenix.talent.entity.account;

import com.telrenix.talent.entity.BaseBean;

public class UploadFileRetBean extends BaseBean {

    /**
     * status : 0 上传状态 int类型   0初始化 1文件上传完成(未转换) 2转换中 3转换成功 4转换失败
     * fileVideoTime : 视频时长，单位:秒
     * fileType : BackgroundMusic String类型 Book书籍 File文件 ImageMerchantObtain商家商品领取 ImageAccount会员封面 ImageMerchant商家封面 ImageMerchantCard商家优惠券领取封面 ImagePost商家发帖 BackgroundMusic背景音乐 VideoPost视频帖子 Avatar会员头像 Default默认
     * fileMd5 : 57f3148c5c04c317cf3a0bcfc819574b String类型 文件MD5
     * name : test String类型 文件原始名称
     * url : String类型 视频路径
     * path : /upload/BackgroundMusic/2021-03-29/57f3148c5c04c317cf3a0bcfc819574b.mp3 String类型 执行路径
     * id : 118105 视频Id
     * storageType : cos String类型 文件存储方式 cos对象存储 local本地存储
     * fileSize : 5.1 String类型 文件大小，单位:M(兆)
     * height : 856 Int类型 视频高(像素)
     * width : 480 视频宽(像素)
     * categoryId : 0 分类,暂未使用
     */

    public int status;
    /**
     * fileVideoTime is a whole count of seconds, for example 125 for 2 min 5 s.
     */
    public long fileVideoTime;
    public String fileType;
    public String fileMd5;
    public String name;
    public String url;
    public String path;
    public String id;
    public String storageType;
    /**
     * fileSize is text such as "5.1", so parse it before comparing sizes.
     */
    public String fileSize;
    /**
     * height is an int but width is a String, so convert width before computing an aspect ratio
     * such as 480/856.
     */
    public int height;
    public String width;
    public int categoryId;
    public String requestId;
    public String titleImgUrl;
    public String titleImgPath;
}

/*
 * Holds a notice's id, title, creation time, digest and web url as strings.
 */
package com.telrenix.talent.entity.talent;

import com.telrenix.talent.entity.BaseBean;

public class NoticeTopBean extends BaseBean {
    public String id;
    public String title;
    public String createTime;
    public String digest;
    public String appWebUrl;
}

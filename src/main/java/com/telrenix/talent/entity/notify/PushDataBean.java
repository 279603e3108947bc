/*
 * Carries one pushed message with its id, the messageGroupId it belongs to, and the title,
 * content, image and link fields of its body.
 */
package com.telrenix.talent.entity.notify;

import com.telrenix.talent.entity.BaseBean;

public class PushDataBean extends BaseBean {
    public int id;
    public int messageGroupId;
    public String messageBodyTitle;
    public String messageBodyContent;
    public String messageBodyImgUrl;
    public int messageBodyLinkFlg;
    public int messageBodyLinkContent;
    public String messageBodyLinkHead;
}

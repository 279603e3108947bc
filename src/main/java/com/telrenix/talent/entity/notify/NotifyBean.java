/*
 * Describes a notification group. The NotifyModel constructor fills only id, name and imgUrl. The
 * image-list JSON, the push data list and the unread count are set separately.
 */
package com.telrenix.talent.entity.notify;

import com.telrenix.talent.db.model.NotifyModel;
import com.telrenix.talent.db.model.PushDataModel;
import com.telrenix.talent.entity.BaseBean;

import java.util.List;

public class NotifyBean extends BaseBean {

    public int id;
    public String name;
    public String imgUrl;

    public String imgListJson;
    public List<PushDataModel> pushDataModels;

    public int isNotReadNum;

    public NotifyBean() {
    }

    /**
     * Throws NullPointerException on a null model, and the fields it does not copy stay null or 0
     * until assigned.
     */
    public NotifyBean(NotifyModel notifyModel) {
        this.id = notifyModel.getMessageGroupId();
        this.name = notifyModel.getName();
        this.imgUrl = notifyModel.getImgUrl();
    }
}

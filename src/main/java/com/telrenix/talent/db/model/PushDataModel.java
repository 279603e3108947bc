/*
 * Maps one received push message to a row of the TB_PUSHDATA table through ORMLite annotations.
 * Each row keeps the owning user id, the push's own id, an int read flag and the message body
 * fields. The copying constructor takes a PushDataBean, copies its fields across, marks the row
 * unread with 0 and stamps crateTime with the current wall-clock milliseconds. The no-argument
 * constructor and the getter/setter pairs let ORMLite build and fill instances from query rows.
 */
package com.telrenix.talent.db.model;

import com.telrenix.talent.entity.notify.PushDataBean;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "TB_PUSHDATA")
public class PushDataModel implements Serializable {

    /**
     * ORMLite assigns this key when the row is created, so an object built in code holds 0 until
     * it is inserted.
     */
    @DatabaseField(generatedId = true)
    private int id;

    /**
     * Ties each row to a user id, so one table can hold records for several users side by side.
     */
    @DatabaseField(columnName = "UserId")
    private String UserId;

    /**
     * PushId is the id carried by the push itself and is separate from the generated row key. No
     * uniqueness is declared, so several rows may share one PushId, for example one per user.
     */
    @DatabaseField(columnName = "PushId")
    private int PushId;

    /**
     * The copying constructor sets 0 for a fresh push; no other value is defined in this class.
     */
    @DatabaseField(columnName = "isRead")
    private int isRead;


    @DatabaseField(columnName = "messageGroupId")
    private int messageGroupId;

    @DatabaseField(columnName = "messageBodyLinkFlg")
    private int messageBodyLinkFlg;

    @DatabaseField(columnName = "messageBodyLinkHead")
    private String messageBodyLinkHead;

    @DatabaseField(columnName = "messageBodyImgUrl")
    private String messageBodyImgUrl;

    @DatabaseField(columnName = "messageBodyTitle")
    private String messageBodyTitle;


    @DatabaseField(columnName = "messageBodyContent")
    private String messageBodyContent;

    @DatabaseField(columnName = "messageBodyLinkContent")
    private int messageBodyLinkContent;


    /**
     * Holds milliseconds since the epoch. When built from a push it is filled from
     * System.currentTimeMillis(), so it records when the object was made on this device, not a
     * time taken from the bean.
     */
    @DatabaseField(columnName = "crateTime")
    private long crateTime;

    public long getCrateTime() {
        return crateTime;
    }

    public void setCrateTime(long crateTime) {
        this.crateTime = crateTime;
    }

    /**
     * ORMLite needs this to create empty instances before filling their fields from a query row.
     */
    public PushDataModel(){
    }

    /**
     * Builds an unread record for the given user from a received push.
     * @param pushDataBean
     * @param userId
     */
    public PushDataModel(PushDataBean pushDataBean, String userId){
        setUserId(userId);
        setIsRead(0);
        // A null pushDataBean throws NullPointerException here, after userId and isRead have
        // already been set on this object.
        setPushId(pushDataBean.id);
        setMessageGroupId(pushDataBean.messageGroupId);
        setMessageBodyLinkFlg(pushDataBean.messageBodyLinkFlg);
        setMessageBodyLinkHead(pushDataBean.messageBodyLinkHead);
        setMessageBodyImgUrl(pushDataBean.messageBodyImgUrl);
        setMessageBodyTitle(pushDataBean.messageBodyTitle);
        setMessageBodyContent(pushDataBean.messageBodyContent);
        setMessageBodyLinkContent(pushDataBean.messageBodyLinkContent);
        // Taken at construction, so two records built from the same bean at different moments
        // differ in crateTime.
        setCrateTime(System.currentTimeMillis());
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public int getPushId() {
        return PushId;
    }

    public void setPushId(int pushId) {
        PushId = pushId;
    }

    public int getMessageGroupId() {
        return messageGroupId;
    }

    public void setMessageGroupId(int messageGroupId) {
        this.messageGroupId = messageGroupId;
    }

    public int getMessageBodyLinkFlg() {
        return messageBodyLinkFlg;
    }

    public void setMessageBodyLinkFlg(int messageBodyLinkFlg) {
        this.messageBodyLinkFlg = messageBodyLinkFlg;
    }

    public String getMessageBodyLinkHead() {
        return messageBodyLinkHead;
    }

    public void setMessageBodyLinkHead(String messageBodyLinkHead) {
        this.messageBodyLinkHead = messageBodyLinkHead;
    }

    public String getMessageBodyImgUrl() {
        return messageBodyImgUrl;
    }

    public void setMessageBodyImgUrl(String messageBodyImgUrl) {
        this.messageBodyImgUrl = messageBodyImgUrl;
    }

    public String getMessageBodyTitle() {
        return messageBodyTitle;
    }

    public void setMessageBodyTitle(String messageBodyTitle) {
        this.messageBodyTitle = messageBodyTitle;
    }

    public String getMessageBodyContent() {
        return messageBodyContent;
    }

    public void setMessageBodyContent(String messageBodyContent) {
        this.messageBodyContent = messageBodyContent;
    }

    public int getMessageBodyLinkContent() {
        return messageBodyLinkContent;
    }

    public void setMessageBodyLinkContent(int messageBodyLinkContent) {
        this.messageBodyLinkContent = messageBodyLinkContent;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }
}

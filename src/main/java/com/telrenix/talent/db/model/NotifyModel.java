/*
 * Persists one message group per row: the second constructor copies a NotifyBean's id, name and
 * image address and tags them with the given user id, while the getters expose the stored values
 * for reading back.
 */
package com.telrenix.talent.db.model;

import com.telrenix.talent.entity.notify.NotifyBean;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * ORMLite table TB_NOTIFY: one message group (id, name, image) stored per UserId.
 */
@DatabaseTable(tableName = "TB_NOTIFY")
public class NotifyModel implements Serializable {

    /**
     * Row key the database assigns on insert; it is distinct from messageGroupId, so the same
     * group can appear in several rows, for example under different users.
     */
    @DatabaseField(generatedId = true)
    private int id;

    @DatabaseField(columnName = "UserId")
    private String UserId;

    @DatabaseField(columnName = "messageGroupId")
    private int messageGroupId;

    @DatabaseField(columnName = "name")
    private String name;

    @DatabaseField(columnName = "imgUrl")
    private String imgUrl;

    /**
     * ORMLite needs this no-argument constructor to build the objects it reads back from the
     * table.
     */
    public NotifyModel() {
    }

    public NotifyModel(NotifyBean bean, String userId) {
        this.UserId = userId;
        // The bean's own id goes into messageGroupId, never into the row key.
        this.messageGroupId = bean.id;
        this.name = bean.name;
        this.imgUrl = bean.imgUrl;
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

    public int getMessageGroupId() {
        return messageGroupId;
    }

    public String getName() {
        return name;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}

/*
 * Persists one JSON string per row in TB_RELEASE with ORMLite, tagged with the user id it belongs
 * to. The two-argument constructor fills both columns, while id is left for ORMLite to generate on
 * insert.
 */
package com.telrenix.talent.db.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "TB_RELEASE")
public class ReleaseModel implements Serializable {

    @DatabaseField(generatedId = true)
    private int id;

    @DatabaseField(columnName = "UserId")
    private String UserId;

    /**
     * Holds serialized JSON as plain text; nothing in this class parses or checks it.
     */
    @DatabaseField(columnName = "DataJson")
    private String DataJson;

    public ReleaseModel(){
    }

    public ReleaseModel(String UserId, String DataJson){
        setUserId(UserId);
        setDataJson(DataJson);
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

    public String getDataJson() {
        return DataJson;
    }

    public void setDataJson(String dataJson) {
        DataJson = dataJson;
    }
}

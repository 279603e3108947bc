/*
 * Describes one favorite entry with its display fields, the dataId and dataTypeId pair, a creation
 * time and the accountId.
 */
package com.telrenix.talent.entity.talent;

import com.telrenix.talent.entity.BaseBean;

public class FavoriteItemBean extends BaseBean {
    public int id;
    public String appWebUrl;
    public String coverImg;
    public String title;
    public String introduce;
    public String dataId;
    public int dataTypeId;
    public String createTime;
    public int accountId;
    public String category;
}

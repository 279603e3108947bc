/*
 * Describes one service matter: tags, description, legal and promised finish days as strings,
 * certificate name, online url, and lists of places, tolls, materials and certificate images.
 */
package com.telrenix.talent.entity.talent;

import com.telrenix.talent.entity.BaseBean;
import com.telrenix.talent.entity.CoverBean;

import java.util.ArrayList;

public class ServiceMatterDetails extends BaseBean {
    public String id;
    public String categoryId;
    public String categoryName;
    public String name;
    public ArrayList<String> matterTags;
    public String description;
    public String finishLegalDay;
    public String finishPromiseDay;
    public String certificateName;
    public String onlineUrl;

    public ArrayList<ServiceMatterPlaceList> serviceMatterPlaceList;

    public ArrayList<ServiceMatterTollList> serviceMatterTollList;

    public ArrayList<ServiceMatterMaterialList> serviceMatterMaterialList;

    public ArrayList<CoverBean> certificateImgs;// 证件照

    /**
     * This is the only field here with an initializer, and it stays false unless set.
     */
    public boolean isFavorite = false;
}

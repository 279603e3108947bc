/*
 * Holds one required material with its name, count, copy count and form, plus file, blank-table
 * and sample-table image lists. Unlike its sibling classes, it does not extend BaseBean.
 */
package com.telrenix.talent.entity.talent;

import com.telrenix.talent.entity.CoverBean;

import java.util.ArrayList;

public class ServiceMatterMaterialList {
    public String materialName;
    public int materialNum;
    public int materialCopyNum;
    public String materialForm;

    public ArrayList<CoverBean> files;
    public ArrayList<CoverBean> materialBlankTableImgs;  // 空表格
    public ArrayList<CoverBean> materialSampleTableImgs; // 样表格
}

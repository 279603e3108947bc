/*
 * Holds an id, a name and a category name, all as strings.
 */
package com.telrenix.talent.entity.talent;

import com.telrenix.talent.entity.BaseBean;

public class AffairsBean extends BaseBean {
    public String id;
    public String name;
    public String categoryName;
}

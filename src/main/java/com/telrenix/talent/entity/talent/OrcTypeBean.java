/*
 * Holds a named option with an id, a value and an image url, and toString returns only the name,
 * which is null if unset.
 */
package com.telrenix.talent.entity.talent;

import com.telrenix.talent.entity.BaseBean;

public class OrcTypeBean extends BaseBean {
    public String id;
    public String name;
    public String value;
    public String imgUrl;

    @Override
    public String toString() {
        return this.name;
    }
}

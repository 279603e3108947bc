/*
 * Holds an id and a name, and toString returns only the name, which is null if unset.
 */
package com.telrenix.talent.entity.talent;

import com.telrenix.talent.entity.BaseBean;

public class LsmdBean extends BaseBean {
    public int id;
    public String name;


    @Override
    public String toString() {
        return this.name;
    }
}

/*
 * Holds the id, title, full name, phone and email fields, all as strings.
 */
package com.telrenix.talent.entity.talent;

import com.telrenix.talent.entity.BaseBean;

public class CreateServiceRetBean extends BaseBean {
    public String id;
    public String title;
    public String fullName;
    public String phone;
    public String email;
}

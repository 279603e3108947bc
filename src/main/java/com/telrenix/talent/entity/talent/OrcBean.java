/*
 * Holds id, image and request id strings, together with issuing country, birth date, names, sex,
 * expiry date and nationality, plus a list of warn strings. Dates are kept as text and are not
 * parsed.
 */
package com.telrenix.talent.entity.talent;

import com.telrenix.talent.entity.BaseBean;

import java.util.ArrayList;

public class OrcBean extends BaseBean {
    public String id;
    public String image;
    public String requestId;
    public String issuingCountry;
    public String dateOfBirth;
    public String name;
    public String firstname;
    public String lastname;
    public String sex;
    public String dateOfExpiration;
    public String nationality;
    public ArrayList<String> warn;
}

/*
 * Adds one selection flag, isSelect, to BaseBean and nothing else.
 */
package com.telrenix.talent.entity;

public class PoiAddressBean extends BaseBean {
    public boolean isSelect;
}

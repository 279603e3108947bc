/*
 * Common Serializable parent for the entity beans; the fixed serialVersionUID keeps the serialized
 * form's version id from changing when the class is recompiled.
 */
package com.telrenix.talent.entity;

import java.io.Serializable;

public class BaseBean implements Serializable {
    private static final long serialVersionUID = -3487370318362864922L;
}

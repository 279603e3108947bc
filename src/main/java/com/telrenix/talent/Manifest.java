/*
 * Holds one permission name string constant, reached as Manifest.permission.JPUSH_MESSAGE.
 */
package com.telrenix.talent;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.telrenix.talent.permission.JPUSH_MESSAGE";
    }
}

/*
 * Weather response wrapper with status and message fields beside data. The data field's nested
 * Observe holds one NowBean with the current observation.
 */
package com.telrenix.talent.entity.account;

import com.telrenix.talent.entity.BaseBean;

public class WeatherdtBean extends BaseBean {
    /**
     * status :
     * data : {"observe":{}}
     * message : success
     */

    public int status;
    public Observe data;
    public String message;

    /**
     * Static, so a JSON mapper can create it without an enclosing WeatherdtBean instance.
     */
    public static class Observe {

        /**
         * observe : {"degree":"℃","precipitation":"0.0","humidity":"％","pressure":"mb","weather_short":"多云","weather_code":"cloudy","wind_direction":"","wind_power":"","weather":"多云","update_time":"20201102 10:30"}
         */
        public NowBean observe;
    }
}

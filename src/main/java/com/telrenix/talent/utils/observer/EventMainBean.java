/*
 * Subclass of EventBean that adds no state or behaviour; each of its four constructors passes its
 * arguments unchanged to the matching EventBean constructor.
 */
package com.telrenix.talent.utils.observer;

public class EventMainBean extends EventBean {

    public EventMainBean(int status) {
        super(status);
    }

    public EventMainBean(int status, Object info) {
        super(status, info);
    }

    /**
     * With two ints, the first goes to EventBean as type and the second as status; with one int,
     * that int is the status.
     */
    public EventMainBean(int type, int status) {
        super(type, status);
    }

    public EventMainBean(int type, int status, Object info) {
        super(type, status, info);
    }
}

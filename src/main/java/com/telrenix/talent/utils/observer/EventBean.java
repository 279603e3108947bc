/*
 * Event message holding a type code, an optional integer and an optional payload, set only through
 * its constructors. Constructors that omit them leave clickId at 0 and obj at null, so a receiver
 * cannot tell an omitted clickId from an explicit 0.
 */
package com.telrenix.talent.utils.observer;

/**
 * 事件总线消息基类：type 为事件编号，clickId 为附带的整数，obj 为附带的数据
 */
public class EventBean {

    private int type;
    private int clickId;
    private Object obj;

    public EventBean(int type) {
        this.type = type;
    }

    public EventBean(int type, Object obj) {
        this.type = type;
        this.obj = obj;
    }

    public EventBean(int type, int clickId) {
        this.type = type;
        this.clickId = clickId;
    }

    public EventBean(int type, int clickId, Object obj) {
        this.type = type;
        this.clickId = clickId;
        this.obj = obj;
    }

    public int getType() {
        return type;
    }

    public int getClickId() {
        return clickId;
    }

    public Object getObj() {
        return obj;
    }
}

/*
 * Carries a navigation entry as a Parcelable: id, name, icon, notice, ad link type, head and
 * content, and a list of OutLinkBean. writeToParcel and the Parcel constructor must match field by
 * field. CREATOR is the static field that Android looks up to rebuild instances from a Parcel.
 */
package com.telrenix.talent.entity.talent;

import android.os.Parcel;
import android.os.Parcelable;

import com.telrenix.talent.entity.account.OutLinkBean;

import java.util.ArrayList;

public class NavigationBean implements Parcelable {


    public String id;
    public String name;
    public String iconImg;

    public int notice;

    public int adLinkType;

    public String adLinkHead;

    public String adLinkContent;

    public ArrayList<OutLinkBean> outLinkList;

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }



    /**
     * String conversion yields only the name, which is null if unset.
     */
    @Override
    public String toString() {
        return this.name;
    }


    public NavigationBean() {
    }

    /**
     * Writes the five String fields, the two int fields and the out-link list in this order; the
     * Parcel constructor must read them in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.iconImg);
        dest.writeString(this.adLinkHead);
        dest.writeString(this.adLinkContent);
        dest.writeInt(this.notice);
        dest.writeInt(this.adLinkType);
        // The list is written as one Serializable object, so every OutLinkBean in it must be
        // serializable, or writing fails.
        dest.writeSerializable(this.outLinkList);

    }

    public NavigationBean(Parcel in) {

        this.id = in.readString();
        this.name = in.readString();
        this.iconImg = in.readString();
        this.adLinkHead = in.readString();
        this.adLinkContent = in.readString();
        this.notice = in.readInt();
        this.adLinkType = in.readInt();
        // The cast is unchecked, and the result is whatever object was serialized at this position
        // in the parcel.
        this.outLinkList = (ArrayList<OutLinkBean>) in.readSerializable();

    }

    public static final Parcelable.Creator<NavigationBean> CREATOR = new Parcelable.Creator<NavigationBean>() {
        @Override
        public NavigationBean createFromParcel(Parcel source) {
            return new NavigationBean(source);

        }

        // Returns an array of nulls with the requested length.
        @Override
        public NavigationBean[] newArray(int size) {
            return new NavigationBean[size];
        }
    };
}

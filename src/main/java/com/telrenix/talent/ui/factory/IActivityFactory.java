/*
 * Entry points for routing an app link by type and for opening a given activity with a link URL.
 */
package com.telrenix.talent.ui.factory;

import android.content.Context;

public interface IActivityFactory {
    void createActivity(Context context, String linkType,String linkContent);
    void startClassActivity(Context context, Class<?> activity,String linkType,String linkContent);
}

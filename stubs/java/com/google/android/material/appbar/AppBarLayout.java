// Stand-in for Material Components' AppBarLayout (com.google.android.material, not served): the app has no app bar,
// but SmartRefreshLayout 2.0.5 hands a listener of this type to one in its coordinator-layout support, and the JVM's
// verifier must load that type before the layout's content can be set up (a device verifies lazily). Nothing makes
// an AppBarLayout, so that support stays off.
package com.google.android.material.appbar;

public class AppBarLayout {

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }
}

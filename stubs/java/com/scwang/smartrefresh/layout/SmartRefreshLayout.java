// Shim for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout, not served): the 2.0.5 layout
// (io.github.scwang90 refresh-layout-kernel) under the 1.x name, so it hands itself to 1.x listeners and components.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout implements RefreshLayout {

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

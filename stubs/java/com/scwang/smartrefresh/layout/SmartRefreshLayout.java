// Shim for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout, not served): the 2.0.5 layout
// (io.github.scwang90 refresh-layout-kernel) under the 1.x name, so it hands itself to 1.x listeners and components.
// Like 1.x, a layout with no header or footer of its own gets a default one (2.0.5 has none, and without them it
// never refreshes or loads more).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout implements RefreshLayout {

    static {
        setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * Bottom sheet that shows a vertical list of OutLinkBean items. The items are rendered by
 * OutLinkRecyclerAdapter and load once at construction. Tapping the root view dismisses the sheet.
 * The window is full screen width, bottom-aligned and animated like the other bottom dialogs.
 */
package com.telrenix.talent.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telrenix.talent.R;
import com.telrenix.talent.entity.account.OutLinkBean;
import com.telrenix.talent.ui.BaseActivity;
import com.telrenix.talent.ui.adapter.OutLinkRecyclerAdapter;
import com.telrenix.talent.utils.PhoneInfoUtil;

import java.util.ArrayList;

public class OutLinkPopWin extends Dialog {

    private static final String TAG = "OutLinkPopWin";
    private Context mContext;
    private View mMenuView;
    private RecyclerView recycler_view;
    private TextView  txt_tx;

    public interface IDhInterface {
        void select(int type);
    }
    private IDhInterface mIDhInterface;
    /**
     * The context is cast to BaseActivity twice below, so any other Context type throws. The datas
     * list is passed straight to the adapter.
     */
    public OutLinkPopWin(Context context, ArrayList<OutLinkBean> datas, String content) {
        super(context, R.style.BottomDialog);
        mContext = context;
        // 加载布局
        mMenuView = LayoutInflater.from(mContext).inflate(R.layout.view_outlink_pop_window, null);
        // 加载视图
        setContentView(mMenuView);

        mMenuView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });
        // recycler_view must exist in view_outlink_pop_window, or setLayoutManager below throws.
        recycler_view = mMenuView.findViewById(R.id.recycler_view);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Same BaseActivity precondition as the other bottom dialogs.
        int width = PhoneInfoUtil.getScreenWidth((BaseActivity) context);
        lp.width = width;
        dialogWindow.setAttributes(lp);
        // 设置对话框显示在屏幕底部
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.BottomDialog_Animation);
        this.setCancelable(true);
        mMenuView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });
        // Default LinearLayoutManager orientation is vertical, so items stack top to bottom.
        recycler_view.setLayoutManager(new LinearLayoutManager(mContext));

        // The adapter takes the activity rather than the plain context, which is why the context
        // must be a BaseActivity.
        OutLinkRecyclerAdapter adapter = new OutLinkRecyclerAdapter((BaseActivity) mContext);
        recycler_view.setAdapter(adapter);
        // Data is handed over after the adapter is attached; the list is not reloaded later by
        // this class.
        adapter.loadData(datas);
    }

    /**
     * Stores the listener; nothing in this class reads it.
     */
    public void setIDhInterface(IDhInterface mIDhInterface) {
        this.mIDhInterface = mIDhInterface;
    }

}

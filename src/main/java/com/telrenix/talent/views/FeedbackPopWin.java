/*
 * Builds a full-width bottom dialog for collecting feedback: an optional list of preset choices in
 * a RecyclerView, plus a free-text box. The constructor inflates the layout and binds the views.
 * It then wires cancel and confirm, and pins the window to the screen bottom at full screen width
 * with a slide animation. On confirm, the adapter's selected text and the trimmed typed text are
 * joined and handed to the listener set through setFeedBackInterface. The dialog closes only when
 * that combined text is non-empty, and confirm does nothing until a listener has been set.
 */
package com.telrenix.talent.views;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telrenix.talent.R;
import com.telrenix.talent.ui.BaseActivity;
import com.telrenix.talent.ui.adapter.FeedBackRecyclerAdapter;
import com.telrenix.talent.utils.PhoneInfoUtil;
import com.telrenix.talent.utils.ToastUtils;

import java.util.ArrayList;

/**
 * 反馈意见
 */

public class FeedbackPopWin extends Dialog {
    private static final String TAG = "FeedbackPopWin";
    private View mMenuView;
    private RecyclerView recycler_view;
    private EditText edt_feedback;
    private TextView txt_title;
    private TextView txt_sure, txt_cancel;
    private FeedBackRecyclerAdapter mFeedBackRecyclerAdapter;
    private Context mContext;
    private IFeedBackInterface mFeedBackInterface;

    /**
     * edt_feedback is bound inside the two-argument constructor, so the hint can only be applied
     * after that call returns.
     */
    public FeedbackPopWin(final Context context, final ArrayList<String> list, final String hint) {
        this(context, list);
        edt_feedback.setHint(hint);
    }

    /**
     * The Context must be a BaseActivity, because it is cast both for the adapter and for the
     * screen-width lookup; any other Context throws ClassCastException.
     */
    public FeedbackPopWin(final Context context, final ArrayList<String> list) {
        super(context, R.style.BottomDialog);

        mContext = context;
        //获取LayoutInflater实例
        LayoutInflater inflater = LayoutInflater.from(mContext);
        mMenuView = inflater.inflate(R.layout.view_feedback_pop_window, null);
        setContentView(mMenuView);

        // A click on the root layout closes the dialog. An equivalent listener is installed again
        // at the end of the constructor and replaces this one.
        mMenuView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();//点击时候关闭窗口
            }
        });

        txt_cancel = mMenuView.findViewById(R.id.txt_cancel);
        txt_sure = mMenuView.findViewById(R.id.txt_sure);
        recycler_view = mMenuView.findViewById(R.id.recycler_view);
        edt_feedback = mMenuView.findViewById(R.id.edt_feedback);
        txt_title = mMenuView.findViewById(R.id.txt_title);

        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        txt_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mFeedBackInterface != null) {
                    // Joins preset and typed feedback, adding the comma only when a selection
                    // exists. For example, a selection of "Slow" and typed text "  crashes " give
                    // "Slow,crashes". No selection and typed "crashes" give just "crashes".
                    String selectString = "";
                    if (mFeedBackRecyclerAdapter != null) {
                        selectString = mFeedBackRecyclerAdapter.getSelectString();
                    }
                    selectString = !TextUtils.isEmpty(selectString) ? selectString + "," : "";

                    String trim = edt_feedback.getText().toString().trim();

                    selectString = selectString + trim;
                    // This is empty only when nothing is selected and the typed text is blank. In
                    // that case a toast asks for input and the dialog stays open.
                    if (!TextUtils.isEmpty(selectString)) {
                        mFeedBackInterface.onFeedBack(selectString);

                        dismiss();
                    } else {
                        ToastUtils.toastShow(context, "请输入反馈意见");
                    }
                }
            }
        });


        // A null list hides both the preset list and its title, leaving only the text box. An
        // empty non-null list still shows them.
        if (list != null) {
            recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
            mFeedBackRecyclerAdapter = new FeedBackRecyclerAdapter((BaseActivity) mContext);
            recycler_view.setAdapter(mFeedBackRecyclerAdapter);
            mFeedBackRecyclerAdapter.loadData(list);
        } else {
            recycler_view.setVisibility(View.GONE);
            txt_title.setVisibility(View.GONE);
        }

        //获取窗口对象
        Window dialogWindow = getWindow();
        //获取窗口对象参数
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //设置窗口宽度为充满全屏
        lp.width = PhoneInfoUtil.getScreenWidth((BaseActivity) context);
        //将属性设置给窗口
        dialogWindow.setAttributes(lp);

        //将底部弹窗设置到屏幕底部
        dialogWindow.setGravity(Gravity.BOTTOM);
        //设置动画
        dialogWindow.setWindowAnimations(R.style.BottomDialog_Animation);

        // The back key can close the dialog.
        setCancelable(true);

        mMenuView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Stores the single receiver for the combined feedback string; a later call replaces the
     * earlier one.
     */
    public void setFeedBackInterface(IFeedBackInterface feedBackInterface) {
        mFeedBackInterface = feedBackInterface;
    }

    public interface IFeedBackInterface {
        void onFeedBack(String content);
    }
}

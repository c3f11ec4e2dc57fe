/*
 * A dialog anchored to the bottom of the screen that shows a title and a ListView filled by an
 * adapter the caller supplies. The constructor only stores the title and the adapter; onCreate
 * binds them to the layout, and onStart sizes the window.
 */
package com.dralabex.shihanbainian.modules.goods;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.R;

public class ActivityDialog extends Dialog {

    private ImageView ivCancle;
    private TextView tvTitle;
    private ListView listView;
    private Context mContext;
    private String title;
    private BaseAdapter adapter;

    public ActivityDialog(@NonNull Context context, String title, BaseAdapter adapter) {
        super(context, R.style.MyDialog);
        mContext = context;
        this.title = title;
        this.adapter = adapter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_acticity);
        // Tapping outside the window dismisses it, just as the cancel icon does.
        setCanceledOnTouchOutside(true);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        ivCancle = (ImageView) findViewById(R.id.iv_cancel);
        listView = (ListView) findViewById(R.id.listView);
        ivCancle.setOnClickListener(v -> dismiss());
        tvTitle.setText(title);
        listView.setAdapter(adapter);
    }

    /**
     * 设置窗体位置与大小比例
     */
    @Override
    protected void onStart() {
        super.onStart();
        Window dialogWindow = ActivityDialog.this.getWindow();
        dialogWindow.setWindowAnimations(R.style.bottomShow);
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.BOTTOM);
        // The height is 58% of the screen height, truncated: a 1920 px screen gives (int) 1113.6 =
        // 1113 px. Because this runs in onStart, the size and position are applied again each time
        // the dialog is shown.
        params.height = (int) (ScreenUtils.getScreenHeight() * 0.58);
        params.width = ScreenUtils.getScreenWidth();
        // A transparent window background lets only the layout's own drawing show around its
        // edges.
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        dialogWindow.setAttributes(params);
    }
}

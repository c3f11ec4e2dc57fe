/*
 * Centered update prompt that shows a version message and release notes, with a close icon and an
 * update button. Callers call hiddenCancel and setOptionClickListerner before show(), then
 * setUpdateInfo after it, because onCreate binds the views and applies the close-icon flag. Back
 * presses and outside taps are blocked, so the dialog closes only through the close icon or the
 * listener.
 */
package com.dralabex.shihanbainian.update;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralabex.shihanbainian.base.UpdateBean;
import com.dralabex.baselibrary.utils.ScreenUtils;

import io.dcloud.H51C58F39.R;

/**
 * FileName: UpdateDialog
 */
public class UpdateDialog extends Dialog {

    @BindView(com.dralabex.shihanbainian.R.id.tv_version_name)
    TextView tvVersionName;
    @BindView(com.dralabex.shihanbainian.R.id.tv_update_message)
    TextView tvUpdateMessage;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(com.dralabex.shihanbainian.R.id.tv_update)
    TextView tvUpdate;
    /**
     * 上下文
     */
    private Context context;

    /**
     * Read once in onCreate, so changes after the first show have no effect.
     */
    private boolean isHiddenCancle;

    public UpdateDialog(@NonNull Context context) {
        super(context, com.dralabex.shihanbainian.R.style.MyDialog);
        this.context = context;
    }

    public UpdateDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
    }
  
    /** 定义回调接口*/  
    public interface OptionClickListerner{
        void update();
        void cancle();
    }  
    /** 定义一个全局的回调接口引用*/  
    private OptionClickListerner optionClickListerner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        setContentView(com.dralabex.shihanbainian.R.layout.dialog_update);
        ButterKnife.bind(this);
        if(isHiddenCancle){
            ivClose.setVisibility(View.GONE);
        } else
            ivClose.setVisibility(View.VISIBLE);
    }
    
    @OnClick(R.id.iv_close)
    void cancle(){
        dismiss();
    }

    @OnClick(com.dralabex.shihanbainian.R.id.tv_update)
    void update() {
        if (optionClickListerner != null) {
            optionClickListerner.update();
        }
    }

    /**
     * 屏蔽系统回退键
     */
    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Returning true consumes Back, so a forced update cannot be closed that way.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void setUpdateInfo(@NonNull UpdateBean.DataBean bean) {
        //加载更新信息，版本升级标记
        tvVersionName.setText(bean.getSh_version().getSh_prompt());
        // Turns literal backslash-n sequences from the server into line breaks, so "a\\nb" shows
        // on two lines.
        tvUpdateMessage.setText(bean.getSh_version().getSh_introduce().replace("\\n","\n"));
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        window.setWindowAnimations(com.dralabex.shihanbainian.R.style.bottomShow);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is the screen width minus 32 dp, leaving a margin on the sides.
        lp.width = ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(32);
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(lp);
    }

    /**
     * 监听事件
     */
    public void setOptionClickListerner(OptionClickListerner optionClickListerner) {
        this.optionClickListerner = optionClickListerner;
    }

    public void hiddenCancel(boolean b) {
        this.isHiddenCancle=b;
    }
}

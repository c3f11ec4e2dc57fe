/*
 * Shows a bottom-anchored, full-screen dialog that lists discount rules passed in before it is
 * shown. setSaleRule must be called before the first show, because onCreate reads sh_salesrule
 * once to fill the title and build one row per rule. The bottom button dismisses, posts two bus
 * events and starts MainActivity, while the close icon only dismisses. Every call to dismiss, from
 * either control or from outside, then notifies the optional close listener.
 */
package com.dralabex.shihanbainian.modules.login;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dralabex.shihanbainian.MainActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.baselib.utils.notify.RxBus;
import com.dralabex.shihanbainian.modules.login.beans.LoginBean;
import com.dralabex.baselibrary.utils.ScreenUtils;

import java.util.List;

public class BindGiftDialog extends Dialog {
    ImageView iv_close;
    TextView tv_bottom;
    TextView tv_title;
    LinearLayout ll_con;
    LoginBean.LoginData.ShSalesruleBeanX sh_salesrule;
    Context mContext;
    RxBus rxBus;
    public BindGiftDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        mContext = context;
        rxBus=RxBus.$();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bind_gift);
        tv_title = (TextView) findViewById(R.id.tv_title);
        ll_con = (LinearLayout) findViewById(R.id.ll_con);
        // With no rule set, the title and list keep whatever the layout defines.
        if(sh_salesrule!=null){
            tv_title.setText(sh_salesrule.getSh_title_text());
            List<LoginBean.LoginData.ShSalesruleBeanX.ShSalesruleBean> list=sh_salesrule.getSh_salesrule();
            // Clearing first keeps rows from piling up if the container already holds views from
            // the layout.
            ll_con.removeAllViews();
            // The rule list must be non-null here; an empty list leaves the container empty.
            for (LoginBean.LoginData.ShSalesruleBeanX.ShSalesruleBean bean:list){
                View inflate = View.inflate(mContext, R.layout.view_sale_rule, null);
                TextView tv_money = inflate.findViewById(R.id.tv_money);
                TextView tv_desc = inflate.findViewById(R.id.tv_desc);
                TextView tv_time = inflate.findViewById(R.id.tv_time);

                tv_money.setText(bean.getSh_discount_amount());
                tv_desc.setText(bean.getSh_name());
                tv_time.setText(bean.getSh_validity_time());
                ll_con.addView(inflate);
                // The layout params are read only after addView, because a view inflated with a
                // null parent gets its LinearLayout params from addView, and the cast relies on
                // that.
                LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) inflate.getLayoutParams();
                // Each row gets 18dp side margins, an 8dp top gap and a fixed 80dp height,
                // converted to pixels for this screen.
                layoutParams.leftMargin= ScreenUtils.dp2px(18);
                layoutParams.rightMargin= ScreenUtils.dp2px(18);
                layoutParams.topMargin=ScreenUtils.dp2px(8);
                layoutParams.height=ScreenUtils.dp2px(80);
                inflate.setLayoutParams(layoutParams);
            }
        }
        tv_bottom = (TextView) findViewById(R.id.tv_bottom);
        tv_bottom.setOnClickListener(v -> {
            dismiss();
            // These events are posted after dismiss, so any close listener has already run when
            // they go out.
            rxBus.post("switch","go_recomment");
            rxBus.post("go_firstpage","");
            // The activity is started from the constructor context.
            mContext.startActivity(new Intent(mContext, MainActivity.class));
        });
        iv_close = (ImageView) findViewById(R.id.iv_close);
        iv_close.setOnClickListener(v -> dismiss());
    }

    private OnCloseListerner onCloseListerner;

    @Override
    public void dismiss() {
        // The listener runs after the window is dismissed, whichever control or caller triggered
        // it.
        super.dismiss();
        if (onCloseListerner!=null){
            onCloseListerner.close();
        }
    }

    public void setOnCloseListerner(OnCloseListerner onCloseListerner) {
        this.onCloseListerner = onCloseListerner;
    }

    public interface OnCloseListerner{
        void close();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This runs on every show, so the window is reset each time to full screen size, bottom
        // gravity and a transparent background that lets the layout's own shapes show.
        Window window = getWindow();
        window.setWindowAnimations(R.style.bottomShow);
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        //动态设置布局参数
        params.height = ScreenUtils.getScreenHeight();
        params.width = ScreenUtils.getScreenWidth();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(params);
    }

    /**
     * This only takes effect if called before the dialog is first shown, since the rows are built
     * once in onCreate.
     */
    public void setSaleRule(LoginBean.LoginData.ShSalesruleBeanX sh_salesrule) {
        this.sh_salesrule=sh_salesrule;
    }
}

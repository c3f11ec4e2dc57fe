/*
 * Lets the user pick one of three after-sale options for an order item, showing only the rows
 * whose codes appear in the show_list intent extra. It reads product, order, source-type and
 * update values from the extras and forwards them to whichever screen is chosen, started for a
 * result. When that child screen returns RESULT_SUCCESS, this activity passes the same code on to
 * its own caller and closes.
 */
package com.dralabex.shihanbainian.modules.aftersale;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.widget.TitlebarView;

import java.util.List;

public class ChooseAfterSaleActivity extends BaseActivity {

    @BindView(R.id.rl_tuikuan)
    RelativeLayout rlTuikuan;
    @BindView(R.id.rl_tuihuo)
    RelativeLayout rlTuihuo;
    @BindView(R.id.title_view)
    TitlebarView  titleView;
    @BindView(R.id.rl_bufa)
    RelativeLayout rlBufa;

    /**
     * Option codes from the intent; each code reveals one row.
     */
    private List<Integer> show_list;

    String product_id;
    String order_id;
    String fromType;
    private String state;
    private String update;

    /**
     * Result code a child screen returns to signal completion; this activity passes it on
     * unchanged.
     */
    public final static int RESULT_SUCCESS = 1001;

    /**
     * Static reference set in onCreate to the most recently created instance.
     */
    public static ChooseAfterSaleActivity instance;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        setContentView(R.layout.activity_choose_after_sale);
        ButterKnife.bind(this);

        titleView.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });

        show_list = getIntent().getIntegerArrayListExtra("show_list");//0:退款,1:退货,2:补发
        product_id = getBundleString("product_id");
        order_id = getBundleString("order_id");
        fromType = getBundleString("from_type");
        state = getBundleString("state");
        update = getBundleString("update");
        // Duplicate codes only set the same row visible twice, and codes other than 0 to 2 are
        // ignored.
        for (Integer i : show_list
        ) {
            switch (i) {
                case 0:
                    rlTuikuan.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    rlTuihuo.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    rlBufa.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }

    }

    @OnClick({R.id.rl_tuikuan, R.id.rl_tuihuo, R.id.rl_bufa})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_tuikuan:
                // Passes product, source type, order and update to the chosen screen as key/value
                // pairs.
                startActivitryForResult(ReturnMoneyActivity.class, new String[][]{{"product_id", product_id}, {"from_type", fromType},{"order_id",order_id},{"update",update}});
                break;
            case R.id.rl_tuihuo:
                startActivitryForResult(ReturnGoodsActivity.class, new String[][]{{"product_id", product_id}, {"from_type", fromType},{"order_id",order_id},{"update",update}});
                break;
            case R.id.rl_bufa:
                // The reissue screen opens through the router with request code 100, and its
                // result still arrives in onActivityResult.
                ARouter.getInstance().build("/aftersale/ReturnRedeliverActivity")
                        .withString("product_id",product_id)
                        .withString("from_type",fromType)
                        .withString("update",update)
                        .withString("order_id",order_id)
                        .navigation(this,100);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked, so success from any of the three screens closes this one
        // with RESULT_SUCCESS; any other code leaves it open.
        switch(resultCode){
            case RESULT_SUCCESS:
                setResult(RESULT_SUCCESS);
                finish();
                break;
            default:
                break;
        }
    }
}

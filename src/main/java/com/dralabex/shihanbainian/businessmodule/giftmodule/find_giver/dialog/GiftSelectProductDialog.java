/*
 * Bottom-sheet dialog listing products that can be given. onCreate sets up a vertical RecyclerView
 * with GiftSelectProductAdapter and a click handler that opens the product detail route through
 * ARouter. setData stores the recipient name and mobile, sets the title, and passes the list and a
 * has-shares flag to the adapter. The adapter is built in onCreate, so setData must follow show.
 */
package com.dralabex.shihanbainian.businessmodule.giftmodule.find_giver.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.giftmodule.find_giver.adapter.GiftSelectProductAdapter;
import com.dralabex.shihanbainian.businessmodule.giftmodule.find_giver.bean.GiftProductBean;

import java.util.List;

public class GiftSelectProductDialog extends Dialog {
    private Context context;
    private TextView productTitleTv;
    private RecyclerView productRecycler;
    private GiftSelectProductAdapter adapter;
    private String name;
    private String mobile;

    public GiftSelectProductDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_gift_select_product);
        setCanceledOnTouchOutside(true);

        productTitleTv = findViewById(R.id.gift_select_product_title);
        productRecycler = findViewById(R.id.gift_select_product_recycler);

        productRecycler.setLayoutManager(new LinearLayoutManager(context));
        adapter = new GiftSelectProductAdapter();
        adapter.bindToRecyclerView(productRecycler);

        // A tap navigates only when the item's stock string is non-empty and parses to more than
        // zero; for example, stock "0" or "" does nothing. Stock must be a decimal integer, since
        // Long.parseLong throws on anything else.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (!TextUtils.isEmpty(((GiftProductBean) adapter.getData().get(position)).getStock()) &&
                    Long.parseLong(((GiftProductBean) adapter.getData().get(position)).getStock()) > 0){
                // Sends the product id plus the name and mobile from the last setData as extras;
                // the dialog itself stays open.
                ARouter.getInstance().build("/goods/CommodityDetailActivity")
                        .withString("id", ((GiftProductBean) adapter.getData().get(position)).getProduct_id())
                        .withString("gift_name",name)
                        .withString("gift_mobile",mobile)
                        .navigation();
            }
        });

        findViewById(R.id.gift_select_product_close).setOnClickListener(v -> dismiss());
    }

    public void setData(String leftNum, List<GiftProductBean> list,String name,String mobile) {
        this.name = name;
        this.mobile = mobile;
        productTitleTv.setText(String.format("赠送好友 (可赠送%s份)", leftNum));
        // hasNum is true only when leftNum is non-empty and above zero: "3" gives true, "0" or ""
        // gives false. Any other leftNum must parse as a long.
        adapter.setHasNum(!TextUtils.isEmpty(leftNum) && Long.parseLong(leftNum) > 0);
        adapter.setNewData(list);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        window.setWindowAnimations(R.style.bottomShow);
        WindowManager.LayoutParams attributes = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        attributes.width = ScreenUtils.getScreenWidth();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(attributes);
    }
}

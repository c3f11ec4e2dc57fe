/*
 * Bottom sheet listing product parameters. The list passed to the constructor is handed to a
 * CommodityParameterAdapter in onCreate. onStart anchors the window to the bottom edge at full
 * screen width and 58% of screen height, using the bottomShow window animation. The close view and
 * a touch outside both dismiss it.
 */
package com.dralabex.shihanbainian.modules.goods.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.dralabex.baselibrary.bean.goods.CommodityParameterBean;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.goods.adapter.CommodityParameterAdapter;

import java.util.List;

public class CommodityParameterDialog extends Dialog {

    private List<CommodityParameterBean> parameterBeans;
    private Context context;

    private CommodityParameterAdapter adapter;

    public CommodityParameterDialog(@NonNull Context context, List<CommodityParameterBean> parameterBeans) {
        super(context,R.style.MyDialog);
        this.context = context;
        this.parameterBeans = parameterBeans;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_commodity_parameter);
        setCanceledOnTouchOutside(true);

        findViewById(R.id.parameter_close).setOnClickListener(v -> dismiss());

        RecyclerView recyclerView = findViewById(R.id.parameter_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        adapter = new CommodityParameterAdapter();
        adapter.bindToRecyclerView(recyclerView);
        // onCreate runs once per dialog instance, so the list given to the constructor is the one
        // shown; a different list needs a new dialog.
        adapter.setNewData(parameterBeans);

    }

    @Override
    protected void onStart() {
        super.onStart();
        Window dialogWindow = getWindow();
        // These window settings are applied in onStart, after the content view exists, so they
        // take effect each time the dialog is shown.
        dialogWindow.setWindowAnimations(R.style.bottomShow);
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.BOTTOM);
        // Height is a fixed fraction of the screen: a 2000-pixel-high screen gives a 1160-pixel
        // dialog, and the int cast truncates any fraction.
        p.height = (int) (ScreenUtils.getScreenHeight() * 0.58);
        p.width = ScreenUtils.getScreenWidth();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        dialogWindow.setAttributes(p);
    }
}

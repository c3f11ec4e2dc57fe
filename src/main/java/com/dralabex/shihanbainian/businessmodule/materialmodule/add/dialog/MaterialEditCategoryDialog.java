/*
 * Shows a bottom dialog listing material categories. Tapping one returns its title and category id
 * through SelectIndex, then closes the dialog. The constructor's list is both the adapter's data
 * and the source read on click, so tap positions map directly onto it.
 */
package com.dralabex.shihanbainian.businessmodule.materialmodule.add.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.baselibrary.bean.material.MaterialCategoryBean;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.materialmodule.add.adapter.MaterialEditCategoryAdapter;

import java.util.List;

public class MaterialEditCategoryDialog extends Dialog {
    /**
     * Held by reference. The click handler indexes into it, so changing the list while the dialog
     * is open changes what a tap returns.
     */
    private List<MaterialCategoryBean> beans;
    private MaterialEditCategoryAdapter categoryAdapter;
    private SelectIndex selectIndex;
    private Context context;


    public MaterialEditCategoryDialog(@NonNull Context context, List<MaterialCategoryBean> beans, SelectIndex selectIndex) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.beans = beans;
        this.selectIndex = selectIndex;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_material_category);
        ButterKnife.bind(this);

        RecyclerView recyclerView = findViewById(R.id.material_category_recycler);

        //初始化recycle
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        categoryAdapter = new MaterialEditCategoryAdapter();
        recyclerView.setAdapter(categoryAdapter);

        //数据
        categoryAdapter.setNewData(beans);

        categoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Example: tapping position 2 sends beans.get(2).getTitle() and its category id,
                // then dismisses. There is no separate confirm step.
                selectIndex.onSelect(beans.get(position).getTitle(),beans.get(position).getCategory_id());
                dismiss();
            }
        });
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onStart() {
        super.onStart();

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width comes from ScreenUtils.getScreenWidth() rather than MATCH_PARENT. The window sits
        // at the bottom on a transparent background with the bottomShow animation.
        lp.width = ScreenUtils.getScreenWidth();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.bottomShow);
    }


    public interface SelectIndex {
        void onSelect(String category,String id);
    }
}

/*
 * Shows a bottom dialog of selected products with a count label. Each row tap or row child tap is
 * reported through ItemViewListener as (isDelete, product id). A child tap removes the product
 * from the list the caller passed in, so the caller's list shrinks too. The dialog closes itself
 * once that list is empty.
 */
package com.dralabex.shihanbainian.businessmodule.materialmodule.add.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.baselibrary.bean.material.MaterialItemProductBean;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.materialmodule.add.adapter.MaterialEditProductAdapter;

import java.util.List;

public class MaterialProductSelectedDialog extends Dialog {
    @BindView(R.id.dialog_material_product_close)
    FrameLayout dialogMaterialProductClose;
    @BindView(R.id.dialog_material_product_num)
    TextView dialogMaterialProductNum;
    @BindView(R.id.dialog_material_product_recycler)
    RecyclerView dialogMaterialProductRecycler;

    private Context context;
    /**
     * This is the caller's own list, not a copy, and the removals below change it.
     */
    private List<MaterialItemProductBean> beans;
    private ItemViewListener itemViewListener;
    private MaterialEditProductAdapter productAdapter;


    public MaterialProductSelectedDialog(@NonNull Context context, List<MaterialItemProductBean> beans, ItemViewListener itemViewListener) {
        super(context, R.style.MyDialog);

        this.context = context;
        this.beans = beans;
        this.itemViewListener = itemViewListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_material_product_selected);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);

        // The label shows the current size against a fixed 5; for example, three products read
        // "已选（3/5）".
        dialogMaterialProductNum.setText("已选（" + beans.size() + "/5）");

        dialogMaterialProductRecycler.setLayoutManager(new LinearLayoutManager(context));
        dialogMaterialProductRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds 10 dp of space below every row, converted by ScreenUtils.dp2px.
                outRect.bottom = ScreenUtils.dp2px(10);
            }
        });
        productAdapter = new MaterialEditProductAdapter();
        dialogMaterialProductRecycler.setAdapter(productAdapter);
        productAdapter.bindToRecyclerView(dialogMaterialProductRecycler);
        productAdapter.setNewData(beans);


        productAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A row tap only reports the id with isDelete false. The list, label and dialog
                // stay unchanged.
                itemViewListener.onItemView(false,beans.get(position).getProduct_id());
            }
        });
        productAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The id is read before removal because afterwards the position no longer points
                // at this product. Example: with two products, deleting position 0 leaves one and
                // the label reads 1/5. Deleting that last one makes the size 0, so the dialog
                // dismisses; the adapter is still notified and the listener still called.
                String id = beans.get(position).getProduct_id();
                beans.remove(position);
                dialogMaterialProductNum.setText("已选（" + beans.size() + "/5）");
                if (beans.size() < 1) {
                    dismiss();
                }
                productAdapter.notifyItemRemoved(position);

                // The listener runs last, after the list, label and adapter are updated, so it
                // sees the list without this product.
                itemViewListener.onItemView(true, id);
            }
        });

    }

    @Override
    protected void onStart() {
        super.onStart();

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.bottomShow);
    }

    /**
     * Tapping the count label closes the dialog, just like the close button.
     */
    @OnClick({R.id.dialog_material_product_close, R.id.dialog_material_product_num})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_material_product_close:
            case R.id.dialog_material_product_num:
                dismiss();
                break;
        }
    }


    public interface ItemViewListener {
        void onItemView(boolean isDelete,String id);
    }
}

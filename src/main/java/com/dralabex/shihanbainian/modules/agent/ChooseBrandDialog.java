/*
 * Shows a bottom sheet listing brand names and reports the tapped brand's id and name. The
 * constructor fixes the brand list. onCreate builds one text row per brand in the same order, so a
 * row position indexes straight back into that list. onStart pins the window to the bottom at full
 * screen width. Set the listener before the user taps; with none set, a tap only closes the
 * dialog.
 */
package com.dralabex.shihanbainian.modules.agent;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.agent.bean.BrandBean;
import com.dralabex.baselibrary.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom list of the brands the agent can purchase. Tapping one closes the dialog and hands its
 * id and name to the confirm listener.
 */
public class ChooseBrandDialog extends Dialog {
    /**
     * Never null: a null list given to the constructor becomes an empty one, which shows no rows.
     */
    private final List<BrandBean.ShBrandListBean> list;
    private OnConfirmListener onConfirmListener;

    public ChooseBrandDialog(@NonNull Context context, List<BrandBean.ShBrandListBean> list) {
        super(context, R.style.MyDialog);
        this.list = list == null ? new ArrayList<>() : list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose_brand);
        findViewById(R.id.close_iv).setOnClickListener(v -> dismiss());
        // Names are copied in list order, so row i of the ListView is list.get(i); keep both in
        // step if the list is ever filtered or sorted.
        List<String> names = new ArrayList<>();
        for (BrandBean.ShBrandListBean bean : list) {
            names.add(bean.getSh_name());
        }
        ListView listView = findViewById(R.id.list_view);
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The dialog closes on every tap, before the listener is checked, so a tap with no
            // listener still dismisses it.
            dismiss();
            if (onConfirmListener != null) {
                BrandBean.ShBrandListBean bean = list.get(position);
                onConfirmListener.onConfirm(bean.getSh_id(), bean.getSh_name());
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        window.setWindowAnimations(R.style.bottomShow);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Full screen width plus a transparent background lets the layout span edge to edge; the
        // changed attributes only take effect once set back on the window.
        lp.width = ScreenUtils.getScreenWidth();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(lp);
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public interface OnConfirmListener {
        void onConfirm(String brand_id, String brand_name);
    }
}

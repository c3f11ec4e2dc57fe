/*
 * Shows the progress of an after-sale return as a sequence of rows built from data passed in the
 * intent. onCreate reads a list of string lists and a state string. initViews then inflates one
 * item_aftersale row for each outer entry, adds one TextView for each string in it, and appends
 * the row to llCon. The first row is styled by whether state equals "1"; every later row uses the
 * same grey text.
 */
package com.dralabex.shihanbainian.modules.aftersale;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.BaseActivity;

import io.dcloud.H51C58F39.R;

import java.util.List;

public class ReturnProgressActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(com.dralabex.shihanbainian.R.id.tv_title)
    TextView tvTitle;
    /**
     * Each inner list is one row. Its first string is drawn at 14sp and the rest at 12sp below it.
     */
    List<List<String>> list;
    String state;

    @BindView(R.id.ll_con)
    LinearLayout llCon;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.dralabex.shihanbainian.R.layout.activity_return_progress);
        // Must come after setContentView and before initViews, because initViews adds rows into
        // llCon.
        ButterKnife.bind(this);
        // Unchecked cast of a Serializable extra. If the extra is missing, list stays null and the
        // screen shows no rows.
        list = (List<List<String>>) getIntent().getSerializableExtra("list");
        state = getIntent().getStringExtra("state");
        initViews();
    }

    @OnClick({R.id.rl_back})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }

    private void initViews() {
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                List<String> strings = list.get(i);
                // Inflated with a null root, so the root layout attributes in item_aftersale are
                // not applied. llCon's default params are used when the row is added.
                View vv = View.inflate(mContext, com.dralabex.shihanbainian.R.layout.item_aftersale, null);
                View vTop = vv.findViewById(com.dralabex.shihanbainian.R.id.v_top);
                View vBottom = vv.findViewById(com.dralabex.shihanbainian.R.id.v_bottom);

                ImageView ivTag = vv.findViewById(com.dralabex.shihanbainian.R.id.iv_tag);
                LinearLayout llItem = vv.findViewById(com.dralabex.shihanbainian.R.id.ll_items);
                // The first (latest) step gets a larger, state-colored marker
                if (i == 0) {
                    // INVISIBLE rather than GONE, so the view keeps its space and the first row's
                    // marker stays aligned with the markers of later rows.
                    vTop.setVisibility(View.INVISIBLE);
                    if ("1".equals(state)) {

                        ivTag.setImageResource(com.dralabex.shihanbainian.R.mipmap.img1_shouhou);
                    } else {
                        ivTag.setImageResource(com.dralabex.shihanbainian.R.mipmap.img2_shouhou);
                    }
                    // The cast assumes the marker's parent in item_aftersale is a LinearLayout.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivTag.getLayoutParams();
                    layoutParams.width = ScreenUtils.dp2px(26);
                    layoutParams.height = ScreenUtils.dp2px(26);
                    ivTag.setLayoutParams(layoutParams);
                }
                for (int j = 0; j < strings.size(); j++) {
                    TextView tvItem = new TextView(mContext);
                    tvItem.setText(strings.get(j));
                    if (j == 0) {
                        tvItem.setTextColor(0xFF222222);
                        tvItem.setTextSize(14);
                    } else {
                        tvItem.setTextColor(0xFF666666);
                        tvItem.setTextSize(12);
                    }
                    // This replaces the color set just above, so only the text size from the j
                    // branch takes effect. For example, every line of row 0 gets 0xD9000000 when
                    // state is "1" and 0xFFCC363C for any other state, including null.
                    if (i == 0) {
                        if ("1".equals(state)) {
                            tvItem.setTextColor(0xD9000000);
                        } else {
                            tvItem.setTextColor(0xFFCC363C);
                        }
                    } else {
                        tvItem.setTextColor(0xFF666666);
                    }
                    llItem.addView(tvItem);
                    // Read after addView because llItem assigns the LayoutParams when the view is
                    // added. Before that, getLayoutParams on the new TextView returns null.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvItem.getLayoutParams();
                    layoutParams.topMargin = ScreenUtils.dp2px(4);
                    tvItem.setLayoutParams(layoutParams);
                }
                llCon.addView(vv);
            }
        }

    }
}

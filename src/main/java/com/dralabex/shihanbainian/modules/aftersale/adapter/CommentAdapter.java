/*
 * Binds one row per product to be rated: name, image, spec line, three mutually exclusive rating
 * check boxes and a comment box, with the add-image view registered as a child click. The check
 * boxes and the EditText write straight back into the item bean (check level "1", "2" or "3", and
 * the comment text), so the bean list holds the user's input. Because rows are recycled, each bind
 * restores the view state from the bean and swaps out the previous text watcher.
 */
package com.dralabex.shihanbainian.modules.aftersale.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.bean.aftersale.CommentProductBean;
import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.shihanbainian.R;

import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<CommentProductBean.DataBean.ShProductsBean, BaseViewHolder> {
    /**
     * These fields are filled only by CommentAdapter_ViewBinding; convert reads its views from the
     * holder instead.
     */
    @BindView(R.id.tv_good_name)
    TextView tvGoodName;
    @BindView(R.id.tv_sku)
    TextView tvSku;
    @BindView(R.id.cb_check_high)
    CheckBox cbCheckHigh;
    @BindView(R.id.cb_check_mid)
    CheckBox cbCheckMid;
    @BindView(R.id.cb_check_low)
    CheckBox cbCheckLow;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.rl_add_img)
    RelativeLayout rlAddImg;
    @BindView(R.id.gridLayout)
    GridLayout gridLayout;

    public CommentAdapter() {
        super(R.layout.item_comment);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentProductBean.DataBean.ShProductsBean item) {

        helper.setText(R.id.tv_good_name, item.getSh_name());
        ImageView iv_goods = helper.getView(R.id.iv_goods);
        GlideUtil.displayImage(mContext, item.getSh_image(), iv_goods, R.mipmap.defaults, 60, 60);

        // Each attribute alias is wrapped in curly quotes and joined with no separator, so Red and
        // L give “Red”“L”. A null list leaves only the prefix.
        String sh_speci = "";
        List<CommentProductBean.DataBean.ShProductsBean.ShAttributesBean> sh_attributes = item.getSh_attributes();
        if (sh_attributes != null) {
            for (CommentProductBean.DataBean.ShProductsBean.ShAttributesBean sh_attribute : sh_attributes) {
                sh_speci += "“" + sh_attribute.getSh_alias_name() + "”";
            }
        }

        helper.setText(R.id.tv_sku, "规格：" + sh_speci);
        CheckBox checkBoxHigh = helper.getView(R.id.cb_check_high);
        CheckBox checkBoxMid = helper.getView(R.id.cb_check_mid);
        CheckBox checkBoxLow = helper.getView(R.id.cb_check_low);
        EditText comment = helper.getView(R.id.et_comment);
        TextView tv_high = helper.getView(R.id.tv_high);
        TextView tv_mid = helper.getView(R.id.tv_mid);
        TextView tv_low = helper.getView(R.id.tv_low);

        // Checking one box unchecks the other two, whose own listeners then take their unchecked
        // branch and fade their labels, so only the checked label stays dark. Unchecking a box
        // never clears the bean's level.
        checkBoxHigh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checkBoxMid.setChecked(false);
                    checkBoxLow.setChecked(false);
                    item.setCheckLevel("1");
                    tv_high.setTextColor(0xD9000000);
                } else {
                    tv_high.setTextColor(0x4D000000);
                }
            }
        });
        checkBoxMid.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checkBoxHigh.setChecked(false);
                    checkBoxLow.setChecked(false);
                    item.setCheckLevel("2");
                    tv_mid.setTextColor(0xD9000000);
                } else {
                    tv_mid.setTextColor(0x4D000000);
                }
            }
        });
        checkBoxLow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checkBoxMid.setChecked(false);
                    checkBoxHigh.setChecked(false);
                    item.setCheckLevel("3");
                    tv_low.setTextColor(0xD9000000);
                } else {
                    tv_low.setTextColor(0x4D000000);
                }
            }
        });
        // This must come after the listeners are set so that the bean's level is kept in step.
        // A bean with no level yet gets the high rating.
        String level = item.getCheckLevel();
        if ("2".equals(level)) {
            checkBoxMid.setChecked(true);
        } else if ("3".equals(level)) {
            checkBoxLow.setChecked(true);
        } else {
            checkBoxHigh.setChecked(true);
            // setChecked(true) fires no listener when the box is already checked from an earlier
            // bind, so the level is written here directly; a null level is stored as "1" this way
            // too.
            item.setCheckLevel("1");
        }
        // The previous bind's watcher is kept as a tag under the et_comment id. Removing it first
        // stops setText and later typing from writing into the bean this view showed before.
        Object oldWatcher = comment.getTag(R.id.et_comment);
        if (oldWatcher instanceof TextWatcher) {
            comment.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // No watcher is attached at this point, so filling the box does not call setComment.
        comment.setText(item.getComment());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit copies the whole current text into the bean.
                item.setComment(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        comment.addTextChangedListener(watcher);
        // The watcher is stored so the next bind of this view can remove it.
        comment.setTag(R.id.et_comment, watcher);

        GridLayout gridLayout = helper.getView(R.id.gridLayout);
        RelativeLayout rlAddImg = helper.getView(R.id.rl_add_img);
        // Taps on the add-image view reach the adapter's item-child-click listener.
        helper.addOnClickListener(R.id.rl_add_img);
        helper.setNestView(R.id.gridLayout);
    }
}

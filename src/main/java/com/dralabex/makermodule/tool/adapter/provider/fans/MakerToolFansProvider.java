/*
 * Binds one fan row: it loads the circular avatar, fills the name, subtitle and action text from
 * the fan's item bean, and forwards taps on the action text to the shared listener's
 * onClickOperating. The divider under the row is hidden only on the row just before the bean's
 * fansEndPosition, so the last fan has no trailing line.
 */
package com.dralabex.makermodule.tool.adapter.provider.fans;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.base.MakerBaseProvider;
import com.dralabex.makermodule.tool.adapter.IMakerToolAdapterListener;
import com.dralabex.makermodule.tool.bean.local.MakerToolLocalFansBean;

public class MakerToolFansProvider extends MakerBaseProvider<IMakerToolAdapterListener,Object,MakerToolLocalFansBean> {


    public MakerToolFansProvider(IMakerToolAdapterListener iMakerAdapterListener, Object data, Typeface typeface) {
        super(iMakerAdapterListener, data, typeface);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_tool_fans;
    }

    @Override
    protected void renderItem(final Context context, BaseViewHolder helper, final MakerToolLocalFansBean currentItem) {
        ImageView imageView = helper.getView(R.id.mt_f_img);
        // The avatar is circle-cropped, and R.mipmap.maker_work_h_default is passed as the default
        // image.
        ViewTransformUtil.glideImageView(context,currentItem.getFansItemBean().avatar, imageView, new CircleCrop(), R.mipmap.maker_work_h_default);



        TextView name = helper.getView(R.id.mt_f_name);
        name.setText(currentItem.getFansItemBean().nickName);

        TextView tip = helper.getView(R.id.mt_f_tip);
        tip.setText(currentItem.getFansItemBean().subDesc);

        TextView right = helper.getView(R.id.mt_f_right);
        right.setText(currentItem.getFansItemBean().targetDesc);
        // A new listener is set on every bind, replacing the one from the row this recycled view
        // showed before, so a tap always sends this row's bean.
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iMakerAdapterListener.onClickOperating(currentItem.getFansItemBean());
            }
        });

        View fansTailLine =  helper.getView(R.id.mt_f_line);
        Log.e("getAdapterPosition",""+helper.getAdapterPosition()+"-"+currentItem.fansEndPosition);
        Log.e("getLayoutPosition",""+helper.getLayoutPosition());


        // fansEndPosition is one past the last fan's adapter position: with fansEndPosition 8, the
        // row at position 7 hides its line. The else branch is needed because a recycled view may
        // still carry INVISIBLE from an earlier row.
        if(currentItem.fansEndPosition-1 == helper.getAdapterPosition()){
            fansTailLine.setVisibility(View.INVISIBLE);
        }else{
            fansTailLine.setVisibility(View.VISIBLE);
        }




    }

    @Override
    protected void onlyFirstRender(Context context, BaseViewHolder helper, MakerToolLocalFansBean currentItem) {

    }

    @Override
    protected View getProviderRootView(Context context, BaseViewHolder holder) {
        return null;
    }

    @Override
    public void onClick(View v) {
    }
}

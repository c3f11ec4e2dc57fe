/*
 * Fills one ranking row from a share item bean. Either constructor inflates the layout into this
 * frame, and initUI then caches the four child views. After that, showInfo sets the medal image, a
 * circle-cropped avatar, the nickname and the share-count text.
 */
package com.dralabex.makermodule.home.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.home.bean.data.MakerHomeCommissionAreaBean;

public class MakerHomeRankItemView extends FrameLayout {

    private ImageView rankImage;
    private ImageView headImage;
    private TextView nameView;
    private TextView tipView;

    public MakerHomeRankItemView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_hc_rank_item, this);
        initUI();
    }

    public MakerHomeRankItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_hc_rank_item, this);
        initUI();
    }

    private void initUI(){
        rankImage = findViewById(R.id.mc_rank_img);
        headImage = findViewById(R.id.mc_rank_head);
        nameView = findViewById(R.id.mc_rank_name);
        tipView = findViewById(R.id.mc_rank_tip);
    }

    /**
     * Index 1 and index 2 each get their own medal image. Every other value falls through to the
     * third medal, including 0, negatives and anything above 3, so index 3 and index 7 look the
     * same.
     */
    public void showInfo(MakerHomeCommissionAreaBean.MHCShareItemBean bean, int index){
        if (index == 1){
            rankImage.setImageResource(R.mipmap.maker_rank_1);
        }else if (index == 2){
            rankImage.setImageResource(R.mipmap.maker_rank_2);
        }else {
            rankImage.setImageResource(R.mipmap.maker_rank_3);
        }
        // The avatar URL is loaded through the Glide helper with a CircleCrop transformation, and
        // maker_work_h_default is passed as the default image resource.
        ViewTransformUtil.glideImageView(getContext(), bean.getHead_image_url(), headImage, new CircleCrop(), R.mipmap.maker_work_h_default);
        nameView.setText(bean.getNick_name());
        // The share count sits between two fixed strings, so a count of 12 becomes 分享12次.
        tipView.setText("分享" + bean.getShare_times() + "次");
    }
}

/*
 * Shows a list of ShTemporary entries as a vertical stack of rounded images, one per rem_item row.
 * onCreateViewHolder inflates the row, and ViewHolder fills its fields through ButterKnife.
 * onBindViewHolder sizes each image to the screen width, hides the divider on the last row and
 * forwards image taps to the ItemClickListener with the row position. The adapter keeps the
 * caller's list itself and reads its size and entries directly, so changes the caller makes to
 * that list show up in later binds.
 */
package com.dralabex.shihanbainian.modules.homepage;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dralabex.baselib.utils.notify.RxBus;
import com.dralabex.baselibrary.bean.firstpager.RecommendPagerBean;
import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.firstpager.fragments.interfaces.ItemClickListener;

import java.util.List;

public class RemAdapter extends RecyclerView.Adapter {

    /**
     * Stored by reference in the constructor; getItemCount and onBindViewHolder both read it.
     */
    private List<RecommendPagerBean.ShTemporary> sh_temporarys;
    private Context context;
    RxBus rxBus;
    /**
     * Set this before any image can be tapped, because the image click handler calls it without
     * checking for null.
     */
    private ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    public RemAdapter(Context context, List<RecommendPagerBean.ShTemporary> sh_temporarys, RxBus rxBus) {
        this.context = context;
        this.sh_temporarys = sh_temporarys;
        this.rxBus = rxBus;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //加载自定义布局
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rem_item, parent, false);
        // The row is inflated with attachToRoot false, so RecyclerView attaches it itself while
        // the parent's layout params still apply.
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        //填充视图
        ViewHolder viewHolder = (ViewHolder) holder;
        RecommendPagerBean.ShTemporary user = sh_temporarys.get(i);


        // The image spans the screen minus 15dp on each side; for example, a 1080px screen at
        // density 3 gives 1080 - 90 = 990px.
        int width = ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(15 * 2.0f);

        // The height keeps a 686:170 aspect; with width 990 it is (990 / 686) * 170 ≈ 245.3, which
        // truncates to 245px.
        GlideUtil.displayRoundImage(context,
                user.getSh_image(),
                viewHolder.sh_temporary_img,
                1,
                R.mipmap.defaults_1,
                width,
                (int) ((width / 686f) * 170));
        // Both branches set visibility because holders are recycled, so a holder that once showed
        // the last row would otherwise keep its divider hidden.
        if (i == sh_temporarys.size() - 1) {
            viewHolder.divider.setVisibility(View.GONE);
        } else {
            viewHolder.divider.setVisibility(View.VISIBLE);
        }
        viewHolder.sh_temporary_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This passes the position as it was at bind time.
                itemClickListener.onItemClick(i);
            }
        });
        viewHolder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * Its fields are assigned by RemAdapter$ViewHolder_ViewBinding when ButterKnife.bind runs in
     * the constructor.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item)
        public View item;
        @BindView(R.id.sh_temporary_img)
        public ImageView sh_temporary_img;
        @BindView(R.id.divider)
        public View divider;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getItemCount() {
        return sh_temporarys.size();
    }


}

/*
 * Binds store recommendation cards from StoreRecommendBean items in a BaseQuickAdapter list, using
 * a ButterKnife-bound holder over item_store_hotsale. The orientation passed to the constructor
 * shapes every card. Horizontal lists get a narrower card when they hold more than one item, a
 * fixed two-line title and a countdown badge, while other orientations hide the badge. Each card
 * shows an image, title, price and an optional commission row, and a tap routes to the commodity
 * detail screen with the product id.
 */
package com.dralabex.shihanbainian.modules.shop.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.TimeUtil;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.baselibrary.widget.PriceIntegralLayout;
import com.dralabex.commonbean.product.PriceObjBean;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.shop.beans.StoreRecommendBean;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class StoreRecommendAdapter extends BaseQuickAdapter<StoreRecommendBean, StoreRecommendAdapter.ViewHolder> {
    /**
     * Compared only against LinearLayoutManager.HORIZONTAL; any other value takes the vertical
     * path.
     */
    private int orientation;

    public StoreRecommendAdapter( int orientation) {
        super(R.layout.item_store_hotsale);
        this.orientation = orientation;
    }

    @Override
    protected void convert(ViewHolder holder, final StoreRecommendBean item) {
        // Card width is the screen width minus 43dp for horizontal lists with more than one item,
        // otherwise minus 32dp. Example: on a 1080px screen where dp2px gives 3px per dp, that is
        // 1080−129=951px or 1080−96=984px.
        holder.itemStoreHotsaleRoot.getLayoutParams().width = ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(orientation == LinearLayoutManager.HORIZONTAL && getItemCount() > 1 ? 43 : 32);
        // Picture height is half the card width by integer division, so 951px gives 475px and
        // 984px gives 492px.
        holder.itemStoreHotsalePic.getLayoutParams().height = holder.itemStoreHotsaleRoot.getLayoutParams().width / 2;

        // Only the two top corners are rounded, at 14dp.
        ViewTransformUtil.glideImageView(mContext, item.getImage(), holder.itemStoreHotsalePic, new Transformation[]{new CenterCrop(), new RoundedCornersTransformation(ScreenUtils.dp2px(14), 0, RoundedCornersTransformation.CornerType.TOP)}, R.mipmap.defaults_1);
        // setLines fixes both the minimum and the maximum, then setMaxLines(2) raises the maximum:
        // horizontal titles always take two lines, and other titles take one or two.
        holder.itemStoreHotsaleName.setLines(orientation == LinearLayoutManager.HORIZONTAL ? 2 : 1);
        holder.itemStoreHotsaleName.setMaxLines(2);
        Utils.setDin(holder.itemStoreHotsaleCountdown, mContext);

        if (orientation == LinearLayoutManager.HORIZONTAL){
            // A null or empty countdown counts as zero; any other text must parse as a long, or
            // Long.parseLong throws NumberFormatException.
            long time= TextUtils.isEmpty(item.getCountdown())?0:Long.parseLong(item.getCountdown());
            if(time > 0){
                holder.itemStoreHotsaleCountdownll.setBackgroundResource(R.drawable.shape_radiu_d9f23051);
                holder.itemStoreHotsaleCountdowndesc.setText("距结束还剩");
                // The value is multiplied by 1000 before formatting, so it is read as seconds:
                // "90" becomes 90000.
                holder.itemStoreHotsaleCountdown.setText(TimeUtil.getShowTimeStr(time * 1000));
            }else{
                // A zero or negative time switches to the second background and label and empties
                // the countdown text, so a reused holder does not keep an old time.
                holder.itemStoreHotsaleCountdownll.setBackgroundResource(R.drawable.shape_radiu_d9bdc0c7);
                holder.itemStoreHotsaleCountdowndesc.setText("已结束");
                holder.itemStoreHotsaleCountdown.setText("");
            }

            holder.itemStoreHotsaleCountdownll.setVisibility(View.VISIBLE);
        }else {
            holder.itemStoreHotsaleCountdownll.setVisibility( View.GONE);
        }
        // The row shows only for a non-empty commission whose numeric value is not zero. "0" and
        // "0.00" hide it, and non-numeric text makes Double.valueOf throw NumberFormatException.
        if (!TextUtils.isEmpty(item.getCommission()) && 0 != Double.valueOf(item.getCommission())) {
            holder.itemStoreHotsaleEarnLl.setVisibility(View.VISIBLE);
            holder.itemStoreHotsaleEarn.setText(item.getCommission());
        } else {
            holder.itemStoreHotsaleEarnLl.setVisibility(View.GONE);
        }

        // This is the same TextView as itemStoreHotsaleName, set through the base holder's lookup
        // by id.
        holder.setText(R.id.item_store_hotsale_name, item.getTitle());

        // A missing price object is replaced by a fresh PriceObjBean, so setData always reads from
        // a non-null source.
        PriceObjBean priceObj = item.getPrice_object() == null ? new PriceObjBean() : item.getPrice_object();
        holder.itemStoreHotsalePriceshow.setData(priceObj.getIntegral(), priceObj.getPrice());
        holder.itemStoreHotsalePriceshow.floadSize(0.71f);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Routes to the commodity detail page, passing the bean's product id and a fixed
               // source page string.
               ARouter.getInstance().build("/goods/CommodityDetailActivity").withString("id", item.getProduct_id()).withString("source_page", "店铺").navigation();

            }
        });

    }

    /**
     * The fields are package-private so that the binding class in the same package can assign and
     * clear them.
     */
    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.item_store_hotsale_pic)
        ImageView itemStoreHotsalePic;
        @BindView(R.id.item_store_hotsale_countdowndesc)
        TextView itemStoreHotsaleCountdowndesc;
        @BindView(R.id.item_store_hotsale_countdown)
        TextView itemStoreHotsaleCountdown;
        @BindView(R.id.item_store_hotsale_countdownll)
        LinearLayout itemStoreHotsaleCountdownll;
        @BindView(R.id.item_store_hotsale_name)
        TextView itemStoreHotsaleName;
        @BindView(R.id.item_store_hotsale_priceshow)
        PriceIntegralLayout itemStoreHotsalePriceshow;
        @BindView(R.id.item_store_hotsale_earn_ll)
        View itemStoreHotsaleEarnLl;
        @BindView(R.id.item_store_hotsale_earn)
        TextView itemStoreHotsaleEarn;
        @BindView(R.id.item_store_hotsale_shareearn)
        TextView itemStoreHotsaleShareearn;
        @BindView(R.id.item_store_hotsale_root)
        LinearLayout itemStoreHotsaleRoot;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView through the binding class when the holder
            // is constructed.
            ButterKnife.bind(this, itemView);
        }
    }
}

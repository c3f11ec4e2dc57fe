/*
 * Binds product cards in a vlayout section, either as a two-column staggered grid (view type 5) or
 * as a list (view type 6). The isStaggered flag, set through setItemType, picks the layout helper,
 * the layout inflated for a new holder and the branch taken while binding, so all three follow
 * that one flag. Binding reads one ProductMessage per position and sets every part of the card.
 * Each part's visibility is reset on every bind because holders are reused. addData replaces or
 * appends the list, and a tap opens the product detail route.
 */
package com.dralabex.shihanbainian.modules.shop.adapter;

import android.app.Activity;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.baselibrary.widget.PriceIntegralLayout;
import com.dralabex.baselibrary.widget.TagTextView;
import com.dralabex.commonbean.product.CommodityOversea;
import com.dralabex.commonbean.product.PriceObjBean;
import com.dralabex.commonbean.product.ProductMessage;
import com.dralabex.commonbean.product.ProductTag;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.MainViewHolder;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 商品列表适配器
 */

public class ProductsLayoutAdapter extends DelegateAdapter.Adapter<MainViewHolder> {
    private Activity mContext;
    /**
     * Index 0 is the staggered helper and index 1 the list helper. In list mode the list therefore
     * needs at least two entries.
     */
    private List<LayoutHelper> mLayoutHelper;
    private VirtualLayoutManager.LayoutParams mLayoutParams;
    /**
     * 商品数据
     **/
    private List<ProductMessage> data;
    /**
     * 子布局类型 true 瀑布流  false 列表，默认瀑布流
     **/
    private boolean isStaggered = true;
    /**
     * Staggered card width in pixels, also used as the square image size and as the scale base for
     * activity icons. For example, if the screen is 1080 px and dp2px(41) returns 123, width is
     * (1080 - 123) / 2 = 478.5, truncated to 478.
     */
    private int width;
    /**
     * 保存item上别的数据
     **/
    private String[] strings;

    /**
     * @param context      上下文
     * @param layoutHelper 布局管理器
     * @param layoutParams 布局属性
     * @param data         数据
     */
    public ProductsLayoutAdapter(Activity context, List<LayoutHelper> layoutHelper, @NonNull VirtualLayoutManager.LayoutParams layoutParams, List<ProductMessage> data) {
        mContext = context;
        mLayoutHelper = layoutHelper;
        mLayoutParams = layoutParams;
        this.data = data;
        // Starts empty so that the click handler's length check finds nothing and sends an empty
        // source_page.
        strings = new String[0];
        //计算瀑布流布局item的宽度
        width = (int) (( ScreenUtils.getScreenWidth() -  ScreenUtils.dp2px(41))/2.0f);
    }

    /**
     * Returns the adapter's own list reference, so changes made through it show up in getItemCount
     * and binding.
     */
    public List<ProductMessage> getData() {
        return data;
    }

    /**
     * true selects the staggered grid and false the list. This flag also drives getItemViewType
     * and onCreateLayoutHelper, so all three switch together.
     */
    public void setItemType(boolean itemType) {
        isStaggered = itemType;
    }

    /**
     * Only the first element is ever read, by the click handler, as the source_page value.
     */
    public void setStrings(String... strings) {
        this.strings = strings;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // The helper is chosen from the flag at the moment the library asks for it.
        return isStaggered ? mLayoutHelper.get(0) : mLayoutHelper.get(1);
    }

    @NonNull
    @Override
    public MainViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 5 inflates the staggered card. Any other type inflates the list card.
        return new MainViewHolder(LayoutInflater.from(mContext).inflate(viewType == 5 ? R.layout.item_search_good_staggered : R.layout.item_search_good_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MainViewHolder holder, int position) {
        // Each bind gets its own copy of the shared params, so items never hold the same params
        // instance.
        if (mLayoutParams != null) {
            holder.itemView.setLayoutParams(new VirtualLayoutManager.LayoutParams(mLayoutParams));
        }
        ProductMessage productMessage = data.get(position);
        // These default to empty strings, so a product with no oversea data hides the cross-border
        // row and passes empty values to the title tag.
        String countryName = "", countryLogo = "",countryTag ="";
        CommodityOversea oversea=productMessage.getOversea();
        if(oversea!=null){
            countryName=oversea.getCountry_name();
            countryLogo=oversea.getCountry_logo();
            countryTag=oversea.getTag();
        }

        ImageView iv_goods = holder.itemView.findViewById(R.id.iv_goods);
        if (isStaggered) {
            TextView tv_title = holder.itemView.findViewById(R.id.tv_title);
            tv_title.setText(productMessage.getTitle());
            // Makes the staggered image a width × width square, for example 478 × 478 px.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) iv_goods.getLayoutParams();
            params.height = width;
            params.width = width;
            //加载图片
            ViewTransformUtil.glideImageView(mContext, productMessage.getImage(), iv_goods,
                    new Transformation[]{new RoundedCornersTransformation( ScreenUtils.dp2px(7), 0, RoundedCornersTransformation.CornerType.TOP)}, R.mipmap.defaults);
            ImageView iv_store = holder.itemView.findViewById(R.id.iv_store);
            iv_store.setVisibility( TextUtils.isEmpty(productMessage.getShop_icon()) ? View.GONE : View.VISIBLE);
            ViewTransformUtil.glideImageView(mContext, productMessage.getShop_icon(), iv_store,
                    new Transformation[]{new CenterCrop()}, R.mipmap.defaults_1);
            //跨境基地
            holder.itemView.findViewById(R.id.overseas_direct_mail_ll).setVisibility(!TextUtils.isEmpty(countryName) ? View.VISIBLE : View.GONE);
            ((TextView) holder.itemView.findViewById(R.id.overseas_direct_mail_name)).setText(TextUtils.isEmpty(countryName) ? "" : countryName);
            ViewTransformUtil.glideImageView(mContext, countryLogo, (ImageView) holder.itemView.findViewById(R.id.overseas_direct_mail_icon),
                    new CropCircleWithBorderTransformation(0, mContext.getResources().getColor(R.color.white)), R.mipmap.defaults);
            ((TextView) holder.itemView.findViewById(R.id.overseas_direct_mail_name)).setMaxEms(TextUtils.isEmpty(countryTag) ? 20 : ("2".equals(countryTag) ? 4 : 20));
        } else {
            TagTextView tv_title = holder.itemView.findViewById(R.id.tv_title);
            // With no country and no shop icon the title is plain text. Otherwise the title gets a
            // leading space and is passed, together with the country name, logo, tag and shop
            // icon, to setContentAndImgTag.
            if (TextUtils.isEmpty(countryName) && TextUtils.isEmpty(productMessage.getShop_icon())) {
                tv_title.setText(productMessage.getTitle());
            } else {
                tv_title.setContentAndImgTag(" " + productMessage.getTitle(), countryName, countryLogo, countryTag, productMessage.getShop_icon());
            }
            tv_title.setMaxLines(2);
            tv_title.setEllipsize(TextUtils.TruncateAt.END);
            ViewTransformUtil.glideImageView(mContext, productMessage.getImage(), iv_goods,
                    new Transformation[]{new CenterCrop(), new RoundedCornersTransformation( ScreenUtils.dp2px(7), 0)}, R.mipmap.defaults);
        }
        //优惠
        TextView tv_coin_deduct = holder.itemView.findViewById(R.id.tv_coin_deduct);//金币抵扣
        TextView tv_activity_mj = holder.itemView.findViewById(R.id.tv_activity_mj);//活动满减
        TextView buy_give = holder.itemView.findViewById(R.id.buy_giveaway);//买赠活动标签,添加买赠标签
        // Each tag type fills one label: "3" is full-reduction, "4" is buy-and-gift, and "5" is
        // coin deduction. Types not tested in the loop are ignored, and a later tag of the same
        // type overwrites an earlier one.
        if (productMessage.getTags() != null && productMessage.getTags().size() > 0) {
            List<ProductTag> mTags = productMessage.getTags();
            String tag1 = "";//买赠
            String tag2 = "";//活动满减
            String tag3 = "";//金币抵扣
            for (ProductTag tag : mTags) {
                if ("2".equals(tag.getType())) {
                    tag.getName();
                } else if ("3".equals(tag.getType())) {
                    tag2 = tag.getName();
                } else if ("4".equals(tag.getType())) {
                    tag1 = tag.getName();
                } else if ("5".equals(tag.getType())) {//金币抵扣
                    tag3 = tag.getName();
                }
            }
            if (!TextUtils.isEmpty(tag3)) {
                tv_coin_deduct.setText(tag3);
                tv_coin_deduct.setVisibility(View.VISIBLE);
            } else {
                tv_coin_deduct.setVisibility(View.GONE);
            }
            if (isStaggered) {
                //当买赠、抵扣比例和满减都有的时候，不显示买赠标签
                if (!TextUtils.isEmpty(tag1) && productMessage.getPriceTagBean() != null && !TextUtils.isEmpty(productMessage.getPriceTagBean().getDeduction_rate_tag()) &&
                        !TextUtils.isEmpty(tag2)) {
                    buy_give.setVisibility(View.GONE);
                } else {
                    buy_give.setVisibility(TextUtils.isEmpty(tag1) ? View.GONE : View.VISIBLE);
                    buy_give.setText(TextUtils.isEmpty(tag1) ? "" : tag1);
                }
            } else {
                buy_give.setVisibility(TextUtils.isEmpty(tag1) ? View.GONE : View.VISIBLE);
                buy_give.setText(TextUtils.isEmpty(tag1) ? "" : tag1);
            }
            if (!TextUtils.isEmpty(tag2)) {
                tv_activity_mj.setVisibility(View.VISIBLE);
                tv_activity_mj.setText(tag2);
            } else {
                tv_activity_mj.setVisibility(View.GONE);
            }
        } else {
            // A product with no tags hides all three labels, so a recycled card never keeps labels
            // from a previous product.
            tv_coin_deduct.setVisibility(View.GONE);
            tv_activity_mj.setVisibility(View.GONE);
            buy_give.setVisibility(View.GONE);
        }
        ImageView iv_tag_new = holder.itemView.findViewById(io.dcloud.H51C58F39.R.id.iv_tag_new);//是否是新品
        if (productMessage.isIs_new()) {
            iv_tag_new.setVisibility(View.VISIBLE);
        } else {
            iv_tag_new.setVisibility(View.GONE);
        }

        View ll_shouqing = holder.itemView.findViewById(R.id.ll_shouqing);
        // Sold-out is hidden first, so an empty stock leaves it hidden. Otherwise stock must be a
        // numeric string, and a value of 0 or below shows the overlay.
        ll_shouqing.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(productMessage.getStock())) {
            if (Long.valueOf(productMessage.getStock()) <= 0) {
                ll_shouqing.setVisibility(View.VISIBLE);
            } else {
                ll_shouqing.setVisibility(View.GONE);
            }
        }

        View rl_video = holder.itemView.findViewById(R.id.rl_video);
        if (productMessage.isHas_video()) {
            rl_video.setVisibility(View.VISIBLE);
        } else {
            rl_video.setVisibility(View.GONE);
        }
        TextView tv_bofang = holder.itemView.findViewById(R.id.tv_bofang);
        // The icon font is loaded from assets on every bind to draw the play glyph.
        tv_bofang.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "fonts/iconfont.ttf"));
        TextView tv_official_price = holder.itemView.findViewById(R.id.tv_official_price);//划线价
        PriceIntegralLayout ll_price = holder.itemView.findViewById(R.id.ll_price);//现价，集享价
        ImageView iv_dear_exclusive = holder.itemView.findViewById(R.id.iv_dear_exclusive);//专属
        ImageView iv_dear_exclusive_line = holder.itemView.findViewById(R.id.iv_dear_exclusive_line);//下划线专属
        ImageView iv_act = holder.itemView.findViewById(R.id.iv_act);//dailyPrice
        PriceObjBean mPriceObj;
        // A missing price object is replaced by a default bean, so the getters below can be
        // called.
        if (productMessage.getPrice_object() == null) {
            mPriceObj = new PriceObjBean();
        } else {
            mPriceObj = productMessage.getPrice_object();
        }
        ll_price.setData(mPriceObj.getIntegral(), mPriceObj.getPrice());
        ll_price.setPriceTextColor(Color.parseColor(mPriceObj.showExclusiveImg() ? "#141922" : "#FC2A52"));
        // The exclusive image is looked up by index in the exclusive_mipmap array, giving 0 when
        // that slot has no resource. The TypedArray is recycled once the id has been read.
        TypedArray exclusiveMipmap = mContext.getResources().obtainTypedArray(R.array.exclusive_mipmap);
        iv_dear_exclusive.setImageResource(exclusiveMipmap.getResourceId(mPriceObj.getExclusiveImgIndex(), 0));
        exclusiveMipmap.recycle();

        iv_dear_exclusive.setVisibility(mPriceObj.showExclusiveImg() ? View.VISIBLE : View.GONE);
        iv_act.setVisibility("2".equals(mPriceObj.getPrice_type()) ? View.VISIBLE : View.GONE);

        tv_official_price.setText(String.format("¥%s", mPriceObj.getLine_price()));
        // Line price type "0" hides the line price. Type "1" adds the strike-through flag with OR.
        // Any other type clears it with AND NOT, so a reused view never keeps a stale
        // strike-through. Type "3" also switches to the darker colour and shows the exclusive
        // underline image.
        tv_official_price.setVisibility("0".equals(mPriceObj.getLine_price_type()) ? View.GONE : View.VISIBLE);
        tv_official_price.setPaintFlags("1".equals(mPriceObj.getLine_price_type()) ? (tv_official_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG) : (tv_official_price.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG)));//centerline
        tv_official_price.setTextColor(Color.parseColor("3".equals(mPriceObj.getLine_price_type()) ? "#2E2A32" : "#999FAA"));
        iv_dear_exclusive_line.setVisibility("3".equals(mPriceObj.getLine_price_type()) ? View.VISIBLE : View.GONE);

        ll_price.floadSize(0.71f);

        View ll_money_earn = holder.itemView.findViewById(R.id.ll_money_earn);
        TextView tv_money_earn = holder.itemView.findViewById(io.dcloud.H51C58F39.R.id.tv_money_earn);
        LinearLayout ll_double_earn = holder.itemView.findViewById(R.id.ll_double_earn);
        //显示赚钱标签
        if (TextUtils.isEmpty(productMessage.getCommission()) || 0.0 == Double.valueOf(productMessage.getCommission())) {
            ll_money_earn.setVisibility(View.GONE);
            ll_double_earn.setVisibility(View.GONE);
        } else {
            ll_money_earn.setVisibility(View.VISIBLE);
            tv_money_earn.setText(productMessage.getCommission());
            //双佣金规则的处理
            TextView tv_double_earn = holder.itemView.findViewById(R.id.tv_double_earn);
            // A double commission above zero replaces the normal label. For "5" the double label
            // reads "赚5".
            if (!TextUtils.isEmpty(productMessage.getDouble_commission()) && Float.parseFloat(productMessage.getDouble_commission()) > 0) {
                //隐藏通用的赚钱标签，显示双佣金标签
                ll_money_earn.setVisibility(View.GONE);
                ll_double_earn.setVisibility(View.VISIBLE);
                tv_double_earn.setText("赚" + productMessage.getDouble_commission());
            } else {
                ll_double_earn.setVisibility(View.GONE);
            }
        }

        //动态设置标签，上下左右的边距
        ImageView iv_activity = holder.itemView.findViewById(R.id.iv_activity);
        // whv is the ratio of displayed image width to source image width and scales the server's
        // icon sizes and margins. For example, a grid width of 478 and an image_width of "750"
        // give about 0.637, so an iconHeight of "60" becomes 38 px. With no image_width, the ratio
        // stays 1.
        double whv = 1;
        if (!TextUtils.isEmpty(productMessage.getImage_width())) {
            if (isStaggered) {
                //计算比例
                whv = width / Double.parseDouble(productMessage.getImage_width());
            } else {
                whv = (double)  ScreenUtils.dp2px(107) / Double.parseDouble(productMessage.getImage_width());//列表图片宽度107dp
            }
        }
        RelativeLayout.LayoutParams params;
        // The icon is shown only when both its height and width strings are present. Both must
        // parse as integers.
        if (productMessage.getIconInfo() != null && !TextUtils.isEmpty(productMessage.getIconInfo().iconHeight) && !TextUtils.isEmpty(productMessage.getIconInfo().iconWidth)) {
            int lm = (int) (parseMargin(productMessage.getIconInfo().iconLeftMargin) * whv);
            int tm = (int) (parseMargin(productMessage.getIconInfo().iconTopMargin) * whv);
            int bm = (int) (parseMargin(productMessage.getIconInfo().iconBottomMargin) * whv);
            ViewTransformUtil.glideImageView(mContext, productMessage.getIconInfo().iconImage, iv_activity, R.mipmap.defaults);
            iv_activity.setVisibility(View.VISIBLE);
            params = (RelativeLayout.LayoutParams) iv_activity.getLayoutParams();
            params.height = (int) (Integer.valueOf(productMessage.getIconInfo().iconHeight) * whv);
            params.width = (int) (Integer.valueOf(productMessage.getIconInfo().iconWidth) * whv);
            // Rules and margins are cleared before applying the new ones, so a recycled view never
            // keeps an old alignment. Type "1" aligns the icon's bottom with the product image and
            // its left with the parent. Type "2" aligns left only. Any other value leaves the icon
            // unaligned with zero margins.
            params.addRule(RelativeLayout.ALIGN_BOTTOM, 0);
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
            params.setMargins(0, 0, 0, 0);
            switch (productMessage.getIconInfo().iconMarginType) {
                case "1":
                    //距离商品底部多少
                    params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.iv_goods);
                    params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    params.setMargins(lm, tm, 0, bm);
                    break;
                case "2":
                    params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    params.setMargins(lm, tm, 0, bm);
                    break;
            }
            iv_activity.setLayoutParams(params);
        } else {
            iv_activity.setVisibility(View.GONE);
        }

        // The listener captures the position at bind time and sends it as source_position, along
        // with the product id and the first extra string or an empty string.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/goods/CommodityDetailActivity").withString("id", productMessage.getProduct_id()).
                        withString("source_position",""+position).
                        withString("source_page",strings.length > 0 ? strings[0] : "").navigation();
            }
        });
    }

    @Override
    public int getItemCount() {
        // data must not be null, because its size is the item count.
        return data.size();
    }

    /**
     * Turns a null or empty margin into 0. Any other value must be an integer string.
     */
    private static int parseMargin(String value) {
        return TextUtils.isEmpty(value) ? 0 : Integer.parseInt(value);
    }

    @Override
    public int getItemViewType(int position) {
        //布局类型 5 瀑布流  6 列表
        return isStaggered ? 5 : 6;
    }

    /**
     * 添加数据
     *
     * @param datas   数据
     * @param refresh 是否是刷新
     */
    public void addData(List<ProductMessage> datas, boolean refresh) {
        // A refresh stores the caller's list itself, so later appends also change that caller's
        // list. An append notifies only the new range. For example, 10 existing items plus 5 new
        // ones give an insert at start 10 with count 5.
        if (refresh) {
            data = datas;
            notifyDataSetChanged();
        } else {
            this.data.addAll(datas);
            notifyItemRangeInserted(data.size() - datas.size(), datas.size());
        }
    }
}

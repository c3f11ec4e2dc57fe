/*
 * Renders a store header block inside a vlayout DelegateAdapter. Each of the count items is
 * inflated from head_store and bound from one shared SellerBean, a favourite flag and an on-sale
 * title. Binding fills in the logo, name and banner. It then switches between a dealer look and a
 * regular store look, draws an optional gradient tag, and wires up a foldable description with an
 * expand toggle. Taps on the favourite controls go out through OnInforCallback. refreshData and
 * setIsFavorite replace the shared state and rebind position 0, and the layout helper given to the
 * constructor is handed back unchanged to the layout manager.
 */
package com.dralabex.shihanbainian.modules.shop.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.MainViewHolder;
import com.dralabex.shihanbainian.modules.shop.beans.SellerBean;
import com.dralabex.shihanbainian.widget.FoldTextView;
import com.gyf.immersionbar.ImmersionBar;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class StoreInfoLayoutAdapter extends DelegateAdapter.Adapter<MainViewHolder> {

    private Activity mContext;
    private LayoutHelper mLayoutHelper;
    /**
     * Number of items that getItemCount reports; every item binds the same data, so a value above
     * one repeats the header.
     */
    private int count = 0;
    private VirtualLayoutManager.LayoutParams mLayoutParams;
    /**
     * Shared by every bind and dereferenced in onBindViewHolder without a null check, so it must
     * be set before the first bind.
     */
    private SellerBean data;
    private OnInforCallback onInforCallback;
    /**
     * Only the exact string "0" counts as not yet a favourite and shows the collect button; any
     * other value, null included, shows the collected layout.
     */
    private String isFavorite;
    private String onSaleTitle;

    public StoreInfoLayoutAdapter(Activity context, LayoutHelper layoutHelper, int count, @NonNull VirtualLayoutManager.LayoutParams layoutParams, SellerBean data, String isFavorite, String onSaleTitle, OnInforCallback onInforCallback) {
        mContext = context;
        mLayoutHelper = layoutHelper;
        this.count = count;
        this.mLayoutParams = layoutParams;
        this.data = data;
        this.onInforCallback = onInforCallback;
        this.isFavorite = isFavorite;
        this.onSaleTitle = onSaleTitle;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }


    @NonNull
    @Override
    public MainViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MainViewHolder(LayoutInflater.from(mContext).inflate(R.layout.head_store, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MainViewHolder holder, int position) {
        // A new LayoutParams is built from the stored one on each bind, so items never share one
        // params object; when none was given, the inflated params are kept.
        if (mLayoutParams != null)
            holder.itemView.setLayoutParams(new VirtualLayoutManager.LayoutParams(mLayoutParams));
        ViewTransformUtil.glideImageView(mContext, "", holder.itemView.findViewById(R.id.store_logo), new Transformation[]{new CenterCrop(), new RoundedCornersTransformation(ScreenUtils.dp2px(7), 0)}, R.mipmap.defaults_1);
        FoldTextView store_desc=holder.itemView.findViewById(R.id.store_desc);
        TextView store_more_text=holder.itemView.findViewById(R.id.store_more_text);
        ImageView store_more_icon=holder.itemView.findViewById(R.id.store_more_icon);
        LinearLayout store_more_layout=holder.itemView.findViewById(R.id.store_more_layout);
        FrameLayout store_more_fl=holder.itemView.findViewById(R.id.store_more_fl);

        TextView store_collect=holder.itemView.findViewById(R.id.store_collect);
        LinearLayout store_collected=holder.itemView.findViewById(R.id.store_collected);
        ImageView store_pic=holder.itemView.findViewById(R.id.store_pic);
        View store_pic_bg=holder.itemView.findViewById(R.id.store_pic_bg);


        ImageView store_logo=holder.itemView.findViewById(R.id.store_logo);
        TextView store_name=holder.itemView.findViewById(R.id.store_name);
        LinearLayout store_tag_recommendll=holder.itemView.findViewById(R.id.store_tag_recommendll);
        TextView store_tag_recommend=holder.itemView.findViewById(R.id.store_tag_recommend);
        ImageView store_tag_recommendicon=holder.itemView.findViewById(R.id.store_tag_recommendicon);


        TextView store_onsale=holder.itemView.findViewById(R.id.store_onsale);
        ImageView store_dealer_icon=holder.itemView.findViewById(R.id.store_dealer_icon);

        // The banner height is the status bar height plus 99dp, so the picture grows by exactly
        // the status bar height on each device.
        store_pic.getLayoutParams().height= ImmersionBar.getStatusBarHeight(mContext)+ScreenUtils.dp2px(99);

        ViewTransformUtil.glideImageView(mContext, data.getLogo(), store_logo, new Transformation[]{new CenterCrop(), new RoundedCornersTransformation(ScreenUtils.dp2px(7), 0)}, R.mipmap.defaults);
        store_name.setText(data.getName());
        // Here exactly one of the two favourite controls is visible: "0" shows collect and hides
        // collected. The dealer branch below may still hide both.
        store_collect.setVisibility("0".equals(isFavorite)?View.VISIBLE:View.GONE);
        store_collected.setVisibility("0".equals(isFavorite)?View.GONE:View.VISIBLE);
        // Regular stores load the seller banner with CenterCrop and show the overlay view. Dealers
        // get a fixed background image, the dealer icon, no overlay and neither favourite control,
        // which overrides the visibility set just above.
        if (!data.isIs_dealer()){
            ViewTransformUtil.glideImageView(mContext, data.getBanner(), store_pic, new Transformation[]{new CenterCrop()}, R.mipmap.defaults_1);
            store_dealer_icon.setVisibility(View.GONE);
            store_pic_bg.setVisibility(View.VISIBLE);
        }else {
            store_pic.setImageResource(R.mipmap.dealer_head_bg);
            store_collect.setVisibility(View.GONE);
            store_collected.setVisibility(View.GONE);

            store_dealer_icon.setVisibility(View.VISIBLE);
            store_pic_bg.setVisibility(View.GONE);
        }
        // The tag appears only when a header colour is present. Both colour strings go to
        // Color.parseColor, which throws IllegalArgumentException on text it cannot parse. An empty
        // footer colour falls back to the header colour.
        if (data.getShop_icon()!=null&&!TextUtils.isEmpty(data.getShop_icon().getBg_header_color())){
            store_tag_recommendll.setVisibility(View.VISIBLE);
            // Example: header "#FF0000" with an empty footer gives {red, red}, a flat fill; with
            // footer "#0000FF" the fill runs from red on the left to blue on the right.
            int[] colors= new int[]{Color.parseColor(data.getShop_icon().getBg_header_color()),Color.parseColor(TextUtils.isEmpty(data.getShop_icon().getBg_footer_color())?data.getShop_icon().getBg_header_color():data.getShop_icon().getBg_footer_color())};
            GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,colors);
            drawable.setCornerRadius(ScreenUtils.dp2px(2));
            drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            store_tag_recommendll.setBackground(drawable);
            store_tag_recommend.setText(data.getShop_icon().getTitle());
            ViewTransformUtil.glideImageView(mContext, data.getShop_icon().getPre_icon(), store_tag_recommendicon, new Transformation[]{new CenterCrop()}, R.mipmap.defaults_1);
        }else {
            store_tag_recommendll.setVisibility(View.GONE);
        }

        store_onsale.setText(onSaleTitle);

        store_desc.setEllipText("…");
        // An ARGB value with full alpha, so the ellipsis is drawn opaque.
        store_desc.setEllipColor(0xff525866);
        // The toggle area follows the description's fold state: shown with the up arrow when
        // expanded, with the down arrow when collapsed, and hidden when onLoss is reported.
        FoldTextView.Callback callback = new FoldTextView.Callback() {
            @Override
            public void onExpand() {
                store_more_fl.setVisibility(View.VISIBLE);
                store_more_icon.setImageResource(R.mipmap.search_up);
            }

            @Override
            public void onCollapse() {
                store_more_fl.setVisibility(View.VISIBLE);
                store_more_icon.setImageResource(R.mipmap.search_down);
            }

            @Override
            public void onLoss() {
                store_more_fl.setVisibility(View.GONE);
            }
        };
        // An empty or null description still goes through setText, with empty text and the same
        // callback, and the view is then hidden.
        if (!TextUtils.isEmpty(data.getDesc())) {
            store_desc.setText(data.getDesc(), false, callback);
            store_desc.setVisibility(View.VISIBLE);
        } else {
            store_desc.setText("", false, callback);
            store_desc.setVisibility(View.GONE);
        }

        store_more_layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Flips the fold state by asking for the opposite of the current expanded flag.
                store_desc.setChanged(!store_desc.ismExpanded());
            }
        });
        store_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The collect button reports true and the collected layout reports false; the host
                // can push the new state back through setIsFavorite.
                onInforCallback.favoriteClick(true);
            }
        });
        store_collected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onInforCallback.favoriteClick(false);
            }
        });
    }


    /**
     * Replaces only the favourite flag and rebinds position 0, which recomputes the favourite
     * controls from the new value.
     */
    public void setIsFavorite(String isFavorite){
        this.isFavorite=isFavorite;
        notifyItemChanged(0);
    }

    /**
     * Swaps in all three bound values at once; only position 0 is notified of the change.
     */
    public void refreshData(SellerBean data,String isFavorite,String onSaleTitle) {
        this.data=data;
        this.isFavorite=isFavorite;
        this.onSaleTitle=onSaleTitle;
        notifyItemChanged(0);
    }

    @Override
    public int getItemCount() {
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Every item shares view type 0, since all of them use the same head_store layout.
        return 0;
    }
    /**
     * Implemented by the host to react to taps on the two favourite controls.
     */
    public interface OnInforCallback{
        public void favoriteClick(boolean isYes);
    }
}

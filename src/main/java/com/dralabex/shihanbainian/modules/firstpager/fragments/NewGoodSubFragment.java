/*
 * Shows one discount event: a two-column grid of product cells, a brand card and a countdown
 * header. getInstance stores the event id in the arguments, initOnlyOnce reads it and asks the
 * presenter for that event's list, and setNewId asks for another event's list. showDiscountList,
 * the contract's view callback, rebuilds the grid from the products, fills or hides the brand
 * card, and then calls initHead. initHead picks a phase by comparing the event's start and end
 * times with now, and drives the day, hour, minute and second labels from one of two
 * CountDownTimer fields. Those timers are canceled whenever a phase is chosen and in onDestroy.
 * The last data received is kept in dataBean, and the shop click reads its brand id.
 */
package com.dralabex.shihanbainian.modules.firstpager.fragments;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralabex.shihanbainian.App;
import com.dralabex.shihanbainian.BaseFragment;
import com.dralabex.shihanbainian.R;
import com.dralabex.baselibrary.bean.firstpager.NewProductDiscountBean;
import com.dralabex.shihanbainian.modules.firstpager.fragments.contract.NewGoodsSubContract;
import com.dralabex.shihanbainian.modules.firstpager.fragments.contract.NewGoodsSubPresenter;
import com.dralabex.shihanbainian.modules.goods.GoodsDetailActivity;
import com.dralabex.shihanbainian.modules.goods.ShopActivity;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.TimeUtil;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.shihanbainian.widget.CircleBorderTransform;
import com.dralabex.shihanbainian.widget.NewPicassoRoundTransform;

import java.util.HashMap;
import java.util.List;

public class NewGoodSubFragment extends BaseFragment<NewGoodsSubPresenter> implements NewGoodsSubContract.View {
    /**
     * Read from the arguments in initOnlyOnce; setNewId requests another event without changing
     * this field.
     */
    String event_id;
    @BindView(R.id.rl_time)
    RelativeLayout rlTime;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_shop_found_time)
    TextView tvShopFoundTime;
    @BindView(R.id.tv_shop_desc)
    TextView tvShopDesc;
    @BindView(R.id.ll_shop)
    LinearLayout llShop;
    @BindView(R.id.rl_shop)
    RelativeLayout rlShop;
    @BindView(R.id.ll_con)
    LinearLayout llCon;
    @BindView(R.id.tv_time_day)
    TextView tvTimeDay;
    @BindView(R.id.tv_time_hour)
    TextView tvTimeHour;
    @BindView(R.id.tv_time_min)
    TextView tvTimeMin;
    @BindView(R.id.tv_time_sec)
    TextView tvTimeSec;
    @BindView(R.id.goodsGridLayout)
    GridLayout gridLayout;
    @BindView(R.id.iv_title)
    ImageView ivTitle;
    /**
     * Last data passed to showDiscountList; onClick reads its brand id, so data must have arrived
     * before rl_shop can be tapped.
     */
    NewProductDiscountBean.DataBean dataBean;

    @BindView(R.id.iv_goods)
    ImageView ivGoods;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.ci_shop_logo)
    ImageView ciShopLogo;
    @BindView(R.id.iv_new_brand_tag)
    ImageView ivNewBrandTag;
    @BindView(R.id.cardView)
    CardView cardView;

    /**
     * Keeps the event id in the arguments bundle, which Android restores when it recreates the
     * fragment, rather than in a field.
     */
    public static NewGoodSubFragment getInstance(String eventId) {
        Bundle bundle = new Bundle();
        bundle.putString("event_id", eventId);
        NewGoodSubFragment newGoodSubFragment = new NewGoodSubFragment();
        newGoodSubFragment.setArguments(bundle);
        return newGoodSubFragment;
    }

    @Override
    protected View getRootView(LayoutInflater inflater) {
        return View.inflate(mContext, R.layout.fragment_new_good_sub, null);
    }

    @OnClick({R.id.rl_shop})
    void onClick(View view) {
        if (view.getId() == R.id.rl_shop) {
            // Each inner array is a key and value pair of extras, and here the only extra is the
            // brand id of the current data.
            startActivitryWithBundle(ShopActivity.class, new String[][]{{"brand_id", dataBean.getSh_brand().getSh_id()}});
        }
    }

    /**
     * Requests the list for the given event; the result is drawn by showDiscountList just like the
     * first load.
     */
    public void setNewId(String eventId) {
        mPresenter.getNewProductDiscoutList(eventId);
    }

    @Override
    protected void initOnlyOnce() {
        // The fragment must be created through getInstance, otherwise getArguments() returns null
        // here.
        event_id = getArguments().getString("event_id");

        mPresenter.getNewProductDiscoutList(event_id);
        super.initOnlyOnce();
    }

    @Override
    public void showDiscountList(NewProductDiscountBean.DataBean dataBean) {
        this.dataBean = dataBean;
        if (dataBean.getSh_products() != null) {
            // Clearing first makes repeated calls, for example after setNewId, replace the cells
            // instead of appending to them.
            gridLayout.removeAllViews();
            List<NewProductDiscountBean.DataBean.ShProductsBean> beans = dataBean.getSh_products();
            int count = beans.size();
            for (int i = 0; i < count; i++) {
                final NewProductDiscountBean.DataBean.ShProductsBean shProductsBean = beans.get(i);
                View cell = View.inflate(mContext, R.layout.item_search_good, null);
                ImageView iv_goods = cell.findViewById(R.id.iv_goods);
                App.picasso.load(beans.get(i).getSh_image()).transform(new NewPicassoRoundTransform(ScreenUtils.dp2px(7))).resize(ScreenUtils.dp2px(165), ScreenUtils.dp2px(
                        165)).placeholder(R.mipmap.defaults).error(R.mipmap.defaults).into(iv_goods);
                // Each cell is half the screen width less 15dp. If 15dp is 45px on a 1080px-wide
                // screen, the width is (1080 - 45) / 2 = 517px, and integer division drops the
                // half pixel.
                GridLayout.LayoutParams cellParams = new GridLayout.LayoutParams(new ViewGroup.LayoutParams
                        ((ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(15)) / 2, ViewGroup.LayoutParams.WRAP_CONTENT));
                // Even indexes are pushed to the left edge of their grid cell and odd ones to the
                // right, so on a two-column grid the spare space sits between the columns.
                switch (i % 2) {
                    case 0:
                        cellParams.setGravity(Gravity.LEFT);
                        break;
                    case 1:
                        cellParams.setGravity(Gravity.RIGHT);
                        break;
                }
                cellParams.bottomMargin = ScreenUtils.dp2px(12);
                TextView tv_title = cell.findViewById(R.id.tv_title);
                TextView tv_sub_title = cell.findViewById(R.id.tv_sub_title);
                TextView tv_price_now = cell.findViewById(R.id.tv_price_now);
                TextView tv_price_older = cell.findViewById(R.id.tv_price_older);
                ImageView iv_activity = cell.findViewById(R.id.iv_activity);
                LinearLayout ll_user = cell.findViewById(R.id.ll_user);
                LinearLayout ll_earn = cell.findViewById(R.id.ll_earn);
                TextView tv_price = cell.findViewById(R.id.tv_price);
                TextView tv_money_earn = cell.findViewById(R.id.tv_money_earn);
                Utils.setDin(tv_money_earn, mContext);
                // The earn label is shown only when the commission text is non-empty and parses to
                // a nonzero number. For example, "0.00" hides it and "5" shows it. Text that is
                // not numeric makes Double.valueOf throw NumberFormatException.
                if (!TextUtils.isEmpty(shProductsBean.getSh_partner_commission()) && 0 != Double.valueOf(shProductsBean
                        .getSh_partner_commission())) {
                    tv_money_earn.setVisibility(View.VISIBLE);
                    tv_money_earn.setText("赚" + shProductsBean.getSh_partner_commission());
                } else
                    tv_money_earn.setVisibility(View.GONE);

                ImageView iv_tag_new = cell.findViewById(R.id.iv_tag_new);
                View ll_shouqing = cell.findViewById(R.id.ll_shouqing);
                // The ll_shouqing overlay appears only when sh_in_stock is exactly "0"; any other
                // value, null included, hides it.
                if ("0".equals(shProductsBean.getSh_in_stock())) {
                    ll_shouqing.setVisibility(View.VISIBLE);
                } else
                    ll_shouqing.setVisibility(View.GONE);
                // The new tag appears only for the exact string "1".
                if ("1".equals(shProductsBean.getSh_is_new())) {
                    iv_tag_new.setVisibility(View.VISIBLE);
                } else
                    iv_tag_new.setVisibility(View.GONE);
                tv_title.setText(shProductsBean.getSh_subname());

                tv_sub_title.setText(shProductsBean.getSh_name());

                tv_price_now.setText(shProductsBean.getSh_show_price());

                // The text is always set with the ¥ prefix; whether it stays visible is decided
                // just below.
                tv_price_older.setText("¥" + shProductsBean.getSh_line_price());

                // Hides the old price when it is empty or numerically equal to the show price. For
                // example, "99" and "99.0" both parse to 99.0. When the line price is non-empty,
                // both prices must parse as numbers.
                if (TextUtils.isEmpty(shProductsBean.getSh_line_price()) || Double.valueOf(shProductsBean.getSh_show_price())
                        .doubleValue() == Double.valueOf(shProductsBean.getSh_line_price()).doubleValue())
                    tv_price_older.setVisibility(View.GONE);

                // The strike-through is applied whether or not the old price is visible.
                tv_price_older.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

                // The badge is drawn only when a label exists and both icon dimensions are
                // non-empty; otherwise iv_activity keeps its layout from item_search_good.
                if (shProductsBean.getSh_label() == null || TextUtils.isEmpty(shProductsBean.getSh_label().getSh_icon_height()) ||
                        TextUtils.isEmpty(shProductsBean.getSh_label().getSh_icon_width())) {
                } else {
                    App.picasso.load(shProductsBean.getSh_label().getSh_icon()).fit().into(iv_activity);
                    iv_activity.setVisibility(View.VISIBLE);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_activity.getLayoutParams();
                    // The icon sizes are halved before conversion, so a height of "60" becomes
                    // 30dp. Integer division makes "61" also become 30. A value that is not an
                    // integer throws NumberFormatException.
                    layoutParams.height = ScreenUtils.dp2px(Integer.valueOf(shProductsBean.getSh_label().getSh_icon_height()) / 2);
                    layoutParams.width = ScreenUtils.dp2px(Integer.valueOf(shProductsBean.getSh_label().getSh_icon_width()) / 2);
                    // Switching on a String throws NullPointerException if the location is null.
                    // An unlisted location leaves only the size applied, with no alignment rule.
                    switch (shProductsBean.getSh_label().getSh_location()) {
                        case "left_top":
                            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                            break;
                        case "right_top":
                            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                            break;
                        case "left_bottom":
                            // The bottom positions align to the bottom of iv_goods and are inset
                            // 7dp from the corner, while the top positions get no margin.
                            layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.iv_goods);
                            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                            layoutParams.setMargins(ScreenUtils.dp2px(7), 0, 0, ScreenUtils.dp2px(7));
                            break;
                        case "right_bottom":
                            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                            layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.iv_goods);
                            layoutParams.setMargins(0, 0, ScreenUtils.dp2px(7), ScreenUtils.dp2px(7));
                            break;
                    }
                    iv_activity.setLayoutParams(layoutParams);
                }

                cell.setLayoutParams(cellParams);
                // The lambda captures this iteration's final bean, so each cell opens the detail
                // page for its own product id.
                cell.setOnClickListener(v -> startActivitryWithBundle(GoodsDetailActivity.class, new String[][]{{"id", shProductsBean
                        .getSh_id()}}));
                // Adding at index i keeps the cell order the same as the product list.
                gridLayout.addView(cell, i);
            }
        }
        // The brand card is shown only when the data carries a brand and is hidden otherwise.
        if (dataBean.getSh_brand() != null) {
            cardView.setVisibility(View.VISIBLE);
            NewProductDiscountBean.DataBean.ShBrandBean shBrandBean = dataBean.getSh_brand();
            // Province and city are joined with one space; String concatenation prints "null" for
            // a missing part.
            tvLocation.setText(shBrandBean.getSh_province_name() + " " + shBrandBean.getSh_city_name());
            tvShopName.setText(shBrandBean.getSh_name());
            tvShopFoundTime.setText(shBrandBean.getSh_create_time());
            tvShopDesc.setText(shBrandBean.getSh_subname());
            if (!TextUtils.isEmpty(shBrandBean.getSh_logo())) {
                // The logo is resized to 200 by 200 pixels and ringed with a 1dp bg_gray border.
                // An empty logo skips the load, so ciShopLogo keeps whatever it showed before.
                App.picasso.load(shBrandBean.getSh_logo()).resize(200, 200).transform(new
                        CircleBorderTransform(ScreenUtils.dp2px(1), R.color.bg_gray)).into(ciShopLogo);
            }
            if (!TextUtils.isEmpty(shBrandBean.getSh_image())) {
                App.picasso.load(shBrandBean.getSh_image()).resize(ScreenUtils.dp2px(340), ScreenUtils.dp2px(190)).into(ivGoods);
            } else {
                // Without a brand image, the bundled default is drawn at the same 340 by 190 dp
                // size.
                App.picasso.load(R.mipmap.defaults_1).resize(ScreenUtils.dp2px(340), ScreenUtils.dp2px(190)).into(ivGoods);
            }
        } else {
            cardView.setVisibility(View.GONE);
        }
        // The header is updated on every call, whether or not products or a brand were present.
        initHead(dataBean);

    }

    private void initHead(NewProductDiscountBean.DataBean dataBean) {
        // Without an event map, the header row and any running timer are left as they were.
        if (dataBean.getSh_event_map() != null) {
            NewProductDiscountBean.DataBean.ShEventMapBean shEventMapBean = dataBean.getSh_event_map();
            // A time-show value of "0" hides the countdown row and returns before any timer is
            // canceled or started.
            if ("0".equals(shEventMapBean.getSh_time_show())) {
                rlTime.setVisibility(View.GONE);
                return;
            }
            rlTime.setVisibility(View.VISIBLE);
            // There are three phases. If the start is not yet before now, the event has not begun.
            // If it has started and the end has not passed, it is running. Otherwise it is over.
            // Both timers are canceled before each phase, so at most one ticks.
            if (!TimeUtil.isBeforeNow(shEventMapBean.getSh_start_time())) {//秒杀没开始
                if (timer1 != null) {
                    timer1.cancel();
                }
                if (timer2 != null) {
                    timer2.cancel();
                }
                ivTitle.setBackgroundResource(R.mipmap.miaosha_ready_title);
                // Counts down, once per second, the duration that TimeUtil.timeRemain2 gives for
                // the start time.
                timer1 = new CountDownTimer(TimeUtil.timeRemain2(shEventMapBean.getSh_start_time()), 1000L) {
                    public void onTick(long millisUntilFinished) {
                        HashMap<String, Object> map = new HashMap<>();
                        Integer ONE_SECOND = 1000;
                        Integer ONE_MINUTE = 60 * ONE_SECOND;
                        Integer ONE_HOUR = 60 * ONE_MINUTE;
                        Integer ONE_DAY = 24 * ONE_HOUR;
                        // The remaining milliseconds are split into units. For 90,061,000 ms: day
                        // = 1 (86,400,000), the remainder 3,661,000 gives hour = 1, then 61,000
                        // gives minute = 1, and second = 1. These are shown as 01 01 01 01. %02d
                        // pads to two digits, but 100 or more days shows three.
                        Long day = millisUntilFinished / ONE_DAY;
                        Long hour = (millisUntilFinished - (day * ONE_DAY)) / ONE_HOUR;
                        Long minute = (millisUntilFinished - (day * ONE_DAY) - (hour * ONE_HOUR)) / ONE_MINUTE;
                        Long second = (millisUntilFinished - (day * ONE_DAY) - (hour * ONE_HOUR) - (minute * ONE_MINUTE)) / ONE_SECOND;
                        tvTimeDay.setText(String.format("%02d", day));
                        tvTimeHour.setText(String.format("%02d", hour));
                        tvTimeMin.setText(String.format("%02d", minute));
                        tvTimeSec.setText(String.format("%02d", second));

                    }

                    @Override
                    public void onFinish() {
                    }
                };
                timer1.start();
            } else if (TimeUtil.isBeforeNow(shEventMapBean.getSh_start_time()) && !TimeUtil.isBeforeNow(shEventMapBean.getSh_end_time())) {//秒杀已开始
                if (timer1 != null) {
                    timer1.cancel();
                }
                if (timer2 != null) {
                    timer2.cancel();
                }

                // While the event is running, this counts down to the end time with the same split
                // as the pre-start timer; the title background is not changed in this branch.
                timer2 = new CountDownTimer(TimeUtil.timeRemain2(shEventMapBean.getSh_end_time()), 1000L) {
                    public void onTick(long millisUntilFinished) {
                        HashMap<String, Object> map = new HashMap<>();
                        Integer ONE_SECOND = 1000;
                        Integer ONE_MINUTE = 60 * ONE_SECOND;
                        Integer ONE_HOUR = 60 * ONE_MINUTE;
                        Integer ONE_DAY = 24 * ONE_HOUR;
                        Long day = millisUntilFinished / ONE_DAY;
                        Long hour = (millisUntilFinished - (day * ONE_DAY)) / ONE_HOUR;
                        Long minute = (millisUntilFinished - (day * ONE_DAY) - (hour * ONE_HOUR)) / ONE_MINUTE;
                        Long second = (millisUntilFinished - (day * ONE_DAY) - (hour * ONE_HOUR) - (minute * ONE_MINUTE)) / ONE_SECOND;
                        tvTimeDay.setText(String.format("%02d", day));
                        tvTimeHour.setText(String.format("%02d", hour));
                        tvTimeMin.setText(String.format("%02d", minute));
                        tvTimeSec.setText(String.format("%02d", second));
                    }

                    @Override
                    public void onFinish() {
                    }
                };
                timer2.start();
            } else {//秒杀已结束
                if (timer1 != null) {
                    timer1.cancel();
                }
                if (timer2 != null) {
                    timer2.cancel();
                }
                // Once the event is over, no timer runs, so the digit labels keep their last
                // values while the title shows the finished image.
                ivTitle.setBackgroundResource(R.mipmap.miaosha_title_over);

            }
        }
    }

    /**
     * Holds the same brand and countdown views as the fragment's own fields, filled by
     * ButterKnife.bind against whatever view is passed to the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.iv_goods)
        ImageView ivGoods;
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.tv_shop_found_time)
        TextView tvShopFoundTime;
        @BindView(R.id.tv_shop_desc)
        TextView tvShopDesc;
        @BindView(R.id.tv_location)
        TextView tvLocation;
        @BindView(R.id.ci_shop_logo)
        ImageView ciShopLogo;
        @BindView(R.id.iv_new_brand_tag)
        ImageView ivNewBrandTag;
        @BindView(R.id.iv_title)
        ImageView ivTitle;
        @BindView(R.id.tv_time_day)
        TextView tvTimeDay;
        @BindView(R.id.tv_time_hour)
        TextView tvTimeHour;
        @BindView(R.id.tv_time_min)
        TextView tvTimeMin;
        @BindView(R.id.tv_time_sec)
        TextView tvTimeSec;
        @BindView(R.id.cardView)
        CardView cardView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * timer1 counts to the event's start and timer2 to its end; each phase in initHead cancels
     * both before starting its own.
     */
    private CountDownTimer timer1;
    private CountDownTimer timer2;

    @Override
    public void onDestroy() {
        // Canceling here stops ticks from writing to the countdown labels after the fragment is
        // destroyed.
        if (timer1 != null) {
            timer1.cancel();
        }
        if (timer2 != null) {
            timer2.cancel();
        }
        super.onDestroy();
    }
}

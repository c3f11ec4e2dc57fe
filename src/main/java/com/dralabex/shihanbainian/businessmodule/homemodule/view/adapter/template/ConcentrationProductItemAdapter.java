/*
 * Turns one CMS item's product list into square cells with a rounded image and a price, and serves
 * as the nested grid of ConcentrationProductAdapter. All cells share the activity id, title and
 * collection item given to the constructor. A click sends those values through featuredClickEvent
 * to the analytics controller's around advice, then opens CommodityDetailActivity with the product
 * id and source fields as extras. The static initializer at the end of the class runs at class
 * load and sets the join point that featuredClickEvent reads.
 */
package com.dralabex.shihanbainian.businessmodule.homemodule.view.adapter.template;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dralabex.analytics.AnalyticsController;
import com.dralabex.analytics.AnalyticsTrackValue;
import com.dralabex.analytics.main.TrackFeaturedEvent;
import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.widget.PriceIntegralLayout;
import com.dralabex.commonbean.product.PriceObjBean;
import com.dralabex.commonbean.product.ProductMessage;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.homemodule.bean.homecms.HomeCmsItemBean;
import com.dralabex.shihanbainian.modules.goods.activity.CommodityDetailActivity;

import java.lang.annotation.Annotation;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONObject;

public class ConcentrationProductItemAdapter extends RecyclerView.Adapter implements TrackFeaturedEvent {
    /**
     * Read by reflection on the first click and reused afterwards.
     */
    private static Annotation featuredClickEventAnnotation;
    private static JoinPoint.StaticPart featuredClickEventJoinPoint;
    private String activity_id;
    private String activity_title;
    private int convert_flag;
    private Context context;
    private int imageSize;
    /**
     * Only its target is read, and it is sent as the activity URL of the click event.
     */
    private HomeCmsItemBean shCollect;
    /**
     * The reference as passed; its size is the cell count, so it must not be null.
     */
    private List<ProductMessage> shProducts;
    private String source;

    public ConcentrationProductItemAdapter(Context context, List<ProductMessage> products, HomeCmsItemBean shCollect, String activity_title, String source, String activity_id) {
        this.context = context;
        this.shProducts = products;
        this.shCollect = shCollect;
        this.activity_title = activity_title;
        this.source = source;
        this.activity_id = activity_id;
        // Cell edge length is the screen width less 84dp, split over four columns. For example,
        // 1080px at 3x density gives (1080 - 252) / 4 = 207 px. It is worked out once per adapter,
        // not on each bind.
        this.imageSize = (ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(84.0f)) / 4;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_concentration_product, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Width and height get the same value, so every cell image is square.
        viewHolder.imageView.getLayoutParams().height = this.imageSize;
        viewHolder.imageView.getLayoutParams().width = this.imageSize;
        final ProductMessage shProduct = this.shProducts.get(position);
        GlideUtil.displayRoundImage(this.context, shProduct.getImage(), viewHolder.imageView, 6, com.dralabex.shihanbainian.businessmodule.homemodule.R.mipmap.defaults);
        // A product without a price object gets a fresh PriceObjBean, so setData is called instead
        // of failing on null.
        PriceObjBean priceObjBean = shProduct.getPrice_object() == null ? new PriceObjBean() : shProduct.getPrice_object();
        PriceIntegralLayout priceIntegralLayout = viewHolder.tvPrice;
        priceIntegralLayout.setData(priceObjBean.getIntegral(), priceObjBean.getPrice(), true);
        // The listener is rebound on each bind. position and shProduct are final copies, so a
        // click reports the position the holder had when it was bound.
        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tracking runs first, and no try block wraps it, so an exception from it leaves
                // onClick before the detail screen starts.
                ConcentrationProductItemAdapter.this.featuredClickEvent(ConcentrationProductItemAdapter.this.activity_id, ConcentrationProductItemAdapter.this.activity_title, ConcentrationProductItemAdapter.this.shCollect.getTarget());
                Intent intent = new Intent(ConcentrationProductItemAdapter.this.context, CommodityDetailActivity.class);
                intent.putExtra("id", shProduct.getProduct_id());
                intent.putExtra("source_page", "首页");
                intent.putExtra("source_module", "精选活动");
                // The position is sent as a string; for example, the third cell sends "2".
                intent.putExtra("source_position", position + "");
                intent.putExtra("product_sourcepage", ConcentrationProductItemAdapter.this.activity_title);
                intent.putExtra("source_page_id", ConcentrationProductItemAdapter.this.activity_id);
                ConcentrationProductItemAdapter.this.context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.shProducts.size();
    }

    /**
     * Its fields are filled through ButterKnife.bind in the constructor, and unbind sets them back
     * to null.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_home_concentration_img)
        public ImageView imageView;

        @BindView(R.id.item_home_concentration_root)
        public View rootView;

        @BindView(R.id.item_home_concentration_price)
        public PriceIntegralLayout tvPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    // Routes the call through the analytics aspect, which runs featuredClickEventBody.
    @AnalyticsTrackValue(eventName = "activity_ck")
    @Override
    public Object featuredClickEvent(String activity_id, String activity_name, String activity_url) {
        try {
            JoinPoint joinPoint = Factory.makeJP(featuredClickEventJoinPoint, this, this, new Object[]{activity_id, activity_name, activity_url});
            AnalyticsController controller = AnalyticsController.aspectOf();
            // The order of the closure state must match the indexes that the closure's run method
            // casts and reads.
            ProceedingJoinPoint proceedingJoinPoint = new ConcentrationProductItemAdapter$FeaturedClickEventClosure(new Object[]{this, activity_id, activity_name, activity_url, joinPoint}).linkClosureAndJoinPoint(69648);
            Annotation annotation = featuredClickEventAnnotation;
            if (annotation == null) {
                // The parameter list must match this method, or NoSuchMethodException goes to the
                // catch below.
                annotation = ConcentrationProductItemAdapter.class.getDeclaredMethod("featuredClickEvent", String.class, String.class, String.class).getAnnotation(AnalyticsTrackValue.class);
                featuredClickEventAnnotation = annotation;
            }
            return controller.trackValueAround(proceedingJoinPoint, (AnalyticsTrackValue) annotation);
        } catch (Throwable throwable) {
            // Checked throwables leave unwrapped, although the method declares none.
            throw rethrow(throwable);
        }
    }

    /**
     * Builds the event properties as a JSONObject keyed by parameter name; org.json drops any key
     * whose value is null.
     */
    static final Object featuredClickEventBody(ConcentrationProductItemAdapter adapter, String activity_id, String activity_name, String activity_url, JoinPoint thisJoinPoint) {
        JSONObject props = null;
        try {
            props = new JSONObject();
            props.put("activity_id", activity_id);
            props.put("activity_name", activity_name);
            props.put("activity_url", activity_url);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return props;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ConcentrationProductItemAdapter.java", ConcentrationProductItemAdapter.class);
        // The parameter types and names must match featuredClickEvent's declaration, or the join
        // point describes a different method.
        featuredClickEventJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "featuredClickEvent", "com.dralabex.shihanbainian.businessmodule.homemodule.view.adapter.template.ConcentrationProductItemAdapter", "java.lang.String:java.lang.String:java.lang.String", "activity_id:activity_name:activity_url", "", "java.lang.Object"), 128);
    }
}

/*
 * Turns a list of home CMS items into rows, each showing a banner image and, when the item has
 * products, a nested four-column product grid and a more view. A click on the banner or the more
 * view sends the item's id, title and target through featuredClickEvent and then passes the item's
 * target fields to CommonUtil.goNewAnyWhere. featuredClickEvent wraps its arguments in a join
 * point and a closure and hands them, with the cached AnalyticsTrackValue annotation, to the
 * analytics controller's around advice. The static join point is set at class load, before any
 * click can read it.
 */
package com.dralabex.shihanbainian.businessmodule.homemodule.view.adapter.template;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.dralabex.analytics.AnalyticsController;
import com.dralabex.analytics.AnalyticsTrackValue;
import com.dralabex.analytics.main.TrackFeaturedEvent;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.homemodule.bean.homecms.HomeCmsItemBean;
import com.dralabex.shihanbainian.utils.CommonUtil;

import java.lang.annotation.Annotation;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONObject;

public class ConcentrationProductAdapter extends RecyclerView.Adapter implements TrackFeaturedEvent {
    /**
     * Null until the first click, which reads it by reflection and stores it here for later
     * clicks.
     */
    private static Annotation featuredClickEventAnnotation;
    private static JoinPoint.StaticPart featuredClickEventJoinPoint;
    private Context context;
    private String source;
    private List<HomeCmsItemBean> list;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ConcentrationProductAdapter.java", ConcentrationProductAdapter.class);
        // The parameter types and names given here must match featuredClickEvent's declaration, or
        // the join point describes a different method than the one that runs.
        featuredClickEventJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "featuredClickEvent", "com.dralabex.shihanbainian.businessmodule.homemodule.view.adapter.template.ConcentrationProductAdapter", "java.lang.String:java.lang.String:java.lang.String", "activity_id:activity_name:activity_url", "", "java.lang.Object"), 136);
    }

    public ConcentrationProductAdapter(Context context, String source, List<HomeCmsItemBean> productList) {
        this.context = context;
        this.source = source;
        // Only the reference is kept, so a caller's later edits show on the next bind;
        // getItemCount reads its size, so a null list fails there.
        list = productList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_concentration_product_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Captured by both click listeners below, so each listener acts on the item bound at this
        // position.
        HomeCmsItemBean shCollect = list.get(position);
        //image
        viewHolder.imageView.getLayoutParams().height = (ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(24)) * 120 / 351;
        // With products, only the top corners of the banner are rounded (CornerType.TOP). Without
        // them, the default corner type is used and the grid and more view are hidden.
        if (shCollect.getCms_products() != null && shCollect.getCms_products().size() > 0) {
            // A new four-span GridLayoutManager is made on every bind, with vertical scrolling
            // turned off so the nested grid does not scroll by itself inside the outer list.
            viewHolder.mRecyclerView.setLayoutManager(new GridLayoutManager(context, 4) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            // The item's title, id and this adapter's source are passed down, so product clicks in
            // the grid report the same activity as the banner.
            ConcentrationProductItemAdapter adapter = new ConcentrationProductItemAdapter(context, shCollect.getCms_products(), shCollect, shCollect.getTitle(), source, shCollect.getCms_new_id());
            viewHolder.mRecyclerView.setAdapter(adapter);
            // Visibility is set in both branches because a recycled holder keeps whatever state it
            // had for the item it last showed.
            viewHolder.mRecyclerView.setVisibility(View.VISIBLE);
            viewHolder.viewMore.setVisibility(View.VISIBLE);
            ViewTransformUtil.glideImageView(context, shCollect.getImage(), viewHolder.imageView, new Transformation[]{
                    new CenterCrop(), new RoundedCornersTransformation(ScreenUtils.dp2px(12), 0, RoundedCornersTransformation.CornerType.TOP)
            }, com.dralabex.shihanbainian.businessmodule.homemodule.R.mipmap.defaults_1);
        } else {
            ViewTransformUtil.glideImageView(context, shCollect.getImage(), viewHolder.imageView, new Transformation[]{
                    new CenterCrop(), new RoundedCornersTransformation(ScreenUtils.dp2px(12), 0)
            }, com.dralabex.shihanbainian.businessmodule.homemodule.R.mipmap.defaults_1);
            viewHolder.mRecyclerView.setVisibility(View.GONE);
            viewHolder.viewMore.setVisibility(View.GONE);
        }
        //more
        viewHolder.viewMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    featuredClickEvent(shCollect.getCms_new_id(), shCollect.getTitle(), shCollect.getTarget());
                    CommonUtil.goNewAnyWhere(context, shCollect.getTarget_platform(), shCollect.getTarget_message(), shCollect.getTarget(), shCollect.getTarget_id(), shCollect.getImage(), shCollect.getTitle(), "", source, "精选活动");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Does the same as the more view, so the banner can still be clicked when the more view is
        // hidden.
        viewHolder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    featuredClickEvent(shCollect.getCms_new_id(), shCollect.getTitle(), shCollect.getTarget());
                    CommonUtil.goNewAnyWhere(context, shCollect.getTarget_platform(), shCollect.getTarget_message(), shCollect.getTarget(), shCollect.getTarget_id(), shCollect.getImage(), shCollect.getTitle(), "", source, "精选活动");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * The fields are filled through ButterKnife.bind in the constructor by
     * ConcentrationProductAdapter$ViewHolder_ViewBinding, and are null after unbind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_home_collection_img)
        public ImageView imageView;
        @BindView(R.id.item_home_collection_recycle)
        public RecyclerView mRecyclerView;
        @BindView(R.id.item_home_collection_more)
        public View viewMore;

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
            // Puts this adapter in as both this and target, together with the three arguments,
            // into the runtime join point the advice receives.
            JoinPoint joinPoint = Factory.makeJP(featuredClickEventJoinPoint, this, this, new Object[]{activity_id, activity_name, activity_url});
            AnalyticsController controller = AnalyticsController.aspectOf();
            // The order of the closure state (adapter, three strings, join point) must match the
            // indexes that the closure's run method casts and reads.
            ProceedingJoinPoint proceedingJoinPoint = new ConcentrationProductAdapter$FeaturedClickEventClosure(new Object[]{this, activity_id, activity_name, activity_url, joinPoint}).linkClosureAndJoinPoint(69648);
            Annotation annotation = featuredClickEventAnnotation;
            if (annotation == null) {
                // The parameter list given to getDeclaredMethod must match this method, or
                // NoSuchMethodException goes to the catch below.
                annotation = ConcentrationProductAdapter.class.getDeclaredMethod("featuredClickEvent", String.class, String.class, String.class).getAnnotation(AnalyticsTrackValue.class);
                featuredClickEventAnnotation = annotation;
            }
            return controller.trackValueAround(proceedingJoinPoint, (AnalyticsTrackValue) annotation);
        } catch (Throwable throwable) {
            // Checked throwables such as NoSuchMethodException leave unwrapped, although the
            // method declares none.
            throw rethrow(throwable);
        }
    }

    /**
     * Builds the event properties as a JSONObject keyed by the three parameter names. org.json's
     * put removes a key whose value is null, so a null title gives an object without
     * activity_name.
     */
    static final Object featuredClickEventBody(ConcentrationProductAdapter adapter, String activity_id, String activity_name, String activity_url, JoinPoint thisJoinPoint) {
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

    private int convert_flag;

}

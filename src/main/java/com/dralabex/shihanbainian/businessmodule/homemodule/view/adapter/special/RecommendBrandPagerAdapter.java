/*
 * Builds brand cards for a ViewPager. At most the first five list items are shown, each inflated
 * from view_recommend_brand with its title, subtitle and a rounded image. A tap first records a
 * gather_ck analytics event through thematicClickEvent, then navigates with the item's target
 * fields. thematicClickEvent does not build the event itself: it packs its arguments into a join
 * point and a RecommendBrandPagerAdapterClosure1, then passes both, with its AnalyticsTrackValue
 * annotation, to AnalyticsController.trackValueAround. When run, the closure calls
 * thematicClickEventBody, which builds the JSON properties.
 */
package com.dralabex.shihanbainian.businessmodule.homemodule.view.adapter.special;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralabex.analytics.AnalyticsController;
import com.dralabex.analytics.AnalyticsTrackValue;
import com.dralabex.analytics.main.TrackThematicEvent;
import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.homemodule.bean.homecms.HomeCmsItemBean;
import com.dralabex.shihanbainian.utils.CommonUtil;

import java.lang.annotation.Annotation;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONObject;

/**
 * 品牌介绍
 */

public class RecommendBrandPagerAdapter extends PagerAdapter implements TrackThematicEvent {
	/**
	 * Filled by reflection on the first thematicClickEvent call and reused afterwards.
	 */
	private static Annotation trackAnnotation;
	private static JoinPoint.StaticPart clickEventPart;
	private Context context;
	private List<HomeCmsItemBean> list;
	private ViewPager vp;

	static {
		// Runs once at class load, so clickEventPart is set before any thematicClickEvent call
		// reads it.
		initJoinPoints();
	}

	// 预先构建 thematicClickEvent 的切点信息
	private static void initJoinPoints() {
		Factory factory = new Factory("RecommendBrandPagerAdapter.java", RecommendBrandPagerAdapter.class);
		// Describes thematicClickEvent's execution: four String parameters in the same order as
		// the method's, returning Object.
		clickEventPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "thematicClickEvent",
						"com.dralabex.shihanbainian.businessmodule.homemodule.view.adapter.special.RecommendBrandPagerAdapter",
						"java.lang.String:java.lang.String:java.lang.String:java.lang.String",
						"gather_page_source_name:gather_name:gather_type:gather_id", "", "java.lang.Object"), 117);
	}

	public RecommendBrandPagerAdapter(Context context,List<HomeCmsItemBean> list,ViewPager vp){
		this.context = context;
		this.list = list;
		this.vp = vp;
	}

	@Override
	public int getCount() {
		int size = (list==null?0:list.size());
		// A null list gives 0 pages, and a list of 8 items gives 5 pages, so items 5 to 7 are
		// never shown.
		if(size>5)size=5;
		return size;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View itemView= LayoutInflater.from(container.getContext()).inflate(R.layout.view_recommend_brand,container,false);
		ImageView brand_iv=itemView.findViewById(R.id.brand_iv);
		TextView name=itemView.findViewById(R.id.name);
		TextView sub_name=itemView.findViewById(R.id.sub_name);
		// position is always below getCount, so only the list's first five items are read.
		HomeCmsItemBean info=list.get(position);
		name.setText(info.getTitle());
		sub_name.setText(info.getSub_title());

		// With an empty image URL no load is started, and the ImageView keeps what the layout
		// gives it.
		if (!TextUtils.isEmpty(info.getImage())) {
			GlideUtil.displayRoundImage(context, info.getImage(),brand_iv, 7, com.dralabex.shihanbainian.businessmodule.homemodule.R.mipmap.defaults_1);
		}
		// The same view is added here and returned below, which lets isViewFromObject match by
		// identity and destroyItem remove it.
		container.addView(itemView);
		itemView.setOnClickListener((v) -> {
			// The analytics call runs before navigation starts.
			thematicClickEvent("首页",info.getTitle(),info.getS_gather_type(),info.getCms_new_id());
			CommonUtil.goNewAnyWhere(context,info.getTarget_platform(),info.getTarget_message(), info.getTarget(), info.getTarget_id(), info.getImage(), info.getTitle(),info.getCms_new_id());
		});
		return itemView;
	}
	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view==object;
	}
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	// 经 AnalyticsController 的环绕通知执行，实际内容在 thematicClickEventBody 中
	@Override
	@AnalyticsTrackValue(eventName = "gather_ck")
	public Object thematicClickEvent(String gather_page_source_name, String gather_name, String gather_type, String gather_id) {
		try {
			JoinPoint joinPoint = Factory.makeJP(clickEventPart, this, this,
					new Object[]{gather_page_source_name, gather_name, gather_type, gather_id});
			AnalyticsController controller = AnalyticsController.aspectOf();
			// The order matters: RecommendBrandPagerAdapterClosure1.run reads these back by index,
			// 0 through 5.
			Object[] closureState = {this, gather_page_source_name, gather_name, gather_type, gather_id, joinPoint};
			ProceedingJoinPoint proceedingJoinPoint = new RecommendBrandPagerAdapterClosure1(closureState).linkClosureAndJoinPoint(69648);
			Annotation annotation = trackAnnotation;
			if (annotation == null) {
				annotation = RecommendBrandPagerAdapter.class
						.getDeclaredMethod("thematicClickEvent", String.class, String.class, String.class, String.class)
						.getAnnotation(AnalyticsTrackValue.class);
				trackAnnotation = annotation;
			}
			// Callers get the controller's return value, not the body's result directly.
			return controller.trackValueAround(proceedingJoinPoint, (AnalyticsTrackValue) annotation);
		} catch (Throwable throwable) {
			// Checked throwables from the reflection or the controller go out unchanged rather
			// than wrapped.
			throw rethrow(throwable);
		}
	}

	static final Object thematicClickEventBody(RecommendBrandPagerAdapter adapter, String gather_page_source_name,
			String gather_name, String gather_type, String gather_id, JoinPoint joinPoint) {
		// If a put fails, the trace is printed and the object filled so far is still returned.
		JSONObject p = null;
		try {
			p = new JSONObject();
			p.put("gather_page_source_name",gather_page_source_name);	//首页
			p.put("gather_name",gather_name);	//某一个位置的专题名称
			p.put("gather_type",gather_type);	//合辑类型
			p.put("gather_id",gather_id);	//合辑id
		} catch (Exception e) {
			e.printStackTrace();
		}
		return p;
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}

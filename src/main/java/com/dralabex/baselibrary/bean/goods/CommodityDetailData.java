/*
 * Holds the values of one product as a plain mutable bean. Prices, commissions, stock, counts and
 * ids are Strings, and flags are booleans. Promotions, coupons, seller, comments, sharing, live
 * data and recommended products are held as nested beans and lists. Apart from two defaults, each
 * getter returns what its setter last stored: respecter_level reads as "1" while null, and
 * after_coupon_price starts as "-1". The three inner classes are non-static, so each instance
 * belongs to an enclosing CommodityDetailData. Some accessor names differ from the field they
 * touch, and price_tag has two accessor pairs.
 */
package com.dralabex.baselibrary.bean.goods;

import com.dralabex.baselibrary.bean.vip.VipUpgradeBean;
import com.dralabex.commonbean.product.CommodityOversea;
import com.dralabex.commonbean.product.IconInfoOtherBean;
import com.dralabex.commonbean.product.PriceObjBean;
import com.dralabex.commonbean.product.PriceTagBean;
import com.dralabex.commonbean.product.ProductMessage;
import com.dralabex.commonbean.product.ProductTag;

import java.util.List;

/**
 * Not synchronized and not validated. Unset object fields read as null and unset booleans as
 * false. Numbers such as prices, stock and counts are Strings, so callers parse them and must
 * handle null or non-numeric text themselves.
 */
public class CommodityDetailData {

	/**
	 * Returns the stored list itself with no copy, so a caller that changes it changes this
	 * object's list; null until a list is set.
	 */
	public List<CommodityParameterBean> getProduct_param() {
		return product_param;
	}

	public void setProduct_param(List<CommodityParameterBean> product_param) {
		this.product_param = product_param;
	}

	private List<CommodityParameterBean> product_param;

	public String getButton_price() {
		return button_price;
	}

	public void setButton_price(String button_price) {
		this.button_price = button_price;
	}

	private String button_price;

	/**
	 * Boolean accessors prefix "is" to the field name as it stands, which gives isIs_platform for
	 * is_platform; other boolean fields follow the same pattern.
	 */
	public boolean isIs_platform() {
		return is_platform;
	}

	public void setIs_platform(boolean is_platform) {
		this.is_platform = is_platform;
	}

	private boolean is_platform;

	public PriceObjBean getPrice_object() {
		return price_object;
	}

	public void setPrice_object(PriceObjBean price_object) {
		this.price_object = price_object;
	}

	private PriceObjBean price_object;
	/**
	 * Kept separately from product_id; nothing in this class links the two or fills one from the
	 * other.
	 */
	private String product_main_id;

	public String getProduct_main_id() {
		return product_main_id;
	}

	public void setProduct_main_id(String product_main_id) {
		this.product_main_id = product_main_id;
	}

	public boolean isIs_high_commission_product() {
		return is_high_commission_product;
	}

	public void setIs_high_commission_product(boolean is_high_commission_product) {
		this.is_high_commission_product = is_high_commission_product;
	}

	private boolean is_high_commission_product;

	private String callback_token;

	public String getCallback_token() {
		return callback_token;
	}

	public void setCallback_token(String callback_token) {
		this.callback_token = callback_token;
	}

	public ReceiveInfoBean getReceive_info() {
		return receive_info;
	}

	public void setReceive_info(ReceiveInfoBean receive_info) {
		this.receive_info = receive_info;
	}

	private ReceiveInfoBean receive_info;

	/**
	 * Falls back to "1" only when the field is null. A bean that never received a level, or had
	 * null passed to the setter, reads "1", while an empty string is returned unchanged rather
	 * than replaced.
	 */
	public String getRespecter_level() {
		if (respecter_level != null) {
			return respecter_level;
		} else {
			return "1";
		}
	}

	/**
	 * Passing null here does not make the getter return null, because the getter substitutes "1".
	 */
	public void setRespecter_level(String respecter_level) {
		this.respecter_level = respecter_level;
	}

	/**
	 * Code inside this class that reads the field directly can see null; only the getter applies
	 * the "1" default.
	 */
	private String respecter_level;

	public boolean isIs_relation_package() {
		return is_relation_package;
	}

	public void setIs_relation_package(boolean is_relation_package) {
		this.is_relation_package = is_relation_package;
	}

	private boolean is_relation_package;

	private String exp_desc;

	public String getExp_desc() {
		return exp_desc;
	}

	public void setExp_desc(String exp_desc) {
		this.exp_desc = exp_desc;
	}

	/**
	 * These four values are independent: product_is_agent is not derived from agent_info, and
	 * icon_info may be null while the others are set.
	 */
	private String brand_intro_location_url;
	private IconInfoOtherBean icon_info;
	private AgentInfoBean agent_info;
	private boolean product_is_agent;

	public String getBrand_intro_location_url() {
		return brand_intro_location_url;
	}

	public void setBrand_intro_location_url(String brand_intro_location_url) {
		this.brand_intro_location_url = brand_intro_location_url;
	}

	public IconInfoOtherBean getIcon_info() {
		return icon_info;
	}

	public void setIcon_info(IconInfoOtherBean icon_info) {
		this.icon_info = icon_info;
	}

	public AgentInfoBean getAgent_info() {
		return agent_info;
	}

	public void setAgent_info(AgentInfoBean agent_info) {
		this.agent_info = agent_info;
	}

	public boolean isProduct_is_agent() {
		return product_is_agent;
	}

	public void setProduct_is_agent(boolean product_is_agent) {
		this.product_is_agent = product_is_agent;
	}

	public String getSale_type() {
		return sale_type;
	}

	public void setSale_type(String sale_type) {
		this.sale_type = sale_type;
	}

	private String sale_type;

	public String getImage_width() {
		return image_width;
	}

	public void setImage_width(String image_width) {
		this.image_width = image_width;
	}

	private String image_width;

	/**
	 * is_dealer, is_agent and product_is_agent are separate flags, each false until set, and the
	 * class does not keep them consistent with each other.
	 */
	private boolean is_dealer;

	public boolean isIs_dealer() {
		return is_dealer;
	}

	public void setIs_dealer(boolean is_dealer) {
		this.is_dealer = is_dealer;
	}

	public boolean isIs_agent() {
		return is_agent;
	}

	public void setIs_agent(boolean is_agent) {
		this.is_agent = is_agent;
	}

	private boolean is_agent;

	private String save_price;

	/**
	 * Reads the same field as getPriceTagBean, so both getters always return the same reference.
	 */
	public PriceTagBean getPrice_tag() {
		return price_tag;
	}

	public void setPrice_tag(PriceTagBean price_tag) {
		this.price_tag = price_tag;
	}

	/**
	 * Package-private, so classes in this package can read or replace it without either accessor
	 * pair.
	 */
	PriceTagBean price_tag;

	public String getSave_price() {
		return save_price;
	}

	public void setSave_price(String save_price) {
		this.save_price = save_price;
	}

	public boolean isCan_purchase() {
		return can_purchase;
	}

	public void setCan_purchase(boolean can_purchase) {
		this.can_purchase = can_purchase;
	}

	public String getVip_price() {
		return vip_price;
	}

	public void setVip_price(String vip_price) {
		this.vip_price = vip_price;
	}

	public boolean isShow_vip_price() {
		return show_vip_price;
	}

	public void setShow_vip_price(boolean show_vip_price) {
		this.show_vip_price = show_vip_price;
	}

	/**
	 * vip_price and show_vip_price are stored independently; setting a VIP price does not turn
	 * show_vip_price on, and it stays false until set.
	 */
	private String vip_price;
	private boolean show_vip_price;
	private boolean can_purchase;

	/**
	 * Second getter for price_tag, identical in result to getPrice_tag.
	 */
	public PriceTagBean getPriceTagBean() {
		return price_tag;
	}

	/**
	 * Second setter for price_tag; whichever of the two setters runs last decides the value both
	 * getters return.
	 */
	public void setPriceTagBean(PriceTagBean priceTagBean) {
		this.price_tag = priceTagBean;
	}

	public String getDaily_price() {
		return daily_price;
	}

	public void setDaily_price(String daily_price) {
		this.daily_price = daily_price;
	}

	/**
	 * Package-private like most fields below, so same-package code can bypass the accessors.
	 */
	String daily_price;

	public String getMarket_price() {
		return market_price;
	}

	public void setMarket_price(String market_price) {
		this.market_price = market_price;
	}

	String market_price;

	/**
	 * Three classification levels, each an id and name pair held as separate Strings. Nothing
	 * checks that an id matches its name or that a lower level is set only when the level above it
	 * is.
	 */
	private String s_first_classify_id;
	private String s_first_classify_name;
	private String s_second_classify_id;
	private String s_second_classify_name;
	private String s_third_classify_id;
	private String s_third_classify_name;

	public String getS_first_classify_id() {
		return s_first_classify_id;
	}

	public void setS_first_classify_id(String s_first_classify_id) {
		this.s_first_classify_id = s_first_classify_id;
	}

	public String getS_first_classify_name() {
		return s_first_classify_name;
	}

	public void setS_first_classify_name(String s_first_classify_name) {
		this.s_first_classify_name = s_first_classify_name;
	}

	public String getS_second_classify_id() {
		return s_second_classify_id;
	}

	public void setS_second_classify_id(String s_second_classify_id) {
		this.s_second_classify_id = s_second_classify_id;
	}

	public String getS_second_classify_name() {
		return s_second_classify_name;
	}

	public void setS_second_classify_name(String s_second_classify_name) {
		this.s_second_classify_name = s_second_classify_name;
	}

	public String getS_third_classify_id() {
		return s_third_classify_id;
	}

	public void setS_third_classify_id(String s_third_classify_id) {
		this.s_third_classify_id = s_third_classify_id;
	}

	public String getS_third_classify_name() {
		return s_third_classify_name;
	}

	public void setS_third_classify_name(String s_third_classify_name) {
		this.s_third_classify_name = s_third_classify_name;
	}

	/**
	 * Held as a String rather than a boolean, so callers test its text, not a flag.
	 */
	private String integral_product_vip_exclusive;
	private String s_product_type_desc;

	public String getIntegral_product_vip_exclusive() {
		return integral_product_vip_exclusive;
	}

	public void setIntegral_product_vip_exclusive(String integral_product_vip_exclusive) {
		this.integral_product_vip_exclusive = integral_product_vip_exclusive;
	}

	public String getS_product_type_desc() {
		return s_product_type_desc;
	}

	public void setS_product_type_desc(String s_product_type_desc) {
		this.s_product_type_desc = s_product_type_desc;
	}

	public ProductLive getProduct_live() {
		return product_live;
	}

	public void setProduct_live(ProductLive product_live) {
		this.product_live = product_live;
	}

	/**
	 * Null until set. Callers reading getProduct_live need a null check before using its room or
	 * pull values.
	 */
	ProductLive product_live;

	public MeetReducePromotion getMeet_reduce_promotion() {
		return meet_reduce_promotion;
	}

	public void setMeet_reduce_promotion(MeetReducePromotion meet_reduce_promotion) {
		this.meet_reduce_promotion = meet_reduce_promotion;
	}

	MeetReducePromotion meet_reduce_promotion;

	/**
	 * Non-static inner class: creating one outside an instance method needs an enclosing object
	 * (outer.new MeetReducePromotion()), and each instance keeps a reference to it. Start and end
	 * times are Strings that are neither parsed nor compared here.
	 */
	public class MeetReducePromotion {

		public String getStart_at() {
			return start_at;
		}

		public void setStart_at(String start_at) {
			this.start_at = start_at;
		}

		String start_at;

		/**
		 * Uses a camelCase accessor for the snake_case end_at, unlike getStart_at just above.
		 */
		public String getEndAt() {
			return end_at;
		}

		public void setEndAt(String endAt) {
			this.end_at = endAt;
		}

		String end_at;
		/**
		 * Package-private fields; name, activity_name and label_name are separate values, with no
		 * fallback from one to another.
		 */
		String name;
		String activity_id;
		String activity_name;
		String label_name;

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getActivity_id() {
			return activity_id;
		}

		public void setActivity_id(String activity_id) {
			this.activity_id = activity_id;
		}

		public String getActivity_name() {
			return activity_name;
		}

		public void setActivity_name(String activity_name) {
			this.activity_name = activity_name;
		}

		public String getLabel_name() {
			return label_name;
		}

		public void setLabel_name(String label_name) {
			this.label_name = label_name;
		}

	}

	/**
	 * Non-static inner class, built the same way as MeetReducePromotion. Its product_id is its own
	 * field, separate from the outer object's product_id. The camelCase accessors below read
	 * snake_case fields.
	 */
	public class ProductLive {
		String product_id;
		String live_room_id;
		String im_room_id;
		String pull_url;

		public String getProduct_id() {
			return product_id;
		}

		public void setProduct_id(String product_id) {
			this.product_id = product_id;
		}

		public String getLiveRoomId() {
			return live_room_id;
		}

		public void setLiveRoomId(String liveRoomId) {
			this.live_room_id = liveRoomId;
		}

		public String getImRoomId() {
			return im_room_id;
		}

		public void setImRoomId(String imRoomId) {
			this.im_room_id = imRoomId;
		}

		public String getPullUrl() {
			return pull_url;
		}

		public void setPullUrl(String pullUrl) {
			this.pull_url = pullUrl;
		}

	}

	/**
	 * Starts as "-1" rather than null, so a bean whose value was never set reads "-1"; passing
	 * null to the setter replaces that default with null.
	 */
	String after_coupon_price = "-1";

	public String getAfter_coupon_price() {
		return after_coupon_price;
	}

	public void setAfter_coupon_price(String after_coupon_price) {
		this.after_coupon_price = after_coupon_price;
	}

	public boolean isIs_same_coupon_price() {
		return is_same_coupon_price;
	}

	public void setIs_same_coupon_price(boolean is_same_coupon_price) {
		this.is_same_coupon_price = is_same_coupon_price;
	}

	/**
	 * Defaults to false and is stored apart from after_coupon_price; the class never compares
	 * prices to set it.
	 */
	boolean is_same_coupon_price;

	public String getSold_num_desc() {
		return sold_num_desc;
	}

	public void setSold_num_desc(String sold_num_desc) {
		this.sold_num_desc = sold_num_desc;
	}

	/**
	 * Separate from sold_num; neither String is formatted from the other here.
	 */
	String sold_num_desc;

	public String getVip_level() {
		return vip_level;
	}

	public void setVip_level(String vip_level) {
		this.vip_level = vip_level;
	}

	String vip_level;

	public String getInvite_code() {
		return invite_code;
	}

	public void setInvite_code(String invite_code) {
		this.invite_code = invite_code;
	}

	String invite_code;

	public String getCart_num() {
		return cart_num;
	}

	public void setCart_num(String cart_num) {
		this.cart_num = cart_num;
	}

	String cart_num;

	public String getProduct_id() {
		return product_id;
	}

	public void setProduct_id(String product_id) {
		this.product_id = product_id;
	}

	/**
	 * Package-private String; nothing here checks it against product_main_id or
	 * ProductLive.product_id.
	 */
	String product_id;

	public String getProduct_type() {
		return product_type;
	}

	public void setProduct_type(String product_type) {
		this.product_type = product_type;
	}

	String product_type;

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	String status;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	String title;

	public String getStock() {
		return stock;
	}

	public void setStock(String stock) {
		this.stock = stock;
	}

	String stock;

	public String getSold_num() {
		return sold_num;
	}

	public void setSold_num(String sold_num) {
		this.sold_num = sold_num;
	}

	String sold_num;

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	/**
	 * price and line_price are independent Strings; no discount or difference between them is
	 * computed here.
	 */
	String price;

	public String getLine_price() {
		return line_price;
	}

	public void setLine_price(String line_price) {
		this.line_price = line_price;
	}

	String line_price;

	public String getCommission() {
		return commission;
	}

	public void setCommission(String commission) {
		this.commission = commission;
	}

	/**
	 * commission, max_commission, double_commission and max_double_commission are four independent
	 * Strings; none is derived from another in this class.
	 */
	String commission;

	public String getMax_commission() {
		return max_commission;
	}

	public void setMax_commission(String max_commission) {
		this.max_commission = max_commission;
	}

	String max_commission;

	public List<String> getImages() {
		return images;
	}

	public void setImages(List<String> images) {
		this.images = images;
	}

	List<String> images;

	public boolean isIs_favorite() {
		return is_favorite;
	}

	public void setIs_favorite(boolean is_favorite) {
		this.is_favorite = is_favorite;
	}

	boolean is_favorite;

	public String getVideo() {
		return video;
	}

	public void setVideo(String video) {
		this.video = video;
	}

	String video;

	public CommodityActivityMessage getSingle_promotion() {
		return single_promotion;
	}

	public void setSingle_promotion(CommodityActivityMessage single_promotion) {
		this.single_promotion = single_promotion;
	}

	/**
	 * One of three promotion holders, alongside the promotions list and meet_reduce_promotion;
	 * each is set and read on its own.
	 */
	CommodityActivityMessage single_promotion;

	public List<ChildProductMessage> getChild_products() {
		return child_products;
	}

	public void setChild_products(List<ChildProductMessage> child_products) {
		this.child_products = child_products;
	}

	List<ChildProductMessage> child_products;

	public List<CommodityAttribute> getAttributes() {
		return attributes;
	}

	public void setAttributes(List<CommodityAttribute> attributes) {
		this.attributes = attributes;
	}

	List<CommodityAttribute> attributes;

	public List<CommodityService> getServices() {
		return services;
	}

	public void setServices(List<CommodityService> services) {
		this.services = services;
	}

	List<CommodityService> services;

	public CommodityComment getComment() {
		return comment;
	}

	public void setComment(CommodityComment comment) {
		this.comment = comment;
	}

	CommodityComment comment;

	public SellerMessage getSeller() {
		return seller;
	}

	public void setSeller(SellerMessage seller) {
		this.seller = seller;
	}

	SellerMessage seller;

	public String getDesc_image() {
		return desc_image;
	}

	public void setDesc_image(String desc_image) {
		this.desc_image = desc_image;
	}

	String desc_image;

	public CommodityShareMessage getShare() {
		return share;
	}

	public void setShare(CommodityShareMessage share) {
		this.share = share;
	}

	CommodityShareMessage share;

	public List<CommodityDetailResource> getResources() {
		return resources;
	}

	public void setResources(List<CommodityDetailResource> resources) {
		this.resources = resources;
	}

	List<CommodityDetailResource> resources;

	public List<CouponMessage> getCoupons() {
		return coupons;
	}

	public void setCoupons(List<CouponMessage> coupons) {
		this.coupons = coupons;
	}

	List<CouponMessage> coupons;

	public List<ProductMessage> getRecommend_products() {
		return recommend_products;
	}

	public void setRecommend_products(List<ProductMessage> recommend_products) {
		this.recommend_products = recommend_products;
	}

	List<ProductMessage> recommend_products;

	/**
	 * The accessor name differs from its field: getUpgrade_to_vip and setUpgrade_to_vip read and
	 * write upgrade_respecter, so same-package code using the field directly must use that name.
	 */
	public VipUpgradeBean getUpgrade_to_vip() {
		return upgrade_respecter;
	}

	public void setUpgrade_to_vip(VipUpgradeBean upgrade_respecter) {
		this.upgrade_respecter = upgrade_respecter;
	}

	VipUpgradeBean upgrade_respecter;

	public CommodityOversea getOversea() {
		return oversea;
	}

	public void setOversea(CommodityOversea oversea) {
		this.oversea = oversea;
	}

	CommodityOversea oversea;

	public String getProduct_tag() {
		return product_tag;
	}

	public void setProduct_tag(String product_tag) {
		this.product_tag = product_tag;
	}

	String product_tag;

	public String getActivity_type() {
		return activity_type;
	}

	public void setActivity_type(String activity_type) {
		this.activity_type = activity_type;
	}

	String activity_type;

	public String getSub_title() {
		return sub_title;
	}

	public void setSub_title(String sub_title) {
		this.sub_title = sub_title;
	}

	String sub_title;

	public List<ProductPromotionMessage> getPromotions() {
		return promotions;
	}

	public void setPromotions(List<ProductPromotionMessage> promotions) {
		this.promotions = promotions;
	}

	List<ProductPromotionMessage> promotions;

	public String getIntroduce_image() {
		return introduce_image;
	}

	public void setIntroduce_image(String introduce_image) {
		this.introduce_image = introduce_image;
	}

	String introduce_image;

	public String getPromotion_desc() {
		return promotion_desc;
	}

	public void setPromotion_desc(String promotion_desc) {
		this.promotion_desc = promotion_desc;
	}

	String promotion_desc;

	public List<ProductTag> getTags() {
		return tags;
	}

	public void setTags(List<ProductTag> tags) {
		this.tags = tags;
	}

	List<ProductTag> tags;

	public String getIntegral_price() {
		return integral_price;
	}

	public void setIntegral_price(String integral_price) {
		this.integral_price = integral_price;
	}

	String integral_price;

	public String getLimit_num() {
		return limit_num;
	}

	public void setLimit_num(String limit_num) {
		this.limit_num = limit_num;
	}

	/**
	 * Held as text, so a purchase limit must be parsed before it is compared with a quantity.
	 */
	String limit_num;

	public List<ProductMessage> getSeller_recommend_products() {
		return seller_recommend_products;
	}

	public void setSeller_recommend_products(List<ProductMessage> seller_recommend_products) {
		this.seller_recommend_products = seller_recommend_products;
	}

	/**
	 * Separate from recommend_products; the two lists share no reference unless a caller sets the
	 * same list into both.
	 */
	List<ProductMessage> seller_recommend_products;

	public String getDouble_commission() {
		return double_commission;
	}

	public void setDouble_commission(String double_commission) {
		this.double_commission = double_commission;
	}

	String double_commission;

	public boolean isShow_favorite_button() {
		return show_favorite_button;
	}

	public void setShow_favorite_button(boolean show_favorite_button) {
		this.show_favorite_button = show_favorite_button;
	}

	boolean show_favorite_button;

	public boolean isShow_material_label() {
		return show_material_label;
	}

	public void setShow_material_label(boolean show_material_label) {
		this.show_material_label = show_material_label;
	}

	boolean show_material_label;

	public String getMax_double_commission() {
		return max_double_commission;
	}

	public void setMax_double_commission(String max_double_commission) {
		this.max_double_commission = max_double_commission;
	}

	String max_double_commission;

	/**
	 * Non-static inner class whose counts are ints defaulting to 0. Nothing checks receive_num
	 * against total_num, so a received count above the total, or negative values, are kept as
	 * given.
	 */
	public class ReceiveInfoBean {

		private String desc;
		private int total_num;
		private int receive_num;

		public String getDesc() {
			return desc;
		}

		public void setDesc(String desc) {
			this.desc = desc;
		}

		public int getReceive_num() {
			return receive_num;
		}

		public void setReceive_num(int receive_num) {
			this.receive_num = receive_num;
		}

		public int getTotal_num() {
			return total_num;
		}

		public void setTotal_num(int total_num) {
			this.total_num = total_num;
		}
	}
}

/*
 * Turns a shopping-cart API response into one flat list of typed rows for the cart adapter, then
 * reads and changes the check state held on the beans in those rows. The row types are SHOP,
 * ACTIVITY, GOODS, DISABLED_HEAD, DISABLED, RECOMMEND and NULL. doShopCartApiDataToModel builds
 * the rows and also fills a caller-supplied productList with the same product beans the GOODS rows
 * point to. The checkbox handlers set isCheck on seller and product beans, matched by splitSuffix,
 * and then call showCheckAll, which updates the select-all box, the cached isCheckAll flag and the
 * adapter. The selection getters turn checked GOODS rows into comma strings, JSON or form-style
 * maps for API calls. getConfirmPopData refills the shared confirm-popup list, and
 * getDialogBuyProduct and isChecked read it back.
 */
package com.dralabex.shihanbainian.modules.cart;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dralabex.analytics.shopcart.TrackCartSettleAccountsProductEvent;
import com.dralabex.shihanbainian.base.ProgressLoginDialog;
import com.dralabex.shihanbainian.modules.cart.adapter.ShopCartAdapter;
import com.dralabex.shihanbainian.modules.cart.beans.DealerProductsBean;
import com.dralabex.shihanbainian.modules.cart.beans.NormalProductsItemBean;
import com.dralabex.shihanbainian.modules.cart.beans.ProductsItemBean;
import com.dralabex.shihanbainian.modules.cart.beans.PropertiesBean;
import com.dralabex.shihanbainian.modules.cart.beans.SellerItemBean;
import com.dralabex.shihanbainian.modules.cart.beans.ShopCartBean;
import com.dralabex.shihanbainian.modules.cart.beans.ShopCartCustomItemBean;
import com.dralabex.shihanbainian.modules.cart.contract.ShopCartPresenter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps two pieces of state between calls: the last computed all-checked result, and the
 * confirm-popup list. It implements the tracking interface so that getBuyProduct can build its
 * settle-accounts event through cartSettleAccountsProductClickEvent on this same object.
 */
public class ShopCartDoDataUtil implements TrackCartSettleAccountsProductEvent {
    /**
     * Written only by showCheckAll, so it stays false until that method has run at least once.
     */
    private boolean isCheckAll = false;
    /**
     * getConfirmPopData clears and refills this one instance and returns it each time. Any caller
     * still holding an earlier result sees its contents replaced.
     */
    private List<DealerProductsBean> dealerProductsBeanList = new ArrayList<>();

    /**
     * @param shopCartBean 数据数据
     * @return adapter数据
     */
    List<ShopCartCustomItemBean> doShopCartApiDataToModel(ShopCartBean shopCartBean, List<ProductsItemBean> productList, TextView tvLeave, LinearLayout linearLayoutLeave) {
        // Rows are added in display order: each shop with its activity and goods rows, then the
        // disabled header and disabled rows, then one recommend row. productList is only appended
        // to, never cleared. If it already holds products, those old entries take part in the
        // line-marking and itemData-replacement passes below.
        List<ShopCartCustomItemBean> itemList = new ArrayList<>();
        //请求结果null处理
        if (shopCartBean.data == null) {
            // With a null data block, an empty list comes back and the two leave views keep
            // whatever visibility they had.
            return itemList;
        }
        //当购物车中没有数据时，提示购物车空
        if ((shopCartBean.data.normalProducts == null || shopCartBean.data.normalProducts.size() == 0) &&
                (shopCartBean.data.expiredProducts == null || shopCartBean.data.expiredProducts.size() == 0)) {
            // Both product lists are empty here, so a single NULL row stands for the empty cart. A
            // RECOMMEND row can still be added after it further down.
            ShopCartCustomItemBean customItemBean = new ShopCartCustomItemBean();
            customItemBean.type = "NULL";
            itemList.add(customItemBean);
            tvLeave.setVisibility(View.GONE);
            linearLayoutLeave.setVisibility(View.GONE);
        } else {
            //store数据
            doShopCartGoodsData(shopCartBean.data.normalProducts, itemList, productList);
            //失效goods数据
            if (shopCartBean.data.expiredProducts != null && shopCartBean.data.expiredProducts.size() > 0) {
                // The header carries the expired count as text. For example, three expired
                // products give disableNum "3".
                ShopCartCustomItemBean customHeadItem = new ShopCartCustomItemBean();
                customHeadItem.type = "DISABLED_HEAD";
                customHeadItem.disableNum = shopCartBean.data.expiredProducts.size() + "";
                itemList.add(customHeadItem);
                // se counts positions inside expiredProducts, so each DISABLED row's
                // originalPosition is its index in that list, not its index in itemList.
                int se = 0;
                for (ProductsItemBean itemBean : shopCartBean.data.expiredProducts) {
                    ShopCartCustomItemBean customItemBean = new ShopCartCustomItemBean();
                    customItemBean.itemData = itemBean;
                    customItemBean.type = "DISABLED";
                    customItemBean.originalPosition = se;
                    itemList.add(customItemBean);
                    se++;
                }
            }
            // Repeats the line marking over the flattened productList, where neighbours can come
            // from different seller groups. A pair is only considered when both share a
            // splitSuffix. Example: P1 and P2 with the same splitSuffix and activityId "7", P1
            // having no earlier match. At i=0, P1 gets the full line and shows the activity, and
            // P2 gets the half line with no activity. If P2 is last, the i=1 step changes nothing.
            for (int i = 0; i < productList.size(); i++) {
                if (i + 1 < productList.size() && productList.get(i).splitSuffix.equals(productList.get(i + 1).splitSuffix)) {
                    if (!TextUtils.isEmpty(productList.get(i).activityId)) {
                        productList.get(i).isShowAllLine = false;
                        productList.get(i).isShowHalfLine = true;
                        if (i + 1 < productList.size() && !TextUtils.isEmpty(productList.get(i).activityId) && !TextUtils.isEmpty(productList.get(i + 1).activityId) && productList.get(i).activityId.equals(productList.get(i + 1).activityId)) {
                            if (i > 0 && !TextUtils.isEmpty(productList.get(i).activityId) && !TextUtils.isEmpty(productList.get(i - 1).activityId) && productList.get(i).activityId.equals(productList.get(i - 1).activityId)) {
                                productList.get(i).isShowAllLine = true;
                                productList.get(i).isShowHalfLine = false;
                                productList.get(i).isShowActivity = false;
                            } else {
                                productList.get(i).isShowAllLine = true;
                                productList.get(i).isShowHalfLine = false;
                                productList.get(i).isShowActivity = true;
                            }
                            productList.get(i + 1).isShowAllLine = false;
                            productList.get(i + 1).isShowHalfLine = true;
                            productList.get(i + 1).isShowActivity = false;
                        }
                    }
                }
            }
            // Points each GOODS row at the productList bean with the same productId. Normally that
            // is the very object the row already holds, because doShopCartGoodsData added the same
            // beans to both lists. When two products share a productId, every matching row ends up
            // with the later productList entry.
            for (int i = 0; i < productList.size(); i++) {
                for (int j = 0; j < itemList.size(); j++) {
                    if (itemList.get(j).type.equals("GOODS")) {
                        ProductsItemBean productsItemBean = (ProductsItemBean) itemList.get(j).itemData;
                        if (productList.get(i).productId.equals(productsItemBean.productId)) {
                            itemList.get(j).itemData = productList.get(i);
                        }
                    }
                }
            }
            // Removes ACTIVITY header rows whose product was marked not to show its activity. This
            // keeps one header per run of adjacent products in the same activity.
            for (int i = 0; i < itemList.size(); i++) {
                if (itemList.get(i).type.equals("ACTIVITY")) {
                    ProductsItemBean bean = (ProductsItemBean) itemList.get(i).itemOtherData;
                    if (!bean.isShowActivity) itemList.remove(i);
                }
            }
            // The leave views are shown only when the cart has normal or expired products.
            tvLeave.setVisibility(View.VISIBLE);
            linearLayoutLeave.setVisibility(View.VISIBLE);
        }
        //推荐商品数据
        if (shopCartBean.data.recommendProducts != null && shopCartBean.data.recommendProducts.size() > 0) {
            ShopCartCustomItemBean customItemBean = new ShopCartCustomItemBean();
            customItemBean.itemData = shopCartBean.data.recommendProducts;
            customItemBean.type = "RECOMMEND";
            itemList.add(customItemBean);
        }
        return itemList;
    }

    /**
     * normalProducts数据转adapter数据
     */
    private void doShopCartGoodsData(List<NormalProductsItemBean> normalProducts,
                                     List<ShopCartCustomItemBean> itemList,
                                     List<ProductsItemBean> productList) {
        // For each seller this adds one SHOP row. Next come the products that have an activityId,
        // each preceded by an ACTIVITY row for every promotion with that id. Last come the
        // products without one. So activity products are listed first whatever their server order,
        // while originalPosition keeps each product's index in the seller's products list. A null
        // or empty normalProducts adds nothing.
        if (normalProducts == null || normalProducts.size() <= 0) {
            return;
        }
        for (int j = 0; j < normalProducts.size(); j++) {
            NormalProductsItemBean normalBean = normalProducts.get(j);
            // Sellers with no products get no rows, but j still advances, so originalPosition on
            // SHOP rows is the index in normalProducts including skipped sellers.
            if (normalBean == null || normalBean.products == null || normalBean.products.size() <= 0) {
                continue;
            }
            ShopCartCustomItemBean customShopItemBean = new ShopCartCustomItemBean();
            customShopItemBean.type = "SHOP";
            customShopItemBean.originalPosition = j;
            // isActivity is only ever set to true here, never cleared, when the seller has at
            // least one promotion.
            if (normalBean.promotions != null && normalBean.promotions.size() > 0) {
                normalBean.seller.isActivity = true;
            }
            customShopItemBean.itemData = normalBean.seller;
            itemList.add(customShopItemBean);
            //有活动的商品
            for (int i = 0; i < normalBean.products.size(); i++) {
                if (normalBean.promotions != null) {
                    // Every promotion whose activityId equals this product's adds its own ACTIVITY
                    // row. So each product in a run gets a header row at this point, and the
                    // caller later removes the ones not flagged isShowActivity.
                    for (int k = 0; k < normalBean.promotions.size(); k++) {
                        if (normalBean.promotions.get(k).activityId.equals(normalBean.products.get(i).activityId)) {
                            ShopCartCustomItemBean activityItem = new ShopCartCustomItemBean();
                            activityItem.itemData = normalBean.promotions.get(k);
                            activityItem.itemOtherData = normalBean.products.get(i);
                            activityItem.type = "ACTIVITY";
                            itemList.add(activityItem);
                        }
                    }
                }
                // Each activity product starts with a half line. When the next product in the
                // seller's list has the same activityId, the current one gets a full line and the
                // next one a half line. The current one shows the activity only if the previous
                // product is not in the same activity. Example [A, A, A]: full/show, full/hide,
                // half/hide. Adjacency follows the server order, so a product without an activity
                // between two A's breaks the run.
                if (!TextUtils.isEmpty(normalBean.products.get(i).activityId)) {
                    normalBean.products.get(i).isShowAllLine = false;
                    normalBean.products.get(i).isShowHalfLine = true;
                    if (i + 1 < normalBean.products.size() && !TextUtils.isEmpty(normalBean.products.get(i).activityId) && !TextUtils.isEmpty(normalBean.products.get(i + 1).activityId) && normalBean.products.get(i).activityId.equals(normalBean.products.get(i + 1).activityId)) {
                        if (i > 0 && !TextUtils.isEmpty(normalBean.products.get(i).activityId) && !TextUtils.isEmpty(normalBean.products.get(i - 1).activityId) && normalBean.products.get(i).activityId.equals(normalBean.products.get(i - 1).activityId)) {
                            normalBean.products.get(i).isShowAllLine = true;
                            normalBean.products.get(i).isShowHalfLine = false;
                            normalBean.products.get(i).isShowActivity = false;
                        } else {
                            normalBean.products.get(i).isShowAllLine = true;
                            normalBean.products.get(i).isShowHalfLine = false;
                            normalBean.products.get(i).isShowActivity = true;
                        }

                        normalBean.products.get(i + 1).isShowAllLine = false;
                        normalBean.products.get(i + 1).isShowHalfLine = true;
                        normalBean.products.get(i + 1).isShowActivity = false;
                    }
                    // Only the product at index 0 of the seller's list gets showLine false. This
                    // holds even when that product falls in the second, non-activity group.
                    normalBean.products.get(i).showLine = i != 0;
                    // Usable means stock covers the quantity. Stock "5" with num "6" gives false,
                    // and stock "6" with num "6" gives true. Both are parsed as ints, so
                    // non-numeric text throws NumberFormatException.
                    normalBean.products.get(i).isUsable = Integer.parseInt(normalBean.products.get(i).stock) >= Integer.parseInt(normalBean.products.get(i).num);
                    // Copying the seller id and splitSuffix onto the product lets the check
                    // handlers group goods by shop without walking the row structure.
                    normalBean.products.get(i).sellerId = normalBean.seller.sellerId;
                    normalBean.products.get(i).splitSuffix = normalBean.seller.splitSuffix;
                    ShopCartCustomItemBean customItemBean = new ShopCartCustomItemBean();
                    customItemBean.itemData = normalBean.products.get(i);
                    customItemBean.type = "GOODS";
                    customItemBean.originalPosition = i;
                    itemList.add(customItemBean);
                    // productList receives the products in the same order as their GOODS rows.
                    productList.add(normalBean.products.get(i));
                }
            }

            //没有活动的商品
            for (int i = 0; i < normalBean.products.size(); i++) {
                // Products without an activity never draw a half or full line, whatever their
                // neighbours are.
                if (TextUtils.isEmpty(normalBean.products.get(i).activityId)) {
                    normalBean.products.get(i).isShowAllLine = false;
                    normalBean.products.get(i).isShowHalfLine = false;
                    normalBean.products.get(i).showLine = i != 0;
                    normalBean.products.get(i).isUsable = Integer.parseInt(normalBean.products.get(i).stock) >= Integer.parseInt(normalBean.products.get(i).num);
                    normalBean.products.get(i).sellerId = normalBean.seller.sellerId;
                    normalBean.products.get(i).splitSuffix = normalBean.seller.splitSuffix;
                    ShopCartCustomItemBean customItemBean = new ShopCartCustomItemBean();
                    customItemBean.itemData = normalBean.products.get(i);
                    customItemBean.type = "GOODS";
                    customItemBean.originalPosition = i;
                    itemList.add(customItemBean);
                    productList.add(normalBean.products.get(i));
                }
            }

            //店铺下有可用商品时标记该店铺可用
            for (int i = 0; i < normalBean.products.size(); i++) {
                if (normalBean.seller.splitSuffix.equals(normalBean.products.get(i).splitSuffix) && normalBean.products.get(i).isUsable) {
                    normalBean.seller.isUsable = true;
                    break;
                }
            }
        }
    }

    /**
     * 根据已选的cartId设置商品和店铺的选中状态
     */
    void doShopCartSelected(List<String> cartIdList, List<ShopCartCustomItemBean> doDataList) {
        // Restores selection from saved cart ids. It only sets isCheck to true and never clears a
        // check. A null or empty id list leaves all flags as they were.
        if (cartIdList == null || cartIdList.size() <= 0) {
            return;
        }
        // Every id is compared against every GOODS row, so the cost grows with ids × rows. One id
        // can check several rows that share a cartId.
        for (String cartId : cartIdList) {
            for (int i = 0; i < doDataList.size(); i++) {
                if ("GOODS".equals(doDataList.get(i).type)) {
                    ProductsItemBean itemBean = (ProductsItemBean) doDataList.get(i).itemData;
                    if (cartId.equals(itemBean.cartId)) {
                        itemBean.isCheck = true;
                    }
                }
            }
        }
        // A shop becomes checked only if every GOODS row with its splitSuffix is checked. Example:
        // goods checked then unchecked sets the shop to true, then false, and stops. A shop with
        // no matching goods keeps its earlier isCheck. Unusable goods count here too.
        for (int i = 0; i < doDataList.size(); i++) {
            if ("SHOP".equals(doDataList.get(i).type)) {
                SellerItemBean shopItemBean = (SellerItemBean) doDataList.get(i).itemData;
                for (int j = 0; j < doDataList.size(); j++) {
                    if ("GOODS".equals(doDataList.get(j).type)) {
                        ProductsItemBean itemBean = (ProductsItemBean) doDataList.get(j).itemData;
                        if (shopItemBean.splitSuffix.equals(itemBean.splitSuffix)) {
                            if (!itemBean.isCheck) {
                                shopItemBean.isCheck = false;
                                break;
                            }
                            shopItemBean.isCheck = true;
                        }
                    }
                }

            }
        }
    }

    /**
     * 获取选中的CartIds用于api
     */
    String getSelectedCartIds(List<ShopCartCustomItemBean> selectedDoDataList) {
        // Joins the cart ids of checked, usable GOODS rows with commas, then trims the trailing
        // comma. Ids 11 and 12 give "11,12," and then "11,12". With nothing selected it returns an
        // empty string.
        StringBuilder cartids = new StringBuilder();
        if (selectedDoDataList != null && selectedDoDataList.size() > 0) {
            for (ShopCartCustomItemBean selectedItemBean : selectedDoDataList) {
                if ("GOODS".equals(selectedItemBean.type)) {
                    ProductsItemBean productsItem = (ProductsItemBean) selectedItemBean.itemData;
                    if (productsItem.isUsable) {
                        if (productsItem.isCheck) {
                            cartids.append(productsItem.cartId);
                            cartids.append(",");
                        }
                    }

                }
            }
        }
        // Each id is followed by a comma, so any non-empty builder ends with one and losing the
        // last character removes just that comma.
        if (!TextUtils.isEmpty(cartids.toString()) && cartids.toString().contains(",")) {
            cartids = new StringBuilder(cartids.substring(0, cartids.length() - 1));
        }
        return cartids.toString();
    }

    /**
     * 得到已失效商品的cartId
     */
    String getDisableGoodsCartIds(List<ShopCartCustomItemBean> selectedDoDataList) {
        // Collects every DISABLED row's cartId whatever its check state, in list order, joined and
        // trimmed the same way as getSelectedCartIds.
        StringBuilder cartids = new StringBuilder();
        if (selectedDoDataList != null && selectedDoDataList.size() > 0) {
            for (ShopCartCustomItemBean shopCartCustomItemBean : selectedDoDataList) {
                if ("DISABLED".equals(shopCartCustomItemBean.type)) {
                    ProductsItemBean productsItem = (ProductsItemBean) shopCartCustomItemBean.itemData;
                    cartids.append(productsItem.cartId);
                    cartids.append(",");
                }
            }
        }
        if (!TextUtils.isEmpty(cartids.toString()) && cartids.toString().contains(",")) {
            cartids = new StringBuilder(cartids.substring(0, cartids.length() - 1));
        }
        return cartids.toString();
    }

    /**
     * 获取选中的CartIds用于adapter
     */
    List<String> getSelectedCartIdList(List<ShopCartCustomItemBean> selectedDoDataList) {
        // Unlike getSelectedCartIds, this keeps checked goods even when they are not usable, and
        // it does not join them. The list fits doShopCartSelected for restoring checks after a
        // reload.
        List<String> cardIds = new ArrayList<>();
        if (selectedDoDataList != null) {
            for (ShopCartCustomItemBean selectedItemBean : selectedDoDataList) {
                if ("GOODS".equals(selectedItemBean.type)) {
                    ProductsItemBean productsItem = (ProductsItemBean) selectedItemBean.itemData;
                    if (productsItem.isCheck) {
                        cardIds.add(productsItem.cartId);
                    }
                }
            }
        }
        return cardIds;
    }

    /**
     * 立即支付接口参数
     */
    String getBuyProduct(boolean isToPayProduct, List<ShopCartCustomItemBean> selectedDoDataList) {
        // Builds a JSON object mapping productId to quantity for checked, usable goods. A repeated
        // productId keeps the last quantity. A JSONException is only printed, and whatever was
        // added before it is returned. Parse failures on num or price are not caught.
        JSONObject json = new JSONObject();
        try {
            if (selectedDoDataList != null) {
                for (ShopCartCustomItemBean selectedItemBean : selectedDoDataList) {
                    if ("GOODS".equals(selectedItemBean.type)) {
                        ProductsItemBean productsItem = (ProductsItemBean) selectedItemBean.itemData;
                        if (productsItem.isUsable) {
                            if (productsItem.isCheck) {
                                String sProductTypeName = "";
                                // The specification text joins the property alias names with no
                                // separator. For example, "Red" and "XL" give "RedXL".
                                for (PropertiesBean bean : productsItem.properties) {
                                    sProductTypeName += bean.aliasName;
                                }
                                //点击购买商品按钮
                                if (isToPayProduct) {
                                    // Only sent for the pay action. The returned event object is
                                    // ignored here. The price string goes through BigDecimal, so
                                    // "19.90" becomes 19.9.
                                    cartSettleAccountsProductClickEvent(
                                            productsItem.productMainId,
                                            productsItem.title,
                                            new BigDecimal(productsItem.price).doubleValue(),
                                            productsItem.sProductTypeDesc,
                                            sProductTypeName,
                                            Long.parseLong(productsItem.num),
                                            productsItem.sStoreName,
                                            productsItem.sellerId,
                                            productsItem.sFirstClassifyName,
                                            productsItem.sSecondClassifyName,
                                            productsItem.sThirdClassifyName);
                                }
                                json.put(productsItem.productId, Integer.parseInt(productsItem.num));
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * 立即支付接口参数
     */
    public Map<String, Integer> getBuyProduct2(List<ShopCartCustomItemBean> selectedDoDataList) {
        // Keys are in a bracketed form-field style, built from the productId parsed as an int.
        // productId "0123" with num "2" gives buy_product[123] mapped to 2. Repeated ids
        // overwrite, and non-numeric ids or quantities throw.
        Map<String, Integer> map = new HashMap<>();
        if (selectedDoDataList != null) {
            for (ShopCartCustomItemBean selectedItemBean : selectedDoDataList) {
                if ("GOODS".equals(selectedItemBean.type)) {
                    ProductsItemBean productsItem = (ProductsItemBean) selectedItemBean.itemData;
                    if (productsItem.isUsable) {
                        if (productsItem.isCheck) {
                            map.put("buy_product" + "[" + Integer.parseInt(productsItem.productId) + "]", Integer.parseInt(productsItem.num));
                        }
                    }
                }
            }
        }
        return map;
    }

    /**
     * 获取选中的sellerId
     */
    public List<String> getSelectedShopIdList(List<ShopCartCustomItemBean> selectedDoDataList) {
        // Returns the seller ids of SHOP rows that are both usable and checked, in row order.
        List<String> shopIds = new ArrayList<>();
        if (selectedDoDataList != null) {
            for (ShopCartCustomItemBean shopItemBean : selectedDoDataList) {
                if ("SHOP".equals(shopItemBean.type)) {
                    SellerItemBean shopItem = (SellerItemBean) shopItemBean.itemData;
                    if (shopItem.isUsable) {
                        if (shopItem.isCheck) {
                            shopIds.add(shopItem.sellerId);
                        }
                    }
                }
            }
        }
        return shopIds;
    }

    /**
     * 商家选中item中的商品全选
     */
    void doShopCheckStatus(String currSplitSuffix, boolean isChecked, List<ShopCartCustomItemBean> doDataList, CheckBox checkBoxAll, ShopCartAdapter shopCartAdapter) {
        // Sets every shop with this splitSuffix, and all its goods including unusable ones, to the
        // clicked state, then refreshes the select-all box and the adapter.
        for (ShopCartCustomItemBean shopItemBean : doDataList) {
            if ("SHOP".equals(shopItemBean.type)) {
                SellerItemBean shopItem = (SellerItemBean) shopItemBean.itemData;
                if (currSplitSuffix.equals(shopItem.splitSuffix)) {
                    shopItem.isCheck = isChecked;

                }
            }
        }
        for (ShopCartCustomItemBean goodsItemBean : doDataList) {
            if ("GOODS".equals(goodsItemBean.type)) {
                ProductsItemBean goodsItem = (ProductsItemBean) goodsItemBean.itemData;
                if (currSplitSuffix.equals(goodsItem.splitSuffix)) {
                    goodsItem.isCheck = isChecked;
                }
            }
        }

        showCheckAll(doDataList, checkBoxAll, shopCartAdapter);
    }

    /**
     * 商品选中
     */
    void doGoodCheckStatus(String splitSuffix, String productId, boolean isChecked, List<ShopCartCustomItemBean> doDataList, CheckBox checkBoxAll, ShopCartAdapter shopCartAdapter) {
        // The clicked product is updated before its own check is tested in the same loop. So
        // isAllChecked reflects the new state of every goods row with this splitSuffix.
        boolean isAllChecked = true;
        // 设置商品选中状态
        for (ShopCartCustomItemBean goodsItemBean : doDataList) {
            if ("GOODS".equals(goodsItemBean.type)) {
                ProductsItemBean goodsItem = (ProductsItemBean) goodsItemBean.itemData;
                // 点击的商品设置为对应的选中状态
                if (splitSuffix.equals(goodsItem.splitSuffix) && productId.equals(goodsItem.productId)) {
                    goodsItem.isCheck = isChecked;
                }
                if (!goodsItem.isCheck && splitSuffix.equals(goodsItem.splitSuffix)) {
                    isAllChecked = false;
                }
            }
        }
        // 设置商家选中状态
        for (ShopCartCustomItemBean shopItemBean : doDataList) {
            if ("SHOP".equals(shopItemBean.type)) {
                SellerItemBean selleritem = (SellerItemBean) shopItemBean.itemData;
                if (splitSuffix.equals(selleritem.splitSuffix)) {
                    // Unchecking a product always unchecks its shop, and the loop stops at the
                    // first matching shop. Checking sets each matching shop to whether all its
                    // goods are now checked.
                    if (!isChecked) {
                        selleritem.isCheck = false;
                        break;
                    } else {
                        selleritem.isCheck = isAllChecked;
                    }
                }
            }
        }
        showCheckAll(doDataList, checkBoxAll, shopCartAdapter);
    }

    /**
     * 全选\取消
     */
    void doCheckAll(boolean isAllCheck, List<ShopCartCustomItemBean> doDataList, CheckBox checkBoxAll, ShopCartAdapter shopCartAdapter, ShopCartPresenter presenter, ProgressLoginDialog loadingDialog) {
        // A null or empty list does nothing, including no reload. Otherwise every shop and goods
        // row is set to the new state, whether usable or not.
        if (doDataList != null && doDataList.size() > 0) {
            for (ShopCartCustomItemBean customItemBean : doDataList) {
                if ("SHOP".equals(customItemBean.type)) {
                    SellerItemBean shopItemBean = (SellerItemBean) customItemBean.itemData;
                    shopItemBean.isCheck = isAllCheck;
                }
                if ("GOODS".equals(customItemBean.type)) {
                    ProductsItemBean goodsItemBean = (ProductsItemBean) customItemBean.itemData;
                    goodsItemBean.isCheck = isAllCheck;
                }
            }
            showCheckAll(doDataList, checkBoxAll, shopCartAdapter);
            // The reload runs after the adapter refresh, passing only the usable checked ids from
            // getSelectedCartIds. With everything unchecked, that is an empty string.
            presenter.getShopCartList(getSelectedCartIds(doDataList), loadingDialog);
        }
    }

    /**
     * 处理购物车是否达到全选状态
     */
    void showCheckAll(List<ShopCartCustomItemBean> doDataList, CheckBox checkBoxAll, ShopCartAdapter shopCartAdapter) {
        // Makes two passes. The first decides whether any usable goods exist. If none do, every
        // goods row must be checked; otherwise unusable goods are skipped. Example: a usable
        // checked item plus an unusable unchecked item gives true. With no GOODS rows at all, the
        // result is true and the box gets checked.
        boolean allCheck = true;
        //购物车中是否没有可用商品
        boolean isAllShopCheckOrOnlyShopUsable = true;
        for (ShopCartCustomItemBean itemBean : doDataList) {
            if ("GOODS".equals(itemBean.type)) {
                ProductsItemBean item = (ProductsItemBean) itemBean.itemData;
                if (item.isUsable) {
                    isAllShopCheckOrOnlyShopUsable = false;
                    break;
                }
            }
        }
        for (ShopCartCustomItemBean itemBean : doDataList) {
            if ("GOODS".equals(itemBean.type)) {
                ProductsItemBean item = (ProductsItemBean) itemBean.itemData;
                //有可用商品时只判断可用商品的选中状态
                if (isAllShopCheckOrOnlyShopUsable) {
                    if (!item.isCheck) {
                        allCheck = false;
                        break;
                    }
                } else {
                    if (!item.isUsable) {
                        continue;
                    }
                    if (!item.isCheck) {
                        allCheck = false;
                        break;
                    }
                }
            }
        }
        // Cached so isCheckAll() can report the result without rescanning the rows.
        isCheckAll = allCheck;
        checkBoxAll.setChecked(allCheck);
        // The adapter is handed this same list object, so later changes to the beans show on its
        // next refresh.
        shopCartAdapter.setData(doDataList);
    }

    boolean isCheckAll() {
        return isCheckAll;
    }

    List<DealerProductsBean> getConfirmPopData(ShopCartBean shopCartBean) {
        // The list is cleared and rebuilt only when confirmPopInfo exists. Otherwise the previous
        // contents come back unchanged. Groups are added dealer first, then agent, then normal,
        // each with fixed saleType and type codes.
        if (shopCartBean != null && shopCartBean.data != null && shopCartBean.data.confirmPopInfo != null) {
            dealerProductsBeanList.clear();
            if (shopCartBean.data.confirmPopInfo.dealerProducts != null && shopCartBean.data.confirmPopInfo.dealerProducts.size() > 0) {
                for (int i = 0; i < shopCartBean.data.confirmPopInfo.dealerProducts.size(); i++) {
                    DealerProductsBean dealerProductsBean = new DealerProductsBean();
                    dealerProductsBean.saleType = "2";
                    dealerProductsBean.type = "1";
                    dealerProductsBean.totalCartNum = shopCartBean.data.confirmPopInfo.totalDealerCartNum;
                    dealerProductsBean.products = shopCartBean.data.confirmPopInfo.dealerProducts.get(i).products;
                    dealerProductsBean.popCartNum = shopCartBean.data.confirmPopInfo.dealerProducts.get(i).popCartNum;
                    dealerProductsBean.seller = shopCartBean.data.confirmPopInfo.dealerProducts.get(i).seller;
                    dealerProductsBeanList.add(dealerProductsBean);
                }
            }
            if (shopCartBean.data.confirmPopInfo.agentProducts != null && shopCartBean.data.confirmPopInfo.agentProducts.size() > 0) {
                for (int i = 0; i < shopCartBean.data.confirmPopInfo.agentProducts.size(); i++) {
                    DealerProductsBean dealerProductsBean = new DealerProductsBean();
                    dealerProductsBean.saleType = "3";
                    dealerProductsBean.type = "2";
                    dealerProductsBean.totalCartNum = shopCartBean.data.confirmPopInfo.totalAgentCartNum;
                    dealerProductsBean.products = shopCartBean.data.confirmPopInfo.agentProducts.get(i).products;
                    dealerProductsBean.popCartNum = shopCartBean.data.confirmPopInfo.agentProducts.get(i).popCartNum;
                    dealerProductsBean.seller = shopCartBean.data.confirmPopInfo.agentProducts.get(i).seller;
                    dealerProductsBeanList.add(dealerProductsBean);
                }
            }
            if (shopCartBean.data.confirmPopInfo.normalProducts != null && shopCartBean.data.confirmPopInfo.normalProducts.size() > 0) {
                for (int i = 0; i < shopCartBean.data.confirmPopInfo.normalProducts.size(); i++) {
                    DealerProductsBean dealerProductsBean = new DealerProductsBean();
                    dealerProductsBean.saleType = "1";
                    // Only the first normal group is tagged type "3"; every later one gets "4".
                    if (i == 0) {
                        dealerProductsBean.type = "3";
                    } else {
                        dealerProductsBean.type = "4";
                    }
                    dealerProductsBean.totalCartNum = shopCartBean.data.confirmPopInfo.totalNormalCartNum;
                    dealerProductsBean.products = shopCartBean.data.confirmPopInfo.normalProducts.get(i).products;
                    dealerProductsBean.popCartNum = shopCartBean.data.confirmPopInfo.normalProducts.get(i).popCartNum;
                    dealerProductsBean.seller = shopCartBean.data.confirmPopInfo.normalProducts.get(i).seller;
                    dealerProductsBeanList.add(dealerProductsBean);
                }
            }
        }
        return dealerProductsBeanList;
    }

    String getDialogBuyProduct(List<DealerProductsBean> dataList) {
        // Every product in each checked group is added as productId to quantity. A productId that
        // appears in more than one group keeps the last quantity. A non-numeric num throws
        // NumberFormatException, which the catch does not handle.
        JSONObject json = new JSONObject();
        try {
            if (dataList != null && dataList.size() > 0) {
                for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.get(i).isChecked) {
                        for (int m = 0; m < dataList.get(i).products.size(); m++) {
                            json.put(dataList.get(i).products.get(m).productId, Integer.parseInt(dataList.get(i).products.get(m).num));
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    boolean isChecked(List<DealerProductsBean> dataList) {
        // Returns true as soon as any group is checked, though the loop keeps scanning. A null or
        // empty list gives false.
        boolean isPay = false;
        if (dataList != null && dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).isChecked) {
                    isPay = true;
                }
            }
        }
        return isPay;
    }

    @Override
    public Object cartSettleAccountsProductClickEvent(String product_id, String product_name, double price, String product_type, String specification, long product_quantity, String shop_name, String shop_id, String first_classify_name, String second_classify_name, String third_classify_name) {
        // Packs the eleven arguments into a JSON object under the keys shown. params is created
        // before the puts, so an exception thrown midway returns a partly filled object rather
        // than null.
        JSONObject params = null;
        try {
            params = new JSONObject();
            params.put("product_id", product_id);
            params.put("product_name", product_name);
            params.put("price", price);
            params.put("product_type", product_type);
            params.put("specification", specification);
            params.put("product_quantity", product_quantity);
            params.put("shop_name", shop_name);
            params.put("shop_id", shop_id);
            params.put("first_classify_name", first_classify_name);
            params.put("second_classify_name", second_classify_name);
            params.put("third_classify_name", third_classify_name);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return params;
    }
}

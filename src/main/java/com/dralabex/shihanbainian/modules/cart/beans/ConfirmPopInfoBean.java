/*
 * Gson model that splits cart contents into dealer, agent and normal groups. Each group is a list
 * of seller blocks and has its own total count, kept as a string.
 */
package com.dralabex.shihanbainian.modules.cart.beans;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ConfirmPopInfoBean {
    @SerializedName("total_dealer_cart_num")
    public String totalDealerCartNum;
    @SerializedName("total_agent_cart_num")
    public String totalAgentCartNum;
    @SerializedName("total_normal_cart_num")
    public String totalNormalCartNum;

    @SerializedName("dealer_products")
    public List<DealerProductsBean> dealerProducts;
    @SerializedName("agent_products")
    public List<DealerProductsBean> agentProducts;
    @SerializedName("normal_products")
    public List<DealerProductsBean> normalProducts;

    /**
     * All three lists start empty, so a response that omits one of the keys leaves an empty list
     * rather than null.
     */
    public ConfirmPopInfoBean() {
        dealerProducts = new ArrayList<>();
        agentProducts = new ArrayList<>();
        normalProducts = new ArrayList<>();
    }

}

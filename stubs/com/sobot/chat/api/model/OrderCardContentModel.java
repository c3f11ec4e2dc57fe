// Stand-in for the Sobot customer-service SDK's OrderCardContentModel (com.sobot.chat.api.model), not
// served here: the order card a chat would send.
package com.sobot.chat.api.model;

import java.util.List;

/**
 * Setters only, with nothing reading the fields back, whereas the SDK's class also has getters.
 */
public class OrderCardContentModel {

    public static class Goods {
        private String name;
        private String pictureUrl;

        public Goods(String name, String pictureUrl) {
            this.name = name;
            this.pictureUrl = pictureUrl;
        }
    }

    private String orderCode;
    private int orderStatus;
    private int totalFee;
    private String goodsCount;
    private String createTime;
    private boolean autoSend;
    private List<Goods> goods;

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setTotalFee(int totalFee) {
        this.totalFee = totalFee;
    }

    public void setGoodsCount(String goodsCount) {
        this.goodsCount = goodsCount;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setAutoSend(boolean autoSend) {
        this.autoSend = autoSend;
    }

    public void setGoods(List<Goods> goods) {
        this.goods = goods;
    }
}

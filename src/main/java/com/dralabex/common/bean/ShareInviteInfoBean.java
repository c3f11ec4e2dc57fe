/*
 * Gson model whose public camelCase fields are bound to snake_case JSON keys through
 * @SerializedName, nested as invite_agent and share_shop, with share_info inside share_shop. Any
 * key missing from the JSON leaves its field null.
 */
package com.dralabex.common.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Dealer share block: the invite-agent poster and the shop share poster with its share data.
 */
public class ShareInviteInfoBean {

    @SerializedName("invite_agent")
    public InviteAgentBean inviteAgent;

    @SerializedName("share_shop")
    public ShareShopBean shareShop;

    /**
     * Maps the invite_agent object: its image and redirect link as strings.
     */
    public static class InviteAgentBean {
        @SerializedName("img_url")
        public String imgUrl;

        @SerializedName("redirect_url")
        public String redirectUrl;
    }

    public static class ShareShopBean {
        @SerializedName("img_url")
        public String imgUrl;

        @SerializedName("share_info")
        public ShareInfoBean shareInfo;

        /**
         * Maps share_info; every value, including jump_type, is kept as a string exactly as
         * received.
         */
        public static class ShareInfoBean {
            @SerializedName("share_title")
            public String shareTitle;

            @SerializedName("share_desc")
            public String shareDesc;

            @SerializedName("share_url")
            public String shareUrl;

            @SerializedName("share_img")
            public String shareImg;

            @SerializedName("jump_type")
            public String jumpType;

            @SerializedName("path")
            public String path;

            @SerializedName("shop_logo")
            public String shopLogo;

            @SerializedName("share_qr_code")
            public String shareQrCode;
        }
    }
}

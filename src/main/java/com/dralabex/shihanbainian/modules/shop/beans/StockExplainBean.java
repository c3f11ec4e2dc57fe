/*
 * Holds explanatory text for the two stock kinds, home and store, each as a title with a list of
 * titled paragraphs.
 */
package com.dralabex.shihanbainian.modules.shop.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StockExplainBean {

    @SerializedName("home_explain")
    public ExplainBean homeExplain;

    @SerializedName("store_explain")
    public ExplainBean storeExplain;

    public static class ExplainBean {

        @SerializedName("title")
        public String title;

        @SerializedName("paragraph_list")
        public List<ParagraphBean> paragraphList;

        public static class ParagraphBean {

            @SerializedName("title")
            public String title;

            @SerializedName("text")
            public String text;

        }
    }
}

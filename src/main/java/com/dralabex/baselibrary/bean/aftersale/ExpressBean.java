/*
 * Maps one shipment-tracking response through explicit @SerializedName keys, so the Java fields
 * can use camelCase while the JSON keys keep underscores. It holds the carrier code and company,
 * tracking number, a status code with its description, the latest track text, one product summary
 * and a list of track steps. All fields are public and written directly, with no accessors or
 * defaults.
 */
package com.dralabex.baselibrary.bean.aftersale;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExpressBean {
    @SerializedName("carrier_code")
    public String carrierCode;

    @SerializedName("id")
    public String id;

    @SerializedName("latest_track_data")
    public String latestTrackData;

    @SerializedName("product")
    public ProductBean product;

    @SerializedName("shipment_company")
    public String shipmentCompany;

    @SerializedName("track_list")
    public List<TrackBean> trackList;

    @SerializedName("track_no")
    public String trackNo;

    /**
     * Status as a code string; trackStatusDesc carries the matching readable text.
     */
    @SerializedName("track_status")
    public String trackStatus;

    @SerializedName("track_status_desc")
    public String trackStatusDesc;

    /**
     * Summary of the shipped product; price and quantity are strings and need parsing before
     * arithmetic.
     */
    public class ProductBean {
        @SerializedName("alias_name")
        public String aliasName;

        @SerializedName("image")
        public String image;

        @SerializedName("name")
        public String name;

        @SerializedName("price")
        public String price;

        @SerializedName("qty_ordered")
        public String qtyOrdered;
    }

    /**
     * One tracking step: a free-text context with its time string, kept in the order the JSON
     * lists them.
     */
    public class TrackBean {
        @SerializedName("context")
        public String context;

        @SerializedName("time")
        public String time;
    }
}

/*
 * Holds one settings row: a type that decides what a tap does, and a display title. The title
 * carries a Gson name so it maps to a "title" JSON key.
 */
package com.dralabex.livemodule.livekit.common.popview.set.index.data;

import com.google.gson.annotations.SerializedName;

public class LiveSetIndexData {

    private LiveSetIndexDataType type;

    @SerializedName("title")
    public String title;

    public LiveSetIndexData(LiveSetIndexDataType type,String title) {
        this.type = type;
        this.title = title;
    }

    public LiveSetIndexDataType getType() {
        return type;
    }

    public void setType(LiveSetIndexDataType type) {
        this.type = type;
    }

    /**
     * Each constant carries a fixed int returned by getValue(): Black is 0 and Banned is 1.
     */
    public enum LiveSetIndexDataType {
        LiveSetIndexDataTypeBlack(0),
        LiveSetIndexDataTypeBanned(1),;

        private int value;

        LiveSetIndexDataType(int i) {
            value = i;
        }

        public int getValue() {
            return value;
        }
    }

}

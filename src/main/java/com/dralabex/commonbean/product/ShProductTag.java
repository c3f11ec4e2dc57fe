/*
 * Pairs a type string with a name string and makes them Parcelable: writeToParcel writes sh_type
 * and then sh_name, and the private Parcel constructor, reached through CREATOR, reads them back
 * in that same order, so the two sequences must change together. Its only constructor is private
 * and reads from a Parcel.
 */
package com.dralabex.commonbean.product;

import android.os.Parcel;
import android.os.Parcelable;

public class ShProductTag implements Parcelable {

    public static final Creator<ShProductTag> CREATOR = new Creator<ShProductTag>() {
        @Override
        public ShProductTag createFromParcel(Parcel in) {
            return new ShProductTag(in);
        }

        @Override
        public ShProductTag[] newArray(int size) {
            // Returns an array of the requested length whose slots are all null.
            return new ShProductTag[size];
        }
    };
    private String sh_type;
    private String sh_name;


    private ShProductTag(Parcel in) {
        sh_type = in.readString();
        sh_name = in.readString();
    }

    public String getType() {
        return sh_type;
    }

    public void setType(String sh_type) {
        this.sh_type = sh_type;
    }

    public String getName() {
        return sh_name;
    }

    public void setName(String sh_name) {
        this.sh_name = sh_name;
    }

    @Override
    public int describeContents() {
        // Only two strings are written and no file descriptors, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sh_type);
        dest.writeString(sh_name);
    }
}

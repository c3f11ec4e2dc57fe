/*
 * Anchor profile that travels between Android components as a Parcelable and is filled by Gson
 * through LiveMasterCardBean. No field is annotated, so Gson matches JSON keys to the field names
 * as written. Plain getters and setters wrap seven string fields, and the two count getters fall
 * back to "0". The parcel constructor reads the fields in exactly the order writeToParcel writes
 * them, and CREATOR rebuilds instances from that stream.
 */
package com.dralabex.livemodule.livebean.userinfo;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveAnchorInfo implements Parcelable {
    private String userID;
    private String anchor_no;
    private String nick_name;
    public String headimgurl;
    private String fans_num;
    private String is_follow;
    private String followed_total;

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getAnchor_no() {
        return anchor_no;
    }

    public void setAnchor_no(String anchor_no) {
        this.anchor_no = anchor_no;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    /**
     * Returns "0" when fans_num is null or empty, so callers can display it without a null check;
     * an unset value yields "0", while "12" stays "12".
     */
    public String getFans_num() {
        return fans_num==null||fans_num.length()<=0?"0":fans_num;
    }

    public void setFans_num(String fans_num) {
        this.fans_num = fans_num;
    }

    public String getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(String is_follow) {
        this.is_follow = is_follow;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    /**
     * Uses the same null-or-empty fallback to "0" as getFans_num.
     */
    public String getFollowed_total() {
        return followed_total==null||followed_total.length()<=0?"0":followed_total;
    }

    public void setFollowed_total(String followed_total) {
        this.followed_total = followed_total;
    }

    public LiveAnchorInfo() {
    }

    /**
     * Reads the seven strings in the same order writeToParcel wrote them; changing the order or
     * adding a field on one side only would shift every later value.
     */
    protected LiveAnchorInfo(Parcel in) {
        this.userID = in.readString();
        this.anchor_no = in.readString();
        this.nick_name = in.readString();
        this.headimgurl = in.readString();
        this.fans_num = in.readString();
        this.is_follow = in.readString();
        this.followed_total = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userID);
        dest.writeString(this.anchor_no);
        dest.writeString(this.nick_name);
        dest.writeString(this.headimgurl);
        dest.writeString(this.fans_num);
        dest.writeString(this.is_follow);
        dest.writeString(this.followed_total);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by Parcelable; createFromParcel delegates to the protected parcel constructor
     * above.
     */
    public static final Creator<LiveAnchorInfo> CREATOR = new Creator<LiveAnchorInfo>() {
        @Override
        public LiveAnchorInfo createFromParcel(Parcel in) {
            return new LiveAnchorInfo(in);
        }

        @Override
        public LiveAnchorInfo[] newArray(int size) {
            return new LiveAnchorInfo[size];
        }
    };

    /**
     * The hash depends on userID alone, so instances with the same userID but different other
     * fields share a hash, and a null userID hashes to 0.
     */
    @Override
    public int hashCode() {
        return userID == null ? 0 : userID.hashCode();
    }

    @Override
    public String toString() {
        return "AnchorInfo{" +
                "userID='" + userID + '\'' +
                ", anchor_no='" + anchor_no + '\'' +
                ", nick_name='" + nick_name + '\'' +
                ", headimgurl='" + headimgurl + '\'' +
                ", fans_num='" + fans_num + '\'' +
                ", is_follow='" + is_follow + '\'' +
                '}';
    }
}

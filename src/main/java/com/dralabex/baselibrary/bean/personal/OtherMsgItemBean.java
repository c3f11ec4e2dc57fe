/*
 * One message entry: a target and target_id pair, an image, a create_at value, a title and a
 * message body. All are plain strings, set and read through accessors with no checks.
 */
package com.dralabex.baselibrary.bean.personal;

import java.io.Serializable;

public class OtherMsgItemBean implements Serializable {
    /**
     * target and target_id are stored separately. Nothing here requires them to be set together,
     * so either one can be null on its own.
     */
    private String target;
    private String target_id;
    private String image;
    private String create_at;
    private String title;
    private String message;

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getTarget_id() {
        return target_id;
    }

    public void setTarget_id(String target_id) {
        this.target_id = target_id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getCreate_at() {
        return create_at;
    }

    public void setCreate_at(String create_at) {
        this.create_at = create_at;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

/*
 * Describes one tappable entry as four string fields with plain accessors and no checks. Nothing
 * here parses target or target_id, so the code that handles the tap decides how they are read, and
 * any of them may be null.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.point.model;

/*
 * MARK:积分商城 赚积分入口: picture, name and where a tap leads (target, target_id)
 */
public class PointMainListChildBean {
    private String image;
    private String name;
    private String target;
    private String target_id;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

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
}

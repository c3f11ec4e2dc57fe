/*
 * Serializable holder for a single enter_room string, read and written through a plain getter and
 * setter, with no Gson annotations.
 */
package com.dralabex.livemodule.livebean.msg.join;

import java.io.Serializable;

public class IMGroupJoinBean implements Serializable {

    private String enter_room;


    public String getEnter_room() {
        return enter_room;
    }

    public void setEnter_room(String enter_room) {
        this.enter_room = enter_room;
    }
}

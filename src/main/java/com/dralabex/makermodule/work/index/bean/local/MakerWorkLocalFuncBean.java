/*
 * Holds one tool-grid row of the work screen: a section index and the tool entries that the
 * presenter copies by reference from the server response.
 */
package com.dralabex.makermodule.work.index.bean.local;

import com.dralabex.makermodule.work.index.bean.data.MakerWorkData;

import java.util.List;

public class MakerWorkLocalFuncBean {
    //0=我的店铺栏目
    private int funcIndex;
    /**
     * The setter stores the caller's list reference as is; the presenter passes the response's
     * tool list directly.
     */
    private List<MakerWorkData.MakerWorkToolsBean> tools;

    public int getFuncIndex() {
        return funcIndex;
    }

    public void setFuncIndex(int funcIndex) {
        this.funcIndex = funcIndex;
    }

    public List<MakerWorkData.MakerWorkToolsBean> getTools() {
        return tools;
    }

    public void setTools(List<MakerWorkData.MakerWorkToolsBean> tools) {
        this.tools = tools;
    }
}

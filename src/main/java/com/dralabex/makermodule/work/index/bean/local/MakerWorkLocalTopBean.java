/*
 * Holds the header row of the work screen: degrade tips and count, invite code, the asset and team
 * grids, an expand flag and a precomputed pixel height for both grids. The presenter builds a new
 * instance on each successful load. It copies these values from the response and from its own
 * expand flag, then computes the height from the list sizes before the row is added.
 */
package com.dralabex.makermodule.work.index.bean.local;

import com.dralabex.makermodule.home.bean.data.MakerHomeDegradeBean;
import com.dralabex.makermodule.work.index.bean.data.MakerWorkData;

import java.util.List;

public class MakerWorkLocalTopBean {
    private MakerHomeDegradeBean.TipsBean degrade_tips;
    /**
     * Kept as text, exactly as the response delivers it.
     */
    private String will_degrade_count;
    private String invite_code;
    /**
     * Six entries from the presenter: three monthly figures followed by the three matching totals.
     */
    private List<MakerWorkData.MakerSmallItemBean> assetList;
    /**
     * Taken directly from the response's team list. The presenter reads its size, so it must not
     * be null.
     */
    private List<MakerWorkData.MakerSmallItemBean> teamList;
    /**
     * Copied from the presenter's flag at build time, so a later change on the presenter shows
     * only after the next rebuild.
     */
    private boolean isExtendAsset;
    /**
     * Pixel height of both grids, at three items per grid row. For example, 6 assets and 4 team
     * entries give 2 + 2 rows, which is 48dp × 4 + 55dp + 26dp.
     */
    private int assetAndTeamHeight;

    public String getWill_degrade_count() {
        return will_degrade_count;
    }

    public void setWill_degrade_count(String will_degrade_count) {
        this.will_degrade_count = will_degrade_count;
    }

    public MakerHomeDegradeBean.TipsBean getDegrade_tips() {
        return degrade_tips;
    }

    public void setDegrade_tips(MakerHomeDegradeBean.TipsBean degrade_tips) {
        this.degrade_tips = degrade_tips;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public List<MakerWorkData.MakerSmallItemBean> getAssetList() {
        return assetList;
    }

    public void setAssetList(List<MakerWorkData.MakerSmallItemBean> assetList) {
        this.assetList = assetList;
    }

    public List<MakerWorkData.MakerSmallItemBean> getTeamList() {
        return teamList;
    }

    public void setTeamList(List<MakerWorkData.MakerSmallItemBean> teamList) {
        this.teamList = teamList;
    }

    public boolean isExtendAsset() {
        return isExtendAsset;
    }

    public void setExtendAsset(boolean extendAsset) {
        isExtendAsset = extendAsset;
    }

    public int getAssetAndTeamHeight() {
        return assetAndTeamHeight;
    }

    public void setAssetAndTeamHeight(int assetAndTeamHeight) {
        this.assetAndTeamHeight = assetAndTeamHeight;
    }
}

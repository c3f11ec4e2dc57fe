/*
 * Flags for the corner row; isExtended mirrors the presenter's expanded state.
 */
package com.dralabex.makermodule.ts.detail.bean.local;

public class ComplaintDetailLocalCornersBean {

    public boolean isHasImageOrVideo;
    public boolean isHasSupply;
    public boolean isExtended;
}

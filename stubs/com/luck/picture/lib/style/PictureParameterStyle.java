// Stand-in for PictureSelector (com.luck.picture.lib), not served here: the options the preview reads.
package com.luck.picture.lib.style;

public class PictureParameterStyle {
    /** Despite the name: true shows a delete button in the external preview, false leaves it out. */
    public boolean pictureExternalPreviewGonePreviewDelete;
    /** true lets the video preview play http(s) addresses. */
    public boolean isPlayVideoInHttp;
}

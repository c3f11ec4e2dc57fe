// Stand-in for the Tencent beauty demo's IBeautyKit (com.tencent.liteav.demo.beauty), not served here:
// the object a BeautyPanel hands its settings to. The panel stand-in offers no settings (there is no
// camera image to touch up), so nothing is asked of it.
package com.tencent.liteav.demo.beauty;

public interface IBeautyKit {
}

package com.dralabex.livemodule.livekit.mode.shoplive.presenter.presenterimp.liveservice;

import com.tencent.liteav.demo.beauty.IBeautyKit;

/**
 * The beauty kit the anchor's beauty panel is given. The panel asks nothing of it here; the
 * default touch-up goes to the pusher through lvServiceSetDefaultBeautyConfig.
 */
public class LiveBeautyProxyImp implements IBeautyKit {
}

/*
 * Gives a live module its context, parent container and host callback delegate.
 */
package com.dralabex.livemodule.livekit.common.modules.basemodule;

import android.content.Context;
import android.view.ViewGroup;

public interface ILiveBaseModule {
    Context context();
    ViewGroup rootView();
    LiveViewModuleProtocol delegate();
}

/*
 * Copies three string arguments of RefundDetailsFragment, under the keys refundNo, order_id and
 * order_product_id, from its argument Bundle into the matching fields when ARouter injects the
 * fragment. It also obtains ARouter's SerializationService first.
 */
package com.dralabex.shihanbainian.modules.aftersale;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RefundDetailsFragment$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        RefundDetailsFragment substitute = (RefundDetailsFragment)target;
        // getArguments() must be non-null here or the cast target throws; a key that is absent
        // from the Bundle leaves the field null.
        substitute.refundNo = substitute.getArguments().getString("refundNo");
        substitute.orderId = substitute.getArguments().getString("order_id");
        substitute.orderProductId = substitute.getArguments().getString("order_product_id");
    }
}

/*
 * Applies each Utils price-style method to one TextView. spans lists the RelativeSizeSpan ranges
 * and scales it set, as start-end:scale, to pin which characters shrink.
 */
package com.dralabex.baselibrary.utils;

import static org.junit.Assert.assertEquals;

import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import com.dralabex.baselib.application.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Price texts on product, cart and pay pages: the currency sign and the decimals are drawn
 * smaller than the whole yuan, each style with its own scale.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class UtilsPriceTest {

    @Test
    public void shrinksSignAndDecimals() {
        TextView price = new TextView(RuntimeEnvironment.application);

        Utils.set_price_style(price, "¥ 128.50", 0.48f);
        assertEquals("¥ 128.50", price.getText().toString());
        // In "¥ 128.50" the sign and space (0-2) and the point with its decimals (5-8) get the
        // given 0.48. set_price_style2 uses a fixed 0.7 on the sign only.
        assertEquals("0-2:0.48 5-8:0.48 ", spans(price));

        Utils.set_price_style2(price, "¥ 9.90");
        assertEquals("0-2:0.7 ", spans(price));

        Utils.setFloatSize(price, "36.00", 0.88f);
        assertEquals("2-5:0.88 ", spans(price));

        Utils.setFloatSize(price, "36", 0.88f);
        // setFloatSize shrinks from the decimal point onward (2-5 in "36.00"); a whole number with
        // no point gets no span.
        assertEquals("", spans(price));
    }

    private static String spans(TextView view) {
        Spanned text = (Spanned) view.getText();
        StringBuilder sb = new StringBuilder();
        for (RelativeSizeSpan span : text.getSpans(0, text.length(), RelativeSizeSpan.class)) {
            sb.append(text.getSpanStart(span)).append('-').append(text.getSpanEnd(span))
                    .append(':').append(span.getSizeChange()).append(' ');
        }
        return sb.toString();
    }
}

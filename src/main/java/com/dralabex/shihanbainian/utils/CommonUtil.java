/*
 * Static helpers for formatting numbers and dates, sizing tab views, hiding the keyboard, saving a
 * view as an image, and, above all, turning a target code plus an id into the matching screen.
 * Three dispatchers do the routing: goAnyWhere, goAnyWhereByCollege and goAnyWhereBundle. Each
 * switches on the target string and opens the screen through an explicit Intent built by
 * startActivitryWithBundle or through an ARouter path. Many cases first check login and open
 * LoginActivity instead. goNewAnyWhere and the older goAnyWhere overload both feed the main
 * goAnyWhere. targetName and targetIdMultiFormat work on the same target codes, giving a display
 * label and a packed id that goAnyWhere later splits apart. Login is read from two places:
 * UserDataManager.isSystemLogin and a non-empty customer_id in SPUtils.
 */
package com.dralabex.shihanbainian.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselib.utils.activity.UtilActivity;
import com.dralabex.baselib.utils.notify.RxBus;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.base.FragmentHostActivity;
import com.dralabex.livemodule.livekit.core.LiveKitErrorEnum;
import com.dralabex.livemodule.livekit.core.LiveKitManager;
import com.dralabex.livemodule.livekit.core.LiveKitManagerCallBack;
import com.dralabex.managerlibrary.sobot.SobotManager;
import com.dralabex.managerlibrary.user.UserDataManager;
import com.dralabex.middlelib.eventbus.EventBusManager;
import com.dralabex.shihanbainian.App;
import com.dralabex.shihanbainian.MainActivity;
import com.dralabex.shihanbainian.businessmodule.incomemodule.IncomeDetailsActivity;
import com.dralabex.shihanbainian.businessmodule.membermodule.HighCommissionActivity;
import com.dralabex.shihanbainian.businessmodule.membermodule.MentorActivity;
import com.dralabex.shihanbainian.businessmodule.minemodule.coupon.CouponActivity;
import com.dralabex.shihanbainian.businessmodule.minemodule.index.PersonalFragment;
import com.dralabex.shihanbainian.businessmodule.minemodule.message.TeamMsgActivity;
import com.dralabex.shihanbainian.businessmodule.minemodule.point.PointActivity;
import com.dralabex.shihanbainian.businessmodule.minemodule.point.PointProductsActivity;
import com.dralabex.shihanbainian.businessmodule.minemodule.redpack.RedPackedActivity;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.index.LoginActivity;
import com.dralabex.shihanbainian.modules.bridge.BridgeActivity;
import com.dralabex.shihanbainian.modules.category.CategoryDetailActivity;
import com.dralabex.shihanbainian.modules.chezhubang.CzbWebActivity;
import com.dralabex.shihanbainian.modules.goods.activity.CommodityDetailActivity;
import com.dralabex.shihanbainian.modules.order.CustomerOrderActivity;
import com.sobot.chat.SobotApi;
import com.sobot.chat.api.enumtype.SobotChatTitleDisplayMode;
import com.sobot.chat.api.model.Information;
import com.sobot.chat.utils.LogUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds no state; every member is static, so callers use it only as CommonUtil.method(...). The
 * navigation helpers need a Context that can start activities.
 */
public class CommonUtil {

    /**
     *  格式化时间
     */
    public static String getDateStr(int year, int month, int day) {
        // Builds a compact yyyyMMdd string with no separators. The year is used exactly as given
        // and is not padded.
        String dateStr = "";
        String monthDate = String.valueOf(year);
        // The month argument is zero-based, so 1 is added before padding: month 0 becomes "1" and
        // then "01".
        String monthStr = String.valueOf(month + 1);
        String dayStr = String.valueOf(day);
        if (monthStr.length() < 2) {
            monthStr = "0" + monthStr;
        }
        // A single-digit day is left-padded the same way, so day 7 becomes "07"; two-digit values
        // are kept as they are.
        if (dayStr.length() < 2) {
            dayStr = "0" + dayStr;
        }
        dateStr = monthDate + monthStr + dayStr;
        return dateStr;
    }

    /**
     * Gives exactly two decimals by first formatting to four places with DecimalFormat, which
     * rounds half-even at the fourth place, and then cutting, not rounding, after the second. For
     * 3.14159 the four-place text is "3.1416" and the result is "3.14". For 1.99999 it is "2.0000"
     * and the result is "2.00".
     */
    public static String d2(double index) {
        DecimalFormat df = new DecimalFormat("#.0000");
        String price = df.format(index);
        // The "#" in the pattern prints no integer digit for values below 1, so 0.5 formats as
        // ".5000". The leading "0" is restored here to give "0.5000".
        if (".".equals(price.substring(0, 1))) {
            price = "0" + price;
        }
        // Keeps the text up to the dot plus two digits. In "0.5000" the dot is at index 1, so
        // substring(0, 4) gives "0.50". firstIndexOf supplies the dot position.
        return price.substring(0, CommonUtil.firstIndexOf(price, ".") + 3);
    }

    /**
     * Shortens a large count for display, based on how many digits its whole part has. With 6 to 8
     * digits it shortens only when hasW is set, keeping all but the last four digits and appending
     * "W+". With 9 or more digits it always keeps all but the last eight and appends "亿+". Any
     * other input comes back unchanged, and text that Double.parseDouble cannot read throws
     * NumberFormatException.
     */
    public static String numberFormat(String number, boolean hasW) {
        String result = number;
        double d = Double.parseDouble(number);
        // The double is truncated to long and printed only to count whole-number digits; the kept
        // prefix is then cut from the original string. For "123456.7" the count is 6, so with hasW
        // the first 2 characters remain and the result is "12W+".
        String len = (long) d + "";
        int flag = len.length();
        // Below six digits nothing changes: "99999.5" has five whole digits and is returned as
        // given.
        if (flag >= 6) {
            // The outer test passes when hasW is set or there are at least nine digits. The inner
            // test then checks the larger unit first, so nine digits never take the "W+" path.
            if (hasW || flag >= 9) {
                // For "1234567890" the count is 10, so m is 2 and the result is "12亿+", whatever
                // hasW says. The cut works because, in plain decimal text, the leading characters
                // of the string are the leading whole-number digits.
                if (flag >= 9) {//亿
                    int m = len.length() - 8;
                    result = result.substring(0, m) + "亿+";
                } else {//在万级别及以上
                    // For "12345678" with hasW the count is 8, so m is 4 and the result is
                    // "1234W+".
                    int m = len.length() - 4;
                    result = result.substring(0, m) + "W+";
                }
            }
        }
        return result;
    }

    /**
     * Searches left to right for the first occurrence of str in base and returns its start index,
     * or -1 when there is none. For base "12.50" and str "." it returns 2. An empty str matches at
     * the first position and returns 0.
     */
    public static int firstIndexOf(String base, String str) {
        int i = 0;
        // The bound only lets i reach positions where str still fits, so base.charAt(m) in the
        // inner loop stays in range. When str is longer than base the loop never runs and -1 comes
        // back.
        for (i = 0; i <= base.length() - str.length(); i++) {
            int m = i;
            int n = 0;
            // Walks base and str together from position i while their characters match; n counts
            // how many characters of str have matched so far.
            while (n < str.length() && base.charAt(m) == str.charAt(n)) {
                m++;
                n++;
            }
            // Only a run covering the whole of str counts as a hit. A partial match just moves on
            // to the next start position.
            if (n == str.length()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 单位转换
     *
     * @param context 上下文
     * @param dpValue 值
     * @return 转换后的值
     */
    public static int dpToPx(Context context, float dpValue) {
        // Multiplies by the display density and truncates toward zero rather than rounding. At
        // density 2.75, 10dp gives 27.5 and returns 27; at density 0.75, 1dp gives 0.75 and
        // returns 0.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale);
    }

    /**
     * 通过反射的方式修改指示器margin值
     */
    public static void setUpIndicatorWidth(TabLayout tabs, int leftDip, int rightDip) {
        // Uses reflection to reach TabLayout's private tab strip, the LinearLayout holding one
        // child view per tab. It then gives every child an equal share of the width with the
        // requested start and end margins. The dip values are converted using App.context. Only
        // children that exist at the time of the call are changed, so call it after the tabs have
        // been added.
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            // The first field name tried is the strip field of older support-library TabLayout
            // versions. setAccessible is needed because the field is private.
            tabStrip = tabLayout.getDeclaredField("mTabStrip");
            tabStrip.setAccessible(true);
        } catch (NoSuchFieldException e) {
            // Support library 28 names the strip slidingTabIndicator.
            try {
                tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");
                tabStrip.setAccessible(true);
            } catch (NoSuchFieldException e2) {
                // When neither field name exists, the first exception is printed and tabStrip
                // stays null.
                e.printStackTrace();
            }
        }
        LinearLayout llTab = null;
        try {
            // The strip is read from this particular TabLayout instance; the Field object on its
            // own only names the field.
            if (tabStrip != null) {
                llTab = (LinearLayout) tabStrip.get(tabs);
            }
            // Both margins are converted once, outside the loop, and shared by every tab.
            int left = CommonUtil.dpToPx(App.context, leftDip);
            int right = CommonUtil.dpToPx(App.context, rightDip);
            for (int i = 0; i < llTab.getChildCount(); i++) {
                View child = llTab.getChildAt(i);
                // Padding is cleared so that the only spacing around each tab comes from the
                // margins set below.
                child.setPadding(0, 0, 0, 0);
                // A fresh LayoutParams replaces each tab's own. Zero width with weight 1 splits
                // the strip equally among the tabs, and MATCH_PARENT keeps each tab at the strip's
                // full height.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                // setMarginStart and setMarginEnd exist only from API 17. On older devices the
                // tabs still get equal widths but no margins.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    params.setMarginStart(left);
                    params.setMarginEnd(right);
                }
                child.setLayoutParams(params);
                child.invalidate();
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /** 只让十三位以内的数字和字母 输入*/
    public static boolean isOk(String string) {
        // Accepts only 1 to 13 ASCII digits or letters. "AB12" passes. An empty string fails
        // because at least one character is required, and a 14-character string or any space, dash
        // or Chinese character also fails.
        String regex = "^[0-9a-zA-Z]{1,13}$";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(string);
        // matches() tests the whole input against the pattern, not just a part of it.
        return matcher.matches();
    }

    /**
     * Hides the soft keyboard of the given activity using the window token of whichever view
     * currently has focus.
     */
    public static void hintKbTwo(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Nothing happens when the input method manager reports itself inactive or when no view in
        // the activity has focus.
        if (imm.isActive() && activity.getCurrentFocus() != null) {
            // A focused view that is not attached to a window has no token and is skipped.
            // HIDE_NOT_ALWAYS leaves the keyboard showing if it was opened with SHOW_FORCED.
            if (activity.getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(activity.getCurrentFocus()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * view 转 图片
     */
    public static boolean saveViewToImg(Context mContext, View view) {
        // Renders the view into an ARGB_8888 bitmap of its current on-screen size, writes it to a
        // fixed path under /sdcard/Pictures (replacing any earlier file of that name) and asks the
        // media scanner to index it. The view must already be laid out, because
        // Bitmap.createBitmap throws IllegalArgumentException for a zero width or height. The
        // method returns false only when the output file cannot be opened.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // From API 11 the view is re-measured at exactly its current size and laid out at its
        // current position, since getX and getY exist only from that level, so the drawing matches
        // what is on screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(),
                    View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(
                    view.getHeight(), View.MeasureSpec.EXACTLY));
            view.layout((int) view.getX(), (int) view.getY(),
                    (int) view.getX() + view.getMeasuredWidth(),
                    (int) view.getY() + view.getMeasuredHeight());
        } else {
            // Before API 11 the view is measured with UNSPECIFIED specs, so it takes its natural
            // size instead of its on-screen size.
            view.measure(View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                    .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // In that older branch the view is laid out at the origin with the measured size.
            view.layout(0, 0, view.getMeasuredWidth(),
                    view.getMeasuredHeight());
        }
        // draw paints the view and its children onto the canvas, which writes into the bitmap
        // created above.
        view.draw(canvas);

        FileOutputStream fos = null;
        try {
            // FileOutputStream creates or truncates the file. It throws FileNotFoundException when
            // the folder is missing or cannot be written, and that exception is the path that
            // returns false.
            fos = new FileOutputStream("/sdcard/Pictures/" + "my_certificate" + ".jpg");
            if (null != fos) {
                // The quality of 100 does not matter here: PNG is lossless, and Bitmap.compress
                // ignores the quality value for that format.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } finally {
            // The stream is closed in finally, so the file handle is released whether or not
            // compress completes.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        //通知系统相册刷新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // The broadcast carries a file Uri for the same path that was just written, which lets the
        // media scanner pick up the new image.
        intent.setData(Uri.fromFile(new File("/sdcard/Pictures/" + "my_certificate" + ".jpg")));
        mContext.sendBroadcast(intent);
        return true;
    }

    /**
     * Maps a navigation target code to the Chinese label shown to the user; "seller" and "store"
     * share one label. Any other code gives "" unless it starts with "http", which is labelled as
     * a link. A null target throws NullPointerException, because a switch on a String calls
     * hashCode on it.
     */
    public static String targetName(String target){
        String name = "";
        switch (target){
            case "index":
                name = "首页";
                break;
            case "product":
                name = "商品详情";
                break;
            case "seller":
            case "store":
                name = "店铺主页";
                break;
            case "category":
                name = "品类详情页";
                break;
            case "integral":
                name = "金币商城";
                break;
            case "all":
                name = "全部分类";
                break;
            case "coupon":
                name = "优惠券列表";
                break;
            case  "highCommission":
                name = "高佣专区";
                break;
            case "myLeader":
                name = "我的导师";
                break;
            case "orderList":
                name = "订单列表";
                break;
            case "integral_home":
                name = "我的金币";
                break;
            case "gongzhubi_home":
                name = "我的公主币";
                break;
            case "earnings_detail":
                name = "收益订单详情";
                break;
            case "team_change":
                name = "团队变动通知";
                break;
            default:
                // The prefix test also matches "https". goAnyWhere's default branch uses the same
                // test to open such targets as web pages.
                if (target.startsWith("http")){
                    name = "跳转链接";
                }
                break;
        }
        return name;
    }

    /**
     * Produces the single target id that goAnyWhere expects, from a map of query values. A null
     * map, or a map without target, returns "".
     */
    public static String targetIdMultiFormat(Map<String, String> queryMaps ) {
        if (queryMaps != null
                && queryMaps.get("target") != null) {
            String target = queryMaps.get("target");
            // For the two refund-detail targets it packs two ids as "orderId,orderProductId", the
            // same order goAnyWhere later splits on the comma. Every other target returns
            // target_id as it is, which may be null.
            switch (target) {
                case "orderRefundDetail":
                case "buyerDealerOrderRefundDetail":
                    String orderProductId = queryMaps.get("order_product_id");
                    String orderId = queryMaps.get("order_id");
                    // A missing id becomes an empty segment, so the comma is always present.
                    // order_id "A1" without order_product_id gives "A1,". goAnyWhere's split turns
                    // that into a single element, so the product id there falls back to "".
                    return (orderId == null ? "" : orderId) + "," + (orderProductId == null ? "" : orderProductId);
                default:
                    return queryMaps.get("target_id");
            }
        } else {
            return "";
        }
    }

    /**
     * Decides whether a jump applies to this platform before making it. The platform test is an
     * exact, case-sensitive list lookup, so "Android" does not count as a match.
     */
    public static void goNewAnyWhere(Context mContext, List<String> targetPlatform, String text, String target, String targetId, String imageURL, String
            title, String logicalId, String... sourcePage) {
        boolean isGo = false;
        // A null or empty platform list counts as "all platforms", so the jump goes ahead just as
        // if the list contained "android".
        if (targetPlatform == null
                || targetPlatform.size()<=0
                || targetPlatform.contains("android")){
            isGo = true;
        }
        if(isGo){
            // sourcePage is passed on as the same varargs array, so each position keeps its
            // meaning in goAnyWhere's product branch.
            goAnyWhere(mContext,target,targetId,imageURL,title,logicalId,sourcePage);
        }else {
            // A jump meant for other platforms shows text as a toast instead, and does nothing at
            // all when text is null.
            if(text != null){
                ToastUtil.showToast(text);
            }
        }
    }

    /**
     * The older form the home and material pages call: the bus is no longer needed (the targets
     * open their pages themselves) and source is the page the jump starts from.
     */
    public static void goAnyWhere(Context mContext, RxBus rxBus, String target, String targetId, String imageURL, String title, String source) {
        // logicalId is sent as "", so a product opened this way carries an empty ad_id. source
        // becomes sourcePage[0], which the product case sends as source_page.
        goAnyWhere(mContext, target, targetId, imageURL, title, "", source);
    }

    /**
     * 信息通知跳转
     */
    public static void goAnyWhere(Context mContext, String target, String targetId, String imageURL, String title, String logicalId, String... sourcePage) {
        // Each case opens one screen, either as an activity started with string extras or as a
        // path resolved by ARouter. Unknown targets open as web pages only when they start with
        // "http"; any other unknown target does nothing. target must not be null, because the
        // String switch throws on it. targetId is read differently per case: as a plain id,
        // "id-packageId", "cid|brandId", "orderId,productId", a URL or a number.
        switch (target) {
            // Both home targets reopen MainActivity with position "0" passed as a string extra.
            case "index":
                startActivitryWithBundle(mContext, MainActivity.class,
                        new String[][]{
                                {"position", "0"}
                        });
                break;
            case "dealer_index":
                // Unlike "index", this case first posts a home-change event with value 1 through
                // EventBusManager, then opens the same screen.
                EventBusManager.post(EventBusManager.createHomeChangeEvent(1));
                startActivitryWithBundle(mContext, MainActivity.class,
                        new String[][]{
                                {"position", "0"}
                        });
                break;
            case "respecter_center":
                // For a fragment route, ARouter's navigation() returns the fragment instance. That
                // instance is then shown inside the base library's FragmentHostActivity with an
                // empty arguments bundle.
                Fragment tFragment = (Fragment) ARouter.getInstance().build("/respecter/index").navigation();
                Bundle tBundle = new Bundle();
                tFragment.setArguments(tBundle);
                FragmentHostActivity.openFragment(mContext, tFragment);
                break;
            case "seller":
            case "store":
                // navigation() is called without a context here, so mContext plays no part; only
                // the store id travels, as store_id.
                ARouter.getInstance().build("/shop/StoreActivity")
                        .withString("store_id", targetId)
                        .navigation();
                break;
            case "product":
                // ad_id and ad_name carry logicalId and title. The four source_* extras take
                // sourcePage positions 0 to 3 in order, and any position the caller did not pass
                // is sent as "". A call with a single source value therefore fills only
                // source_page.
                startActivitryWithBundle(mContext, CommodityDetailActivity.class,
                        new String[][]{
                                {"id", targetId},
                                {"ad_id", logicalId},
                                {"ad_name", title},
                                {"source_page", sourcePage.length > 0 ? sourcePage[0] : ""},
                                {"source_module", sourcePage.length > 1 ? sourcePage[1] : ""},
                                {"source_element", sourcePage.length > 2 ? sourcePage[2] : ""},
                                {"source_position", sourcePage.length > 3 ? sourcePage[3] : ""}
                        });
                break;
            case "product_detail":
                // targetId has the form "productId-packageId": "123-45" opens product 123 with
                // package 45. Without a dash the split has only one element and nothing opens.
                // When there are more than two parts, only the first two are used.
                String[] temps = targetId.split("-");
                if (temps.length > 1) {
                    startActivitryWithBundle(mContext, CommodityDetailActivity.class,
                            new String[][]{
                                    {"id", temps[0]},
                                    {"packageId", temps[1]},
                                    {"ad_id", logicalId},
                                    {"ad_name", title},
                                    {"source_page", sourcePage.length > 0 ? sourcePage[0] : ""},
                                    {"source_module", sourcePage.length > 1 ? sourcePage[1] : ""},
                                    {"source_element", sourcePage.length > 2 ? sourcePage[2] : ""},
                                    {"source_position", sourcePage.length > 3 ? sourcePage[3] : ""}
                            });
                }
                break;
            case "category":
                String categoryId = "";
                String brandCategoryId = "";
                // targetId may hold a category id and a brand category id joined by "|". split
                // takes a regex, where a bare | would be an empty alternation, so it is escaped.
                // "12|34" gives cid 12 and brand 34.
                if (targetId.contains("|")) {
                    String[] strs = targetId.split("\\|");
                    categoryId = strs[0];
                    brandCategoryId = strs[1];
                } else {
                    // A targetId without the separator is the whole category id, and
                    // brand_category_id is then sent as "".
                    categoryId = targetId;
                }
                // type is always the fixed string "0". title and imageURL are passed as the title
                // and image extras.
                startActivitryWithBundle(mContext, CategoryDetailActivity.class,
                        new String[][]{
                                {"type", "0"},
                                {"cid", categoryId},
                                {"title", title},
                                {"image", imageURL},
                                {"brand_category_id", brandCategoryId}
                        });
                break;
            case "integral":
                // The product list is opened with from "firstpage" and the target id as cid, next
                // to title and image.
                startActivitryWithBundle(mContext, PointProductsActivity.class,
                        new String[][]{
                                {"from", "firstpage"},
                                {"cid", targetId},
                                {"title", title},
                                {"image", imageURL}
                        });
                break;
            case "all":
                // Uses the app module's own FragmentHostActivity, fully qualified to tell it apart
                // from the base-library class imported above, which respecter_center uses.
                com.dralabex.shihanbainian.base.FragmentHostActivity.openFragment(mContext, (Fragment) ARouter.getInstance().build("/home/CategoryFragment").navigation());
                break;
            case "agent":
                // Switches the existing main screen to its tab at index 3 instead of starting an
                // activity. The activity at index 0 of UtilActivity's list is cast to
                // MainActivity, so it must be one, or the cast throws ClassCastException.
                MainActivity mainActivity = (MainActivity) UtilActivity.getActivity(0);
                PersonalFragment personalFragment = PersonalFragment.newInstance();
                Bundle personalBundle = new Bundle();
                personalBundle.putInt("isOpenAgent", 1);
                personalFragment.setArguments(personalBundle);
                // The tab button is checked first, then content is switched from the current
                // fragment to the new PersonalFragment, which carries isOpenAgent 1 in its
                // arguments.
                mainActivity.setRadioChecked(3);
                mainActivity.switchContent(mainActivity.currentFragment, personalFragment, 3);
                // UtilActivity.onlyFirst() runs only after the tab switch has been made.
                UtilActivity.onlyFirst();
                break;
            case "dealer_degrade_list":// 今日降级团队列表
                // This switch uses two kinds of login check. isSystemLogin is used here and for
                // the workbench and course targets. A non-empty saved customer_id is used for the
                // member, income, live, bench and shop-settings targets. A failed check opens
                // LoginActivity with no extras, so nothing names the requested target.
                if (UserDataManager.getInstance().isSystemLogin()) {
                    ARouter.getInstance().build("/vip_team/VipTeamActivity")
                            .withString("team_type", "member")
                            .withInt("tab_index", 1)
                            .navigation();
                } else {
                    startActivitryWithBundle(mContext, LoginActivity.class, null);
                }
                break;
            case "dealer_workbench":
                if(UserDataManager.getInstance().isSystemLogin()) {
                    ARouter.getInstance().build("/maker/work").navigation();
                } else {
                    startActivitryWithBundle(mContext, LoginActivity.class, null);
                }
                break;
            case "daily_add":// 今日新增店主汇报
                ARouter.getInstance().build("/maker/today_add").navigation();
                break;
            case "my_income":// 我的收益
                ARouter.getInstance().build("/income/incomeActitivty").navigation();
                break;
            case "member_list":
            case "today_vip":// 今日单品/会员店邀请列表
                // This login check reads the saved customer_id through SPUtils rather than asking
                // UserDataManager, and an empty or missing value counts as logged out.
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("customer_id"))) {
                    ARouter.getInstance().build("/vip_team/VipTeamActivity")
                            .withString("team_type", "member")
                            .navigation();
                } else {
                    startActivitryWithBundle(mContext, LoginActivity.class, null);
                }
                break;
            case "coupon":
                startActivitryWithBundle(mContext, CouponActivity.class, null);
                break;
            case  "highCommission":
                startActivitryWithBundle(mContext, HighCommissionActivity.class, null);
                break;
            case "myLeader":
                startActivitryWithBundle(mContext, MentorActivity.class, null);
                break;
            case "orderList":
                // targetId is passed through unchanged as the position string extra.
                startActivitryWithBundle(mContext, CustomerOrderActivity.class,new String[][]{{"position",targetId}});
                break;
            case "integral_home":
                startActivitryWithBundle(mContext, PointActivity.class, null);
                break;
            case "gongzhubi_home":
                startActivitryWithBundle(mContext, RedPackedActivity.class, null);
                break;
            case "orderDetail"://订单详情
                ARouter.getInstance()
                        .build("/order/OrderDetailActivity")
                        .withString("order_no", targetId)
                        .navigation();
                break;
            case "purchase_manage"://求购单管理
                ARouter.getInstance()
                        .build("/purchase/PurchaseOrdersActivity")
                        .withInt("position", 0)
                        .withString("from_type", "purchase")
                        .navigation();
                break;
            case "sale_order"://我的卖出
                ARouter.getInstance()
                        .build("/order/DealerSaleOrdersActivity")
                        .withInt("position", 0)
                        .navigation();
                break;
            case "pick_goods"://拿货单管理
                ARouter.getInstance()
                        .build("/pickgoods/PickGoodsActivity")
                        .withInt("position", !TextUtils.isEmpty(targetId) ? Integer.parseInt(targetId) : 0)
                        .navigation();
                break;
            case "new_fans_list"://今日新增 --【粉丝管理】新增粉丝
            case "customer_list"://小店管理 --【粉丝管理】粉丝总数
            case "respecter_list"://教圣中心 -- 【粉丝管理】粉丝总数
                // The three fan-list targets share one screen. The target code itself goes in the
                // tab extra and title is forwarded, so the screen receives which entry point was
                // used.
                ARouter.getInstance()
                        .build("/vip_team/VipTeamActivity")
                        .withString("team_type", "fans")
                        .withString("title", title)
                        .withString("tab", target)
                        .navigation();
                break;
            case "purchase"://求购
                ARouter.getInstance()
                        .build("/aftersale/NewPurchaseProductActivity")
                        .navigation();
                break;
            case "dealer_income"://我的收益
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("customer_id"))) {
                    com.dralabex.shihanbainian.base.FragmentHostActivity.openFragment(mContext, (Fragment) ARouter.getInstance().build("/income/AccumulatedIncomeFragment").navigation());
                } else {
                    startActivitryWithBundle(mContext, LoginActivity.class, null);
                }
                break;
            case "dealer_center_income"://教圣中心收益入口
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("customer_id"))) {
                    ARouter.getInstance()
                            .build("/maker/income")
                            .navigation();
                } else {
                    startActivitryWithBundle(mContext, LoginActivity.class, null);
                }
                break;
            case "commission_income"://佣金明细
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("customer_id"))) {
                    ARouter.getInstance()
                            .build("/mine/income")
                            .withBoolean("isMaker", true)
                            .navigation();
                } else {
                    startActivitryWithBundle(mContext, LoginActivity.class, null);
                }
                break;
            case "live_list"://直播列表
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("customer_id"))) {
                    com.dralabex.shihanbainian.base.FragmentHostActivity.openFragment(mContext, (Fragment) ARouter.getInstance().build("/index/live/LiveListFragment").navigation());
                } else {
                    startActivitryWithBundle(mContext, LoginActivity.class, null);
                }
                break;
            case "live_room"://直播间
                // The live room opens through LiveKitManager with a callback. Success is only
                // logged. A LOGIN_ERROR opens LoginActivity using the captured mContext, and any
                // other error is only logged, with nothing shown to the user.
                LiveKitManager.createLiveKitManager().jumpToLive(targetId, mContext, new LiveKitManagerCallBack() {
                    @Override
                    public void onSuccess() {
                        LogUtils.i("成功进入");
                    }
                    @Override
                    public void onError(LiveKitErrorEnum lkee, String msg) {
                        if (lkee == LiveKitErrorEnum.LOGIN_ERROR){
                            CommonUtil.startActivitryWithBundle(mContext,LoginActivity.class, null);
                        }else {
                            LogUtils.e("权限失败");
                        }
                    }
                });
                break;
            case "live_playback"://直播回放
                ARouter.getInstance().build("/live/LivePlayBackActivity")
                        .withString("liveId", targetId)
                        .navigation();
                break;
            case "dealer_bench"://小店
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("customer_id"))) {
                    com.dralabex.shihanbainian.base.FragmentHostActivity.openFragment(mContext, (Fragment) ARouter.getInstance().build("/shop/DealerBenchFragment").navigation());
                } else {
                    startActivitryWithBundle(mContext, LoginActivity.class, null);
                }
                break;
            case "dealer_goods_manage"://商品管理
                ARouter
                    .getInstance()
                    .build("/shop/DealerProductManagerActivity")
                    .navigation();

            break;
            case "dealer_mu_stock"://无忧备货
                ARouter
                    .getInstance()
                    .build("/shop/DealerProductStockActivity")
                    .navigation();
                break;
            case "set_dealer_shop"://店铺设置
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("customer_id"))) {
                    ARouter
                        .getInstance()
                        .build("/shop/DealerStoreInfoActivity")
                        .navigation();
                } else {
                    startActivitryWithBundle(mContext, LoginActivity.class, null);
                }
                break;
            case "h5":
                // Here the URL arrives in targetId, unlike the default branch where target itself
                // is the URL; an empty targetId opens nothing.
                if (!TextUtils.isEmpty(targetId)){
                    // A URL containing both platformType and platformCode goes to CzbWebActivity
                    // with only the url. Any other URL goes to BridgeActivity, which also gets
                    // share_image and title.
                    if (targetId.contains("platformType") && targetId.contains("platformCode")){
                        startActivitryWithBundle(mContext, CzbWebActivity.class,
                                new String[][]{
                                        {"url", targetId},
                                });
                    }else {
                        startActivitryWithBundle(mContext, BridgeActivity.class,
                                new String[][]{
                                        {"url", targetId},
                                        {"share_image", imageURL},
                                        {"title", title},
                                });
                    }
                }
                break;
            case "customer_service":
                // All three dispatchers reach customer service the same way, through
                // gotoCustomerService and its own login check.
                gotoCustomerService(mContext, targetId);
                break;
            case "dealer_tools"://工具
                ARouter
                    .getInstance()
                    .build("/maker/tool")
                    .navigation();
                break;
            case "dealer_material"://素材
                ARouter
                    .getInstance()
                    .build("/maker/find")
                    .navigation();
                break;
            case "earnings_detail"://收益订单详情
                startActivitryWithBundle(mContext, IncomeDetailsActivity.class,
                        new String[][]{{"order_no",targetId}});
                break;
            case "orderRefundDetail"://售后订单详情
            {
                // targetId has the form "orderId,productId" that targetIdMultiFormat builds.
                // "A1,B2" gives order A1 and product B2, and "A1" alone gives an empty product id.
                // An empty targetId still splits into one empty element, so both extras are then
                // "".
                String[] temp = targetId.split(",");
                String pId = temp.length > 1 ? temp[1] : "";
                String oId = temp.length > 0 ? temp[0] : "";
                ARouter
                    .getInstance()
                    .build("/aftersale/AfterSaleDetailActivity")
                    .withString("product_id", pId)
                    .withString("order_id", oId)
                    .navigation();

            }
            break;
            case "sellerDealerOrderRefundDetail"://卖出售后
                // Uses the base-library FragmentHostActivity, with the refund number set as
                // refundNo on the routed fragment.
                FragmentHostActivity.openFragment(mContext,
                    (Fragment) ARouter.getInstance()
                        .build("/aftersale/RefundDetailsFragment")
                        .withString("refundNo", targetId)
                        .navigation());
            break;
            case "buyerDealerOrderRefundDetail"://求购售后
            {
                // Same packing as the refund case above, but this screen takes the second id under
                // the key order_product_id instead of product_id.
                String[] temp = targetId.split(",");
                String pId = temp.length > 1 ? temp[1] : "";
                String oId = temp.length > 0 ? temp[0] : "";
                ARouter
                    .getInstance()
                    .build("/aftersale/AfterSalePurchaseDetailActivity")
                    .withString("order_product_id", pId)
                    .withString("order_id", oId)
                    .navigation();

            }
            break;
            case "dealerOrderDetail"://求购订单详情
                ARouter
                    .getInstance()
                    .build("/order/OrderDetailActivity")
                    .withString("order_no", targetId)
                    .withString("from_type","purchase")
                    .navigation();
            break;
            case "package_expired"://权益包使用完了
                ARouter
                    .getInstance()
                    .build("/equity/invalid")
                    .navigation();
                break;
            case "course_index"://相关教程
                if(UserDataManager.getInstance().isSystemLogin()) {
                    ARouter.getInstance().build("/maker/college/index").navigation();
                } else {
                    startActivitryWithBundle(mContext, LoginActivity.class, null);
                }
                break;
            case "course_detail"://课程详情
                if(UserDataManager.getInstance().isSystemLogin()) {
                    ARouter.getInstance().build("/maker/college/detail").withString("courseId",targetId).navigation();
                } else {
                    startActivitryWithBundle(mContext, LoginActivity.class, null);
                }
                break;
            case "equity_list"://使用权益包列表
                ARouter
                    .getInstance()
                    .build("/equity/sub")
                    .withString("id", targetId)
                    .navigation();
                break;
            case "page_detail":
                ARouter
                    .getInstance()
                    .build("/notice/detail")
                    .withString("a_id", targetId)
                    .navigation();
                break;
            case "dealer_announcement"://服务公告
                ARouter
                    .getInstance()
                    .build("/notice/index")
                    .navigation();
                break;
            case "team_change":
                startActivitryWithBundle(mContext, TeamMsgActivity.class, null);
                break;
            case "fan_detail"://粉丝详情
                ARouter
                    .getInstance()
                    .build("/vip_team/VipTeamDetailsActivity")
                    .withString("id", targetId)
                    .navigation();
                break;
            case "complaint_list"://投诉列表
                ARouter
                    .getInstance()
                    .build("/maker/complaint/index")
                    .navigation();
            break;
            default://http 链接用网页打开
                // Only a target that is itself an http or https URL opens as a web page; any other
                // unknown code falls through without effect. The platformType/platformCode rule
                // here is the same as in the "h5" case.
                if (target.startsWith("http")){
                    if (target.contains("platformType") && target.contains("platformCode")) {
                        startActivitryWithBundle(mContext, CzbWebActivity.class,
                                new String[][]{
                                        {"url", target},
                                });
                    } else {
                        startActivitryWithBundle(mContext, BridgeActivity.class,
                                new String[][]{
                                        {"url", target},
                                        {"share_image", imageURL},
                                        {"title", title},
                                });
                    }
                }
                break;
        }
    }

    /**
     * 信息通知跳转，未知的 target 用网页打开 url
     */
    public static void goAnyWhereByCollege(Context context, String url, String target, String targetId) {
        // A second dispatcher with most of goAnyWhere's targets and screens, but the fallback URL
        // comes in its own parameter. Any target not listed here opens url in BridgeActivity with
        // no http check. That includes "category", "integral", "h5", "dealer_mu_stock",
        // "page_detail" and "dealer_announcement", which goAnyWhere does handle. A null target
        // throws in the String switch.
        switch (target){
            case "equity_list"://使用权益包列表
                ARouter
                    .getInstance()
                    .build("/equity/sub")
                    .withString("id", targetId)
                    .navigation();
                break;
            case "fan_detail"://粉丝详情
                ARouter
                    .getInstance()
                    .build("/vip_team/VipTeamDetailsActivity")
                    .withString("id", targetId)
                    .navigation();
                break;
            case "team_change":
                startActivitryWithBundle(context, TeamMsgActivity.class, null);
                break;
            case "earnings_detail"://收益订单详情
                startActivitryWithBundle(context, IncomeDetailsActivity.class,
                        new String[][]{{"order_no",targetId}});
                break;
            case "product_detail":
                // Same "productId-packageId" format as goAnyWhere, but without the ad and source
                // extras.
                String[] temps = targetId.split("-");
                if (temps.length > 1) {
                    startActivitryWithBundle(context, CommodityDetailActivity.class,
                            new String[][]{
                                    {"id", temps[0]},
                                    {"packageId", temps[1]}
                            });
                }
                break;
            case "orderDetail"://订单详情
                ARouter.getInstance()
                        .build("/order/OrderDetailActivity")
                        .withString("order_no", targetId)
                        .navigation();
                break;
            case "orderRefundDetail"://售后订单详情
            {
                String[] temp = targetId.split(",");
                String pId = temp.length > 1 ? temp[1] : "";
                String oId = temp.length > 0 ? temp[0] : "";
                ARouter
                    .getInstance()
                    .build("/aftersale/AfterSaleDetailActivity")
                    .withString("product_id", pId)
                    .withString("order_id", oId)
                    .navigation();
            }
            break;
            case "buyerDealerOrderRefundDetail"://求购售后
            {
                String[] temp = targetId.split(",");
                String pId = temp.length > 1 ? temp[1] : "";
                String oId = temp.length > 0 ? temp[0] : "";
                ARouter
                    .getInstance()
                    .build("/aftersale/AfterSalePurchaseDetailActivity")
                    .withString("order_product_id", pId)
                    .withString("order_id", oId)
                    .navigation();
            }
            break;
            case "sellerDealerOrderRefundDetail"://卖出售后
                FragmentHostActivity.openFragment(context,
                    (Fragment) ARouter.getInstance()
                        .build("/aftersale/RefundDetailsFragment")
                        .withString("refundNo", targetId)
                        .navigation());
                break;
            case "dealerOrderDetail"://求购订单详情
                ARouter
                    .getInstance()
                    .build("/order/OrderDetailActivity")
                    .withString("order_no", targetId)
                    .withString("from_type","purchase")
                    .navigation();
                break;
            case "all":
                com.dralabex.shihanbainian.base.FragmentHostActivity.openFragment(context, (Fragment) ARouter.getInstance().build("/home/CategoryFragment").navigation());
                break;
            case "seller":
            case "store":
                ARouter.getInstance().build("/shop/StoreActivity")
                        .withString("store_id", targetId)
                        .navigation();
                break;
            case "index":
                startActivitryWithBundle(context, MainActivity.class,
                        new String[][]{
                                {"position", "0"}
                        });
                break;
            case "dealer_index":
                EventBusManager.post(EventBusManager.createHomeChangeEvent(1));
                startActivitryWithBundle(context, MainActivity.class,
                        new String[][]{
                                {"position", "0"}
                        });
                break;
            case "respecter_center":
                Fragment tFragment = (Fragment) ARouter.getInstance().build("/respecter/index").navigation();
                Bundle tBundle = new Bundle();
                tFragment.setArguments(tBundle);
                FragmentHostActivity.openFragment(context, tFragment);
                break;
            case "agent":
                MainActivity mainActivity = (MainActivity) UtilActivity.getActivity(0);
                PersonalFragment personalFragment = PersonalFragment.newInstance();
                Bundle personalBundle = new Bundle();
                personalBundle.putInt("isOpenAgent", 1);
                personalFragment.setArguments(personalBundle);
                mainActivity.setRadioChecked(3);
                mainActivity.switchContent(mainActivity.currentFragment, personalFragment, 3);
                UtilActivity.onlyFirst();
                break;
            case "coupon":
                startActivitryWithBundle(context, CouponActivity.class, null);
                break;
            case "integral_home":
                startActivitryWithBundle(context, PointActivity.class, null);
                break;
            case "gongzhubi_home":
                startActivitryWithBundle(context, RedPackedActivity.class, null);
                break;
            case "highCommission":
                startActivitryWithBundle(context, HighCommissionActivity.class, null);
                break;
            case "myLeader":
                startActivitryWithBundle(context, MentorActivity.class, null);
                break;
            case "orderList":
                startActivitryWithBundle(context, CustomerOrderActivity.class,new String[][]{{"position",targetId}});
                break;
            case "live_list"://直播列表
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("customer_id"))) {
                    com.dralabex.shihanbainian.base.FragmentHostActivity.openFragment(context, (Fragment) ARouter.getInstance().build("/index/live/LiveListFragment").navigation());
                } else {
                    startActivitryWithBundle(context, LoginActivity.class, null);
                }
                break;
            case "live_room"://直播间
                LiveKitManager.createLiveKitManager().jumpToLive(targetId, context, new LiveKitManagerCallBack() {
                    @Override
                    public void onSuccess() {
                        LogUtils.i("成功进入");
                    }
                    @Override
                    public void onError(LiveKitErrorEnum lkee, String msg) {
                        if (lkee == LiveKitErrorEnum.LOGIN_ERROR){
                            CommonUtil.startActivitryWithBundle(context,LoginActivity.class, null);
                        }else {
                            LogUtils.e("权限失败");
                        }
                    }
                });
                break;
            case "live_playback"://直播回放
                ARouter.getInstance().build("/live/LivePlayBackActivity")
                        .withString("liveId", targetId)
                        .navigation();
                break;
            case "dealer_bench"://小店
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("customer_id"))) {
                    com.dralabex.shihanbainian.base.FragmentHostActivity.openFragment(context, (Fragment) ARouter.getInstance().build("/shop/DealerBenchFragment").navigation());
                } else {
                    startActivitryWithBundle(context, LoginActivity.class, null);
                }
                break;
            case "sale_order"://我的卖出
                ARouter
                    .getInstance()
                    .build("/order/DealerSaleOrdersActivity")
                    .withInt("position", 0)
                    .navigation();
                break;
            case "purchase"://求购
                ARouter
                    .getInstance()
                    .build("/aftersale/NewPurchaseProductActivity")
                    .navigation();
                break;
            case "dealer_goods_manage"://商品管理
                ARouter
                    .getInstance()
                    .build("/shop/DealerProductManagerActivity")
                    .navigation();
                break;
            case "new_fans_list"://【粉丝管理】新增粉丝
            case "customer_list"://【粉丝管理】粉丝总数
            case "respecter_list"://【粉丝管理】粉丝总数
                // Unlike goAnyWhere, no title extra is sent to the fan list.
                ARouter
                    .getInstance()
                    .build("/vip_team/VipTeamActivity")
                    .withString("team_type", "fans")
                    .withString("tab", target)
                    .navigation();
                break;
            case "dealer_degrade_list"://今日降级团队列表
                if (UserDataManager.getInstance().isSystemLogin()) {
                    ARouter.getInstance().build("/vip_team/VipTeamActivity")
                            .withString("team_type", "member")
                            .withInt("tab_index", 1)
                            .navigation();
                } else {
                    startActivitryWithBundle(context, LoginActivity.class, null);
                }
                break;
            case "dealer_workbench":
                if(UserDataManager.getInstance().isSystemLogin()) {
                    ARouter.getInstance().build("/maker/work").navigation();
                } else {
                    startActivitryWithBundle(context, LoginActivity.class, null);
                }
                break;
            case "daily_add"://今日新增店主汇报
                ARouter.getInstance().build("/maker/today_add").navigation();
                break;
            case "my_income":// 我的收益
                ARouter.getInstance().build("/income/incomeActitivty").navigation();
                break;
            case "purchase_manage"://求购单管理
                ARouter
                    .getInstance()
                    .build("/purchase/PurchaseOrdersActivity")
                    .withInt("position", 0)
                    .withString("from_type", "purchase")
                    .navigation();
                break;
            case "pick_goods"://拿货单管理
                ARouter
                    .getInstance()
                    .build("/pickgoods/PickGoodsActivity")
                    .withInt("position", !TextUtils.isEmpty(targetId) ? Integer.parseInt(targetId) : 0)
                    .navigation();
                break;
            case "dealer_income"://我的收益
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("customer_id"))) {
                    com.dralabex.shihanbainian.base.FragmentHostActivity.openFragment(context, (Fragment) ARouter.getInstance().build("/income/AccumulatedIncomeFragment").navigation());
                } else {
                    startActivitryWithBundle(context, LoginActivity.class, null);
                }
                break;
            case "member_list":
            case "today_vip":
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("customer_id"))) {
                    ARouter.getInstance().build("/vip_team/VipTeamActivity")
                            .withString("team_type", "member")
                            .navigation();
                } else {
                    startActivitryWithBundle(context, LoginActivity.class, null);
                }
                break;
            case "dealer_center_income"://教圣中心收益入口
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("customer_id"))) {
                    ARouter.getInstance()
                            .build("/maker/income")
                            .navigation();
                } else {
                    startActivitryWithBundle(context, LoginActivity.class, null);
                }
                break;
            case "commission_income"://佣金明细
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("customer_id"))) {
                    ARouter.getInstance()
                            .build("/mine/income")
                            .withBoolean("isMaker", true)
                            .navigation();
                } else {
                    startActivitryWithBundle(context, LoginActivity.class, null);
                }
                break;
            case "set_dealer_shop"://店铺设置
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("customer_id"))) {
                    ARouter
                        .getInstance()
                        .build("/shop/DealerStoreInfoActivity")
                        .navigation();
                } else {
                    startActivitryWithBundle(context, LoginActivity.class, null);
                }
                break;
            case "customer_service":
                gotoCustomerService(context, targetId);
                break;
            case "dealer_tools"://工具
                ARouter
                    .getInstance()
                    .build("/maker/tool")
                    .navigation();
                break;
            case "dealer_material"://素材
                ARouter
                    .getInstance()
                    .build("/maker/find")
                    .navigation();
                break;
            case "course_index"://相关教程
                if(UserDataManager.getInstance().isSystemLogin()) {
                    ARouter.getInstance().build("/maker/college/index").navigation();
                } else {
                    startActivitryWithBundle(context, LoginActivity.class, null);
                }
                break;
            case "course_detail"://课程详情
                if(UserDataManager.getInstance().isSystemLogin()) {
                    ARouter.getInstance().build("/maker/college/detail").withString("courseId",targetId).navigation();
                } else {
                    startActivitryWithBundle(context, LoginActivity.class, null);
                }
                break;
            case "package_expired"://权益包使用完了
                ARouter
                    .getInstance()
                    .build("/equity/invalid")
                    .navigation();
                break;
            case "product":
                // Only the product id is sent here; there are none of the ad or source extras that
                // goAnyWhere adds.
                startActivitryWithBundle(context, CommodityDetailActivity.class,
                        new String[][]{
                                {"id", targetId}
                        });
                break;
            case "complaint_list"://投诉列表
                ARouter
                    .getInstance()
                    .build("/maker/complaint/index")
                    .navigation();
                break;
                default:
                    // The default needs no http prefix: whatever url holds is sent as the only
                    // extra, with no title or share image.
                    startActivitryWithBundle(context, BridgeActivity.class,
                            new String[][]{
                                    {"url", url},
                            });
                break;
        }
    }


    /**
     * 按 map 中的 target 跳转，并带上 code 作为 qrcode
     */
    public static void goAnyWhereBundle(Context context, Map<String,String> map){
        // Reads target, target_id and code from the map and routes like goAnyWhere, adding code as
        // a qrcode extra for most screens. The map must contain target, because a null target
        // throws in the String switch. A missing code just sends qrcode as null.
        String target = map.get("target");
        String targetId = map.get("target_id");
        String qrcode = map.get("code");
        // Several cases ignore the code and send no qrcode: dealer_index, all, customer_service,
        // the live targets, and the dealer, income and course screens.
        switch (target) {
            case "fan_detail"://粉丝详情
                ARouter
                    .getInstance()
                    .build("/vip_team/VipTeamDetailsActivity")
                    .withString("id", targetId)
                    .withString("qrcode", qrcode)
                    .navigation();
                break;
            case "team_change":
                startActivitryWithBundle(context, TeamMsgActivity.class,
                        new String[][]{
                                {"qrcode", qrcode}
                        });
                break;
            case "earnings_detail"://收益订单详情
                startActivitryWithBundle(context, IncomeDetailsActivity.class,
                        new String[][]{
                                {"order_no", targetId},
                                {"qrcode", qrcode}
                        });
                break;
            case "index":
                startActivitryWithBundle(context, MainActivity.class,
                        new String[][]{
                                {"position", "0"},
                                {"qrcode",qrcode}
                        });
                break;
            case "dealer_index":
                // Posts the same home-change event as the other dispatchers, but unlike "index" it
                // does not pass qrcode to MainActivity.
                EventBusManager.post(EventBusManager.createHomeChangeEvent(1));
                startActivitryWithBundle(context, MainActivity.class,
                        new String[][]{
                                {"position", "0"}
                        });
                break;
            case "seller":
            case "store":
                ARouter.getInstance().build("/shop/StoreActivity")
                        .withString("store_id", targetId)
                        .withString("qrcode",qrcode)
                        .navigation();
                break;
            case "product":
                startActivitryWithBundle(context, CommodityDetailActivity.class,
                        new String[][]{
                                {"id", targetId},
                                {"qrcode",qrcode}
                        });
                break;
            case "product_detail":
                // Same "productId-packageId" split as goAnyWhere, with qrcode added and no ad or
                // source extras.
                String[] tmps = targetId.split("-");
                if (tmps.length > 1) {
                    startActivitryWithBundle(context, CommodityDetailActivity.class,
                            new String[][]{
                                    {"id", tmps[0]},
                                    {"packageId", tmps[1]},
                                    {"qrcode", qrcode}
                            });
                }
                break;
            case "category":
                // Unlike goAnyWhere's category case, this one sends from "firstpage" instead of
                // type "0", does not split a brand id out of target_id, and sends no title or
                // image.
                startActivitryWithBundle(context, CategoryDetailActivity.class,
                        new String[][]{
                                {"from", "firstpage"},
                                {"cid", targetId},
                                {"qrcode", qrcode}
                        });
                break;
            case "integral":
                startActivitryWithBundle(context, PointProductsActivity.class,
                        new String[][]{
                                {"from", "firstpage"},
                                {"cid", targetId},
                                {"qrcode",qrcode}
                        });
                break;
            case "all":
                com.dralabex.shihanbainian.base.FragmentHostActivity.openFragment(context, (Fragment) ARouter.getInstance().build("/home/CategoryFragment").navigation());
                break;
            case "coupon":
                startActivitryWithBundle(context, CouponActivity.class,
                        new String[][]{
                                {"qrcode", qrcode}
                        });
                break;
            case "highCommission":
                startActivitryWithBundle(context, HighCommissionActivity.class,
                        new String[][]{
                                {"qrcode", qrcode}
                        });
                break;
            case "myLeader":
                startActivitryWithBundle(context, MentorActivity.class,
                        new String[][]{
                                {"qrcode", qrcode}
                        });
                break;
            case "orderList":
                startActivitryWithBundle(context, CustomerOrderActivity.class,
                        new String[][]{
                                {"position", targetId},
                                {"qrcode", qrcode}
                        });
                break;
            case "integral_home":
                startActivitryWithBundle(context, PointActivity.class,
                        new String[][]{
                                {"qrcode", qrcode}
                        });
                break;
            case "gongzhubi_home":
                startActivitryWithBundle(context, RedPackedActivity.class,
                        new String[][]{
                                {"qrcode", qrcode}
                        });
                break;
            case "customer_service":
                gotoCustomerService(context, targetId);
                break;
            case "live_list"://直播列表
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("customer_id"))) {
                    com.dralabex.shihanbainian.base.FragmentHostActivity.openFragment(context, (Fragment) ARouter.getInstance().build("/index/live/LiveListFragment").navigation());

                } else {
                    startActivitryWithBundle(context, LoginActivity.class, null);
                }
                break;
            case "live_room"://直播间
                LiveKitManager.createLiveKitManager().jumpToLive(targetId, context, new LiveKitManagerCallBack() {
                    @Override
                    public void onSuccess() {
                        LogUtils.i("成功进入");
                    }
                    @Override
                    public void onError(LiveKitErrorEnum lkee, String msg) {
                        if (lkee == LiveKitErrorEnum.LOGIN_ERROR){
                            CommonUtil.startActivitryWithBundle(context,LoginActivity.class, null);
                        }else {
                            LogUtils.e("权限失败");
                        }
                    }
                });
                break;
            case "live_playback"://直播回放
                ARouter.getInstance().build("/live/LivePlayBackActivity")
                        .withString("liveId", targetId)
                        .navigation();
                break;
            case "dealer_bench"://小店
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("customer_id"))) {
                    com.dralabex.shihanbainian.base.FragmentHostActivity.openFragment(context, (Fragment) ARouter.getInstance().build("/shop/DealerBenchFragment").navigation());
                } else {
                    startActivitryWithBundle(context, LoginActivity.class, null);
                }
                break;
            case "sale_order"://我的卖出
                ARouter
                    .getInstance()
                    .build("/order/DealerSaleOrdersActivity")
                    .withInt("position", 0)
                    .navigation();
                break;
            case "purchase"://求购
                ARouter
                    .getInstance()
                    .build("/aftersale/NewPurchaseProductActivity")
                    .navigation();
                break;
            case "dealer_goods_manage"://商品管理
                ARouter
                    .getInstance()
                    .build("/shop/DealerProductManagerActivity")
                    .navigation();
                break;
            case "new_fans_list"://今日新增 --【粉丝管理】新增粉丝
            case "customer_list"://小店管理 --【粉丝管理】粉丝总数
            case "respecter_list"://教圣中心 -- 【粉丝管理】粉丝总数
                ARouter
                    .getInstance()
                    .build("/vip_team/VipTeamActivity")
                    .withString("team_type", "fans")
                    .withString("tab", target)
                    .navigation();
                break;
            case "dealer_degrade_list":// 今日降级团队列表
                if (UserDataManager.getInstance().isSystemLogin()) {
                    ARouter.getInstance().build("/vip_team/VipTeamActivity")
                            .withString("team_type", "member")
                            .withInt("tab_index", 1)
                            .navigation();
                } else {
                    startActivitryWithBundle(context, LoginActivity.class, null);
                }
                break;
            case "dealer_workbench":
                if(UserDataManager.getInstance().isSystemLogin()) {
                    ARouter.getInstance().build("/maker/work").navigation();
                } else {
                    startActivitryWithBundle(context, LoginActivity.class, null);
                }
                break;
            case "daily_add":// 今日新增店主汇报
                ARouter.getInstance().build("/maker/today_add").navigation();
                break;
            case "my_income":// 我的收益
                ARouter.getInstance().build("/income/incomeActitivty").navigation();
                break;
            case "purchase_manage"://求购单管理
                ARouter
                    .getInstance()
                    .build("/purchase/PurchaseOrdersActivity")
                    .withInt("position", 0)
                    .withString("from_type", "purchase")
                    .navigation();
                break;
            case "pick_goods"://拿货单管理
                ARouter
                    .getInstance()
                    .build("/pickgoods/PickGoodsActivity")
                    .withInt("position", !TextUtils.isEmpty(targetId) ? Integer.parseInt(targetId) : 0)
                    .navigation();
                break;
            case "dealer_income"://我的收益
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("customer_id"))) {
                    com.dralabex.shihanbainian.base.FragmentHostActivity.openFragment(context, (Fragment) ARouter.getInstance().build("/income/AccumulatedIncomeFragment").navigation());
                } else {
                    startActivitryWithBundle(context, LoginActivity.class, null);
                }
                break;
            case "dealer_tools"://工具
                ARouter
                    .getInstance()
                    .build("/maker/tool")
                    .navigation();
                break;
            case "dealer_material"://素材
                ARouter
                    .getInstance()
                    .build("/maker/find")
                    .navigation();
                break;
            case "package_expired"://权益包使用完了
                ARouter
                    .getInstance()
                    .build("/equity/invalid")
                    .navigation();
                break;
            case "course_index"://相关教程
                if(UserDataManager.getInstance().isSystemLogin()) {
                    ARouter.getInstance().build("/maker/college/index").navigation();
                } else {
                    startActivitryWithBundle(context, LoginActivity.class, null);
                }
                break;
            case "course_detail"://课程详情
                if(UserDataManager.getInstance().isSystemLogin()) {
                    ARouter.getInstance().build("/maker/college/detail").withString("courseId",targetId).navigation();
                } else {
                    startActivitryWithBundle(context, LoginActivity.class, null);
                }
                break;
            default://http 链接用网页打开
                // An http target opens as a web page with qrcode but with no title or share image;
                // unknown targets that are not http URLs do nothing.
                if (target.startsWith("http")){
                    if (target.contains("platformType") && target.contains("platformCode")) {
                        startActivitryWithBundle(context, CzbWebActivity.class,
                                new String[][]{
                                        {"url", target},
                                        {"qrcode",qrcode}
                                });
                    } else {
                        startActivitryWithBundle(context, BridgeActivity.class,
                                new String[][]{
                                        {"url", target},
                                        {"qrcode",qrcode}
                                });
                    }
                }
                break;
        }
    }

    /**
     * Opens the Sobot customer-service chat for a logged-in user. Otherwise it opens LoginActivity
     * and returns, so the chat settings below are never touched.
     */
    private static void gotoCustomerService(Context context, String targetId) {
        if (!UserDataManager.getInstance().isSystemLogin()) {
            startActivitryWithBundle(context, LoginActivity.class, null);
            return;
        }

        // The user's base information comes from SobotManager before any SobotApi setting is
        // changed.
        Information baseInfo = SobotManager.getBaseInfo();
        // The title mode and flow type are set before startChatBy, so the chat starts with them
        // already in place.
        SobotApi.setChatTitleDisplayMode(context, SobotChatTitleDisplayMode.Default, "", true);
        SobotApi.setFlowType(context, "0");
        // The chat is started under the fixed key "respect", carrying the base information read
        // above.
        SobotManager.startChatBy(context, "respect", baseInfo);
    }

    /**
     * Starts clz, turning each row of data into a string extra with row[0] as the key and row[1]
     * as the value, so {{"id","7"}} puts id "7". Every row needs at least two elements, or row[1]
     * throws ArrayIndexOutOfBoundsException; any extra elements are ignored. With data null the
     * intent carries no extras.
     */
    public static void startActivitryWithBundle(Context mContext, @NonNull Class clz, String[][] data) {
        Intent intent = new Intent(mContext, clz);
        Bundle bundle = new Bundle();
        if (data != null) {
            for (String[] list : data) {
                // A later row with the same key replaces the earlier value in the Bundle, and a
                // null value is stored as null.
                bundle.putString(list[0], list[1]);
            }
            intent.putExtras(bundle);
        }
        // startActivity is called on the given context as it is; no intent flags are added.
        mContext.startActivity(intent);
    }

    public static boolean isXStart(String startStr) {
        // Case-sensitive prefix test for "X-": "x-1" gives false, and a null argument throws
        // NullPointerException.
        return startStr.startsWith("X-");
    }

    public static boolean isHStart(String startStr) {
        // The same case-sensitive test for the "H-" prefix.
        return startStr.startsWith("H-");
    }

    /**
     * 四舍五入取整
     */
    public static int conversionInt(double val) {
        // Adds 0.5 and casts, which truncates toward zero, so for non-negative values 2.5 gives 3
        // and 2.49 gives 2. The cast clamps values outside int range to Integer.MAX_VALUE or
        // Integer.MIN_VALUE, and NaN becomes 0.
        return (int) (val + 0.5);
    }
}

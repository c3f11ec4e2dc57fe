/*
 * Watches the device's external image store and passes to a listener the path of a newly added
 * image whose path contains "screenshot" and whose size fits within the screen. One shared
 * instance is built lazily on the application context; startObserve registers it and stopObserve
 * unregisters it, so startObserve must come first. On each change it compares the image count with
 * the last one seen and inspects only the most recently modified image.
 */
package com.dralabex.shihanbainian.modules.goods;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.provider.MediaStore;

import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.App;

public class ScreenShotContentObserver extends ContentObserver {
    private static ScreenShotContentObserver instance;
    private Context mContext;
    private int imageNum;
    ScreenShotListener screenShotListener;
    private ScreenShotContentObserver(Context context) {
        // With no Handler, onChange is not posted to a looper but runs on the thread that delivers
        // the notification, so listener code that touches views must switch to the main thread
        // itself.
        super(null);
        mContext = context;
    }

    public static ScreenShotContentObserver getInstance(){
        if (instance==null){
            instance = new ScreenShotContentObserver(App.context);
        }
        return instance;
    }

    public static void startObserve(){
        if (instance==null){
            instance = new ScreenShotContentObserver(App.context);
        }
        instance.register();
    }

    public static void stopObserve(){
        instance.unregister();
    }

    private void register(){
        mContext.getContentResolver().registerContentObserver(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,false,this);
    }

    private void unregister(){
        mContext.getContentResolver().unregisterContentObserver(this);
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        Cursor cursor = null;
        String[] proj = {
                MediaStore.Images.Media.DATE_ADDED,
                MediaStore.Images.ImageColumns.DATA
        };

        try {
            // Sorting by DATE_MODIFIED descending makes the first row the most recently modified
            // image.
            cursor = mContext.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,proj,null,null, MediaStore.Images.Media.DATE_MODIFIED + " desc");
            if (null==cursor){
                if (null!=cursor){
                    try{
                        cursor.close();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                return;
            }
            // Only react when the number of images has grown since the last change
            int count = cursor.getCount();
            // While the stored count is zero, the check is skipped and the count is only recorded.
            // Example: stored 120, a deletion leaves 119 and returns with 120 kept; adding one
            // image gives 120, also ignored; only a count of 121 passes.
            if (imageNum==0){
                imageNum = count;
            }else{
                if (imageNum>=count){
                    return;
                }else{
                    imageNum=count;
                }
            }

            if (cursor.moveToFirst()){
                int dataIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                int dateIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED);
                String path = cursor.getString(dataIndex);
                long date = cursor.getLong(dateIndex);
                // matchPath runs first, so the file's bounds are decoded only for paths that look
                // like screenshots.
                if (matchPath(path)&&matchSize(path)){
                    doReport(path);
                }
            }
        }catch (Exception e){
            // Failures from the query or the decode are printed and swallowed, so they never leave
            // onChange.
            e.printStackTrace();
        }finally {
            // Runs on every path, the early returns included, so the cursor is always closed once
            // opened.
            if (null!=cursor){
                try{
                    cursor.close();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }

    }

    private boolean matchAddTime(long addtime){
        long current = System.currentTimeMillis();
        long interval = current - addtime*1000;
        return interval<15*1000;
    }


    private boolean matchSize(String path){
        Point point = ScreenUtils.getScreenWidthAndHeight(mContext);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Reads only the dimensions without allocating pixels; if the file can't be decoded,
        // outWidth and outHeight are -1 and the size check passes.
        options.inJustDecodeBounds=true;
        BitmapFactory.decodeFile(path,options);
        // Example: a 1080x2340 screen accepts a 1080x2340 image but rejects a 1440x2560 photo.
        return point.x>=options.outWidth&&point.y>=options.outHeight;
    }

    private boolean matchPath(String path){
        // Lower-casing first lets "Screenshot" or "SCREENSHOTS" match as well.
        return path.toLowerCase().contains("screenshot");
    }

    private void doReport(String path){
        // With no listener set, a detected screenshot is dropped.
        if (null!=screenShotListener){
            screenShotListener.screenShot(path);
        }
    }

    public void setScreenShotListener(ScreenShotListener screenShotListener) {
        this.screenShotListener = screenShotListener;
    }

    public interface ScreenShotListener{
        void screenShot(String path);
    }

}

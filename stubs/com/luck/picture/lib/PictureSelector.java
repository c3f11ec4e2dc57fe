// Stand-in for PictureSelector (com.luck.picture.lib), not served here. Picking opens the system
// picker (ACTION_GET_CONTENT) through a headless fragment, copies each chosen file into the app's
// cache and answers the listener with the earlier selection plus the new picks (up to maxSelectNum).
// The external preview is a full-screen dialog (pager of images loaded by the ImageEngine, optional
// delete that broadcasts the position, long press saves when download is allowed); video preview
// plays in a dialog with a VideoView.
package com.luck.picture.lib;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.luck.picture.lib.broadcast.BroadcastManager;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureParameterStyle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class PictureSelector {
    public static final String ACTION_DELETE_PREVIEW_POSITION = "com.luck.picture.lib.action.delete_preview_position";
    private static final String TAG = "PictureSelectorStandIn";

    private final Activity activity;
    private PictureParameterStyle style = new PictureParameterStyle();
    private ImageEngine engine;
    private boolean notPreviewDownload;
    private int requestedOrientation = -1;
    private int chooseMode = PictureMimeType.ofImage();
    private int maxSelectNum = 9;
    private final List<LocalMedia> selection = new ArrayList<>();

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelector setPictureStyle(PictureParameterStyle style) {
        if (style != null) this.style = style;
        return this;
    }

    /** Kept for the caller's record; the preview is a dialog in the caller's own activity. */
    public PictureSelector setRequestedOrientation(int orientation) {
        this.requestedOrientation = orientation;
        return this;
    }

    public PictureSelector isNotPreviewDownload(boolean notPreviewDownload) {
        this.notPreviewDownload = notPreviewDownload;
        return this;
    }

    public PictureSelector imageEngine(ImageEngine engine) {
        this.engine = engine;
        return this;
    }

    public PictureSelector openGallery(int chooseMode) {
        this.chooseMode = chooseMode;
        return this;
    }

    public PictureSelector maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = Math.max(1, maxSelectNum);
        return this;
    }

    public PictureSelector selectionData(List<LocalMedia> list) {
        selection.clear();
        if (list != null) selection.addAll(list);
        return this;
    }

    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        android.app.FragmentManager fm = activity.getFragmentManager();
        PickFragment f = (PickFragment) fm.findFragmentByTag(TAG);
        if (f == null) {
            f = new PickFragment();
            fm.beginTransaction().add(f, TAG).commitAllowingStateLoss();
            fm.executePendingTransactions();
        }
        f.pick(chooseMode, maxSelectNum, new ArrayList<>(selection), listener);
    }

    // ---- preview ----

    public void openExternalPreview(int position, List<LocalMedia> list) {
        final List<LocalMedia> items = new ArrayList<>(list);
        if (items.isEmpty()) return;
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(activity);
        root.setBackgroundColor(Color.BLACK);
        final ViewPager pager = new ViewPager(activity);
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        final TextView title = new TextView(activity);
        title.setTextColor(Color.WHITE);
        title.setPadding(30, 30, 30, 30);
        root.addView(title, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        final PagerAdapter adapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int i) {
                final ImageView image = new ImageView(activity);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                String path = displayPath(items.get(i));
                if (engine != null) engine.loadImage(activity, path, image);
                else if (path != null) image.setImageURI(path.contains("://") ? Uri.parse(path) : Uri.fromFile(new File(path)));
                image.setOnClickListener(v -> dialog.dismiss());
                if (!notPreviewDownload) image.setOnLongClickListener(v -> save(image));
                container.addView(image, -1, -1);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int i, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }
        };
        pager.setAdapter(adapter);
        ViewPager.SimpleOnPageChangeListener pages = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                title.setText((i + 1) + "/" + items.size());
            }
        };
        pager.addOnPageChangeListener(pages);
        if (style.pictureExternalPreviewGonePreviewDelete) {
            TextView delete = new TextView(activity);
            delete.setText("删除");
            delete.setTextColor(Color.WHITE);
            delete.setPadding(30, 30, 30, 30);
            root.addView(delete, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            delete.setOnClickListener(v -> {
                int at = pager.getCurrentItem();
                items.remove(at);
                Intent intent = new Intent(ACTION_DELETE_PREVIEW_POSITION);
                intent.putExtra("position", at);
                BroadcastManager.getInstance(activity).sendBroadcast(intent);
                if (items.isEmpty()) {
                    dialog.dismiss();
                    return;
                }
                adapter.notifyDataSetChanged();
                pages.onPageSelected(pager.getCurrentItem());
            });
        }
        int start = Math.max(0, Math.min(position, items.size() - 1));
        pager.setCurrentItem(start, false);
        pages.onPageSelected(start);
        dialog.setContentView(root);
        dialog.show();
    }

    public void externalPictureVideo(String path) {
        if (TextUtils.isEmpty(path)) return;
        if (path.startsWith("http") && !style.isPlayVideoInHttp && !new File(path).exists()) {
            // Remote video without the http option: hand it to a player app if one exists.
            Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(path), "video/*");
            if (intent.resolveActivity(activity.getPackageManager()) != null) activity.startActivity(intent);
            return;
        }
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(activity);
        root.setBackgroundColor(Color.BLACK);
        VideoView video = new VideoView(activity);
        root.addView(video, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        MediaController controller = new MediaController(activity);
        controller.setAnchorView(video);
        video.setMediaController(controller);
        video.setVideoPath(path);
        video.setOnPreparedListener(mp -> video.start());
        dialog.setContentView(root);
        dialog.setOnDismissListener(d -> video.stopPlayback());
        dialog.show();
    }

    private static String displayPath(LocalMedia m) {
        if (m.isCompressed() && !TextUtils.isEmpty(m.getCompressPath())) return m.getCompressPath();
        return TextUtils.isEmpty(m.getRealPath()) ? m.getPath() : m.getRealPath();
    }

    /**
     * Here a long press saves the bitmap the ImageView currently shows, and only when it is a
     * BitmapDrawable; otherwise nothing is saved and no message appears. The library asks first
     * and saves from the item's path.
     */
    private boolean save(ImageView image) {
        Drawable d = image.getDrawable();
        if (d instanceof BitmapDrawable) {
            String url = MediaStore.Images.Media.insertImage(activity.getContentResolver(),
                    ((BitmapDrawable) d).getBitmap(), "IMG_" + System.currentTimeMillis(), null);
            Toast.makeText(activity, url != null ? "图片已保存" : "保存失败", Toast.LENGTH_SHORT).show();
        }
        return true;
    }

    /** Headless fragment that starts the system picker and turns its answer into LocalMedia. */
    public static class PickFragment extends Fragment {
        private static final int REQUEST = 0x1c;
        private int mode;
        private int max;
        private List<LocalMedia> kept;
        private OnResultCallbackListener<LocalMedia> listener;

        void pick(int mode, int max, List<LocalMedia> kept, OnResultCallbackListener<LocalMedia> listener) {
            this.mode = mode;
            this.max = max;
            this.kept = kept;
            this.listener = listener;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE);
            if (mode == PictureMimeType.ofVideo()) intent.setType("video/*");
            else if (mode == PictureMimeType.ofAudio()) intent.setType("audio/*");
            else if (mode == PictureMimeType.ofImage()) intent.setType("image/*");
            else intent.setType("*/*").putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
            // The system picker has no count limit, so multiple choice is offered only when more
            // than one slot is left: with max 9 and 8 kept, the picker is single-choice. The
            // library's own gallery instead stops at max with a message.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, max - kept.size() > 1);
            startActivityForResult(Intent.createChooser(intent, null), REQUEST);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode != REQUEST || listener == null) return;
            final OnResultCallbackListener<LocalMedia> l = listener;
            listener = null;
            final List<Uri> uris = new ArrayList<>();
            if (resultCode == Activity.RESULT_OK && data != null) {
                ClipData clip = data.getClipData();
                if (clip != null) for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
                else if (data.getData() != null) uris.add(data.getData());
            }
            if (uris.isEmpty()) {
                l.onCancel();
                return;
            }
            final ContentResolver resolver = getActivity().getContentResolver();
            final File dir = getActivity().getCacheDir();
            Observable.fromCallable(() -> {
                // Items from selectionData always stay at the head of the result, and new picks
                // are added after them until max is reached; picks beyond max are dropped without
                // notice. In the library's gallery those items show as checked and can be
                // unchecked.
                List<LocalMedia> result = new ArrayList<>(kept);
                for (Uri uri : uris) {
                    if (result.size() >= max) break;
                    result.add(toMedia(resolver, dir, uri));
                }
                return result;
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(l::onResult, e -> l.onCancel());
        }

        private LocalMedia toMedia(ContentResolver resolver, File dir, Uri uri) throws Exception {
            String mime = resolver.getType(uri);
            if (mime == null) mime = mode == PictureMimeType.ofVideo() ? "video/mp4" : "image/jpeg";
            String ext = mime.substring(mime.indexOf('/') + 1);
            File file = new File(dir, "picked_" + System.nanoTime() + "." + ext);
            try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            }
            LocalMedia m = new LocalMedia();
            m.setPath(uri.toString());
            m.setRealPath(file.getAbsolutePath());
            m.setAndroidQToPath(file.getAbsolutePath());
            m.setMimeType(mime);
            m.setChooseModel(PictureMimeType.getMimeType(mime));
            m.setSize(file.length());
            if (PictureMimeType.isHasVideo(mime)) {
                MediaMetadataRetriever r = new MediaMetadataRetriever();
                try {
                    r.setDataSource(file.getAbsolutePath());
                    m.setDuration(parse(r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)));
                    m.setWidth((int) parse(r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)));
                    m.setHeight((int) parse(r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)));
                } catch (RuntimeException ignored) {
                    // unreadable video: no duration or size
                } finally {
                    r.release();
                }
            } else {
                BitmapFactory.Options o = new BitmapFactory.Options();
                o.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(file.getAbsolutePath(), o);
                m.setWidth(o.outWidth);
                m.setHeight(o.outHeight);
            }
            return m;
        }

        private static long parse(String s) {
            try {
                return s == null ? 0 : Long.parseLong(s);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }
}

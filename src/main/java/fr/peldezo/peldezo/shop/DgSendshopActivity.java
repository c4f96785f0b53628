/*
 * Shows a list of text lines and a draggable image grid taken from the launching intent, copies
 * the joined text to the clipboard, and lets the user save the images or pass them to a share. The
 * intent's image list feeds both the shown grid (imgList) and a separate download list
 * (loadImgList). Picker results extend imgList, and preview-delete broadcasts drop an entry from
 * loadImgList and from the photo adapter. onClick and shareShop hand each image to Glide with an
 * ImgSave target whose negative code decides what happens once it loads. The targets share
 * downNum, loadImgListSize and canShowFail with the caller, and a batch finishes when downNum
 * reaches loadImgListSize; the saved paths are then read back from PosterXQImgCache or
 * PosterXQImgCache1. The receiver registered in onCreate is unregistered in onDestroy with the
 * same action string.
 */
package fr.peldezo.peldezo.shop;

import android.Manifest;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.peldezo.xrecyclerview.XRecyclerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.broadcast.BroadcastManager;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.activity.daigou.DgPhotoAdapter;
import fr.peldezo.peldezo.activity.daigou.DgTextAdapter;
import fr.peldezo.peldezo.activity.daigou.PhotoTouchHelperCallback;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.ImgFileUtils;
import fr.peldezo.peldezo.genuine.utils.PosterXQImgCache;
import fr.peldezo.peldezo.genuine.utils.PosterXQImgCache1;
import fr.peldezo.peldezo.genuine.utils.ShareUtils;
import fr.peldezo.peldezo.util.Constants;
import fr.peldezo.peldezo.util.GlideUtils;
import fr.peldezo.peldezo.util.Utils;
import fr.peldezo.peldezo.view.ShareTipsDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Serves as the click listener for the download button and both share buttons, and onClick tells
 * them apart by view id.
 */
public class DgSendshopActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "DgSendshopActivity";

    private XRecyclerView rvText;
    private RecyclerView rvPic;
    private DgPhotoAdapter photoAdapter;
    private DgTextAdapter textAdapter;

    private ImageView ivDownLoad;
    private LinearLayout llWx, llWb;
    private ProgressBar pb;

    public static final int TOPIC_REQUEST_CODE = 12345;
    public static final int TOPIC_RESULT_CODE = 54321;
    /**
     * Holds the images shown in the grid; the friends share and the preview-delete receiver read
     * it, and picker results are appended to it.
     */
    public ArrayList<String> imgList;
    public ArrayList<String> loadImgList;//存储保存的图片
    private ArrayList<String> textList;
    /**
     * Time of the last accepted share click, shared by both share buttons, so a second click on
     * either one within 1000 ms of the last is dropped.
     */
    private long clickTime = 0;

    /**
     * Created on first use of the moments button, then reused and released in onDestroy.
     */
    private ShareTipsDialog shareTipsDialog;
    private SharedPreferences sp;
    private AlertDialog.Builder builder;
    public FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Rebuilt before each analytics event, so it only ever holds the button name of the latest
     * event.
     */
    private Bundle bundle;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dg_send);
        ButterKnife.bind(this);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        // Storage access is requested as soon as the screen opens with request code 5, the same
        // code the share buttons use when they find it missing.
        DgSendshopActivity.this.requestPermission(permissions, 5);
        setToolbarTitle("转发编辑");
        // initView must run before the list adapters or click handlers are used, because it
        // creates all the lists and adapters they rely on.
        initView();

        sp = this.getSharedPreferences("dialog", Context.MODE_PRIVATE);
        // Listens for the picture selector's preview-delete action, so removing a picture in its
        // preview also removes it here.
        BroadcastManager.getInstance(this).registerReceiver(broadcastReceiver,
                "com.luck.picture.lib.action.delete_preview_position");

    }

    private void initView() {
        // A missing extra becomes an empty list, so the adapters and getCopy never see null.
        textList = getIntent().getStringArrayListExtra("text");
        if (textList == null)
            textList = new ArrayList<>();

        // Runs as soon as textList is filled, so the joined text is already on the clipboard when
        // the screen opens.
        getCopy();

        imgList = getIntent().getStringArrayListExtra("img");
        if (imgList == null)
            imgList = new ArrayList<>();

        loadImgList = new ArrayList<>();
        // loadImgList is a separate list that starts with the same entries as imgList, so removals
        // made through doDelete leave imgList as it was.
        loadImgList.addAll(imgList);


        rvText = findViewById(R.id.rvText);
        // Both false flags go to the shared setup helper for rvText.
        Constants.initXrecycleView(this, false, false, rvText);

        photoAdapter = new DgPhotoAdapter(this, imgList);
        textAdapter = new DgTextAdapter(this, textList);

        rvText.setAdapter(textAdapter);

        // The drag helper drives the photo adapter, so dragging a picture reorders the grid.
        ItemTouchHelper helper = new ItemTouchHelper(new PhotoTouchHelperCallback(photoAdapter));
        rvPic = findViewById(R.id.rvPic);
        // Three columns laid out vertically, because 1 is the vertical orientation constant.
        rvPic.setLayoutManager(new StaggeredGridLayoutManager(3, 1));
        rvPic.setAdapter(photoAdapter);
        rvPic.setNestedScrollingEnabled(false);
        helper.attachToRecyclerView(rvPic);//将recyclerView的touch事件拦截，转移到拖拽帮助类中处理

        ivDownLoad = findViewById(R.id.ivDownLoad);
        pb = findViewById(R.id.pb);
        llWx = findViewById(R.id.llWx);
        llWb = findViewById(R.id.llWb);
        llWx.setOnClickListener(this);
        llWb.setOnClickListener(this);
        ivDownLoad.setOnClickListener(this);

        rvText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Stops the parent container from taking over the gesture, so the text list can
                // scroll on its own.
                rvText.getParent().requestDisallowInterceptTouchEvent(true);
                Log.e("zying", "setOnTouchListener");
                // Returning false leaves the event to the list, so its own scrolling and clicks
                // still work.
                return false;
            }
        });

    }

    /**
     * Joins the lines with newlines, puts the result on the clipboard, and returns it; for
     * example, ["a", "b"] gives "a\nb".
     */
    private String getCopy() {
        String text = "";
        if (textList != null && textList.size() > 0) {
            for (int i=0; i<textList.size(); i++) {
                if (i == 0)
                    text = textList.get(i);
                else
                    text = text + "\n" + textList.get(i);
            }
        }
        // An empty or missing text list still sets the clipboard to an empty string.
        ClipboardManager cmb = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(text);
        return text;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Each pass saves every entry still in loadImgList, using ImgSave code -1.
            case R.id.ivDownLoad://下载
                // The target count is set before any load starts, so the -1 targets can tell when
                // the last image of this batch has been saved.
                loadImgListSize = loadImgList.size();

                // With nothing to save, the success toast appears at once and no progress bar is
                // shown.
                if (loadImgList.size() == 0) {
                    Utils.showToast(this, "保存成功");
                    return;
                }
                // Re-arming canShowFail means only the first failed load of this batch shows an
                // error toast.
                canShowFail = true;
                pb.setVisibility(View.VISIBLE);
                downNum = 0;
                for (int i = 0; i < loadImgList.size(); i++) {
                    // Each entry is loaded into a file named after its index and the last 10
                    // characters of its loadImgList entry, and the image itself comes from that same entry.
                    String path = "" + loadImgList.get(i);

                    if (path.length() > 10) {
                        // The index and the last 10 characters of the path serve as the saved
                        // file name, so paths with the same ending still get distinct names.
                        String pp = i + "_" + path.substring(path.length() - 10, path.length());
                        Glide.with(this)
                                .load(loadImgList.get(i))
                                .into(new ImgSave(pp, -1));
                    }

                }

                break;
            case R.id.llWb://分享朋友圈
                String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                // Both share buttons check storage access before anything else; if it is missing,
                // they ask for it and stop without logging or updating clickTime.
                if (!checkPermissions(permissions)) {
                    requestPermission(permissions, 5);
                    return;
                }

                // The debounce comes after the permission check, so a click that only triggers the
                // permission request does not start the 1000 ms window.
                if (System.currentTimeMillis() - clickTime < 1000)
                    return;
                bundle = new Bundle();
                bundle.putString("batton_name", "微信朋友圈");
                if (mEventLogger != null) {
                    mEventLogger.logFirebase("dg_mall_product_repost_edit", bundle);
                }

                // clickTime is updated before the empty-list check below, so even a click rejected
                // for having no images blocks the next one for a second.
                clickTime = System.currentTimeMillis();

                if (imgList == null || imgList.size() == 0) {
                    Utils.showToast(this, "至少添加一张图片");
                    return;
                }
                // The moments cache is cleared before the tips dialog opens, so a later read of it
                // starts empty.
                PosterXQImgCache.getInstance().removeImgCache();
                if (shareTipsDialog == null) {
                    shareTipsDialog = new ShareTipsDialog(this);
                }
                shareTipsDialog.show();
                break;
            case R.id.llWx://微信好友
                String[] permissionss = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                if (!checkPermissions(permissionss)) {
                    requestPermission(permissionss, 5);
                    return;
                }

                if (System.currentTimeMillis() - clickTime < 1000)
                    return;
                bundle = new Bundle();
                bundle.putString("batton_name", "转发微信好友");
                if (mEventLogger != null) {
                    mEventLogger.logFirebase("dg_mall_product_repost_edit", bundle);
                }

                clickTime = System.currentTimeMillis();

                if (imgList == null || imgList.size() == 0) {
                    Utils.showToast(this, "至少添加一张图片");
                    return;
                }

                // Resets the flag that later image handling reads, for the friends flow.
                isPyq = false;
                // Clearing the cache first keeps paths from an earlier share out of this one.
                PosterXQImgCache1.getInstance().removeImgCache();
                pb.setVisibility(View.VISIBLE);

                canShowFail = true;
                downNum = 0;
                // At most 9 images are handled; for example, with 12 images only the first 9 are
                // looked at.
                int minNum = imgList.size();

                // 最多分享 9 张
                if (imgList.size() > 9)
                    minNum = 9;

                List<String> loadimgs = new ArrayList<>();
                for (int i=0; i<minNum; i++) {

                   // Entries without "http" count as local files and go straight into the cache.
                   // Only the remote ones are downloaded, with code -2.
                   if (!imgList.get(i).contains("http")) {
                       PosterXQImgCache1.getInstance().setImgCache(imgList.get(i));
                   } else {
                       loadimgs.add(imgList.get(i));
                    }
                }

                // Only remote entries are counted, so the -2 targets finish once the last download
                // is saved; local entries are already cached.
                loadImgListSize = loadimgs.size();

                if (loadimgs.size() > 0) {
                    for (int i=0; i<loadimgs.size(); i++) {
                        String path = "" + loadimgs.get(i);
                        if (path.length() > 10) {
                            String pp = i + "_" + path.substring(path.length() - 10);
                            Glide.with(this)
                                    .load(loadimgs.get(i))
                                    .into(new ImgSave(pp, -2));
                        }
                    }

                } else {
                    // When every chosen image is local, sharing starts at once without the delay
                    // that the download path uses.
                    pb.setVisibility(View.GONE);
                    List<String> paths  = PosterXQImgCache1.getInstance().getImgCache();
                    if (paths != null && paths.size() > 0) {
                        Uri[] uris = new Uri[paths.size()];
                        for (int i=0; i<paths.size(); i++) {
                            // This branch builds plain file Uris on every SDK level, while the
                            // delayed -2 path switches to content Uris from Android N on.
                            uris[i] = Uri.fromFile(new File(paths.get(i)));
                        }
                        Navigator.sharePicOtherApp1(this, "多文件分享", getCopy() + "", uris);
                        pb.setVisibility(View.GONE);
                    } else {
                        pb.setVisibility(View.GONE);
                        // Reached when no image was cached at all, so the progress bar is hidden
                        // and a failure toast is shown.
                        showToastFail("图片保存失败");
                    }

                }
                break;
        }
    }


    /**
     * Logs the button event, saves every entry of loadImgList with code -10, and once all are
     * saved checks PosterXQImgCache before calling ShopUtils.isWeixinAvilible.
     */
    public void shareShop() {
        bundle = new Bundle();
        bundle.putString("batton_name", "打开朋友圈");
        if (mEventLogger != null) {
            mEventLogger.logFirebase("dg_mall_product_repost_edit", bundle);
        }

        canShowFail = true;
        // The count is set before the empty check; an empty list returns without a toast, unlike
        // the download button.
        loadImgListSize = loadImgList.size();

        if (loadImgList.size() == 0) {
            return;
        }
        canShowFail = true;
        pb.setVisibility(View.VISIBLE);
        downNum = 0;
        for (int i = 0; i < loadImgList.size(); i++) {
            String path = "" + loadImgList.get(i);

            if (path.length() > 10) {
                String pp = i + "_" + path.substring(path.length() - 10, path.length());
                // Uses the same index and last-10-characters file name scheme as the download
                // button.
                Glide.with(this)
                        .load(loadImgList.get(i))
                        .into(new ImgSave(pp, -10));
            }

        }
    }


    /**
     * Removing an entry only drops it from the download list. imgList and the adapter stay as they
     * are.
     */
    public void doDelete(String url) {

        // A null or empty download list ends the call early, so nothing is removed.
        if (loadImgList == null || loadImgList.size() == 0) {
            return;
        }

        if (loadImgList.contains(url)) {
            // List.remove(Object) drops only the first equal entry, so when a URL appears twice
            // one copy stays in the download list.
            loadImgList.remove(url);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only RESULT_OK is handled, so a cancelled pick changes nothing.
        switch (resultCode) {
            // 结果回调
            case RESULT_OK:
                // CHOOSE_REQUEST is the request code matched for the picture selector result. Any other code
                // that returns RESULT_OK is ignored.
                if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                    Log.e(TAG, "选择图片回调");
                    // A null Intent adds nothing, even when the request code matches.
                    if (data != null) {
                        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                        ArrayList<String> list = new ArrayList<>();
                        for (LocalMedia media : selectList) {
                            Log.i(TAG, "是否压缩:" + media.isCompressed());
                            Log.i(TAG, "压缩:" + media.getCompressPath());
                            Log.i(TAG, "原图:" + media.getPath());
                            Log.i(TAG, "是否裁剪:" + media.isCut());
                            Log.i(TAG, "裁剪:" + media.getCutPath());
                            Log.i(TAG, "是否开启原图:" + media.isOriginal());
                            Log.i(TAG, "原图路径:" + media.getOriginalPath());
                            Log.i(TAG, "Android Q 特有Path:" + media.getSandboxPath());
                            Log.i(TAG, "宽高: " + media.getWidth() + "x" + media.getHeight());
                            Log.i(TAG, "Size: " + media.getSize());
                            // From Android Q on, the sandbox path is stored instead of the raw
                            // media path.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                list.add(media.getSandboxPath());
                            } else {
                                list.add(media.getPath());
                            }
                        }
                        // New picks are appended to imgList only and are not added to loadImgList,
                        // which the download button and shareShop read.
                        imgList.addAll(list);
                        photoAdapter.notifyDataSetChanged();
                    }
                }

                break;
        }
    }

    /**
     * Shared between the batch starters and every ImgSave target; the starter sets it to true, and
     * the first failed load sets it back to false.
     */
    private boolean canShowFail;
    /**
     * Counts the images of the current batch that have loaded; it is reset to 0 before each batch
     * starts.
     */
    private int downNum = 0;
    /**
     * Number of loads expected in the current batch; a batch counts as done when downNum reaches
     * it.
     */
    private int loadImgListSize = 0;

    /**
     * Glide target for one image. pic is the file name used to save it, and item is the mode code:
     * -1 saves, -2 shares to friends, and -10 comes from shareShop.
     */
    private class ImgSave extends SimpleTarget<Drawable> {
        String pic;
        int item;

        public ImgSave(String pic, int i) {
            this.pic = pic;
            this.item = i;

        }

        /**
         * Every code that the shown callers pass is negative, so a failed load shows a toast only
         * while canShowFail is still true, once per batch. A failed load does not raise downNum,
         * so that batch never reaches its completion step.
         */
        @Override
        public void onLoadFailed(Drawable errorDrawable) {
            super.onLoadFailed(errorDrawable);
            if (item < 0) {
                if (canShowFail) {
                    canShowFail = false;
                    showToastFail("图片异常,无法下载");
                }

            } else {
                showToastFail("图片异常,无法分享");
            }
        }

        @Override
        public void onResourceReady(Drawable resource, Transition<? super Drawable> glideAnimation) {
            // Glide delivers the Drawable on the main thread, so these counter updates never run
            // at the same time.
            Bitmap bitmap = GlideUtils.drawableToBitmap(resource);

            // The -2 branch returns early, so friends-share images skip the -1 and -10 handling
            // below.
            if (item == -2) {

                downNum++;

                // Each file is saved before the completion check, so the last image is already
                // written when the delayed share is scheduled.
                ImgFileUtils.saveBitmap(DgSendshopActivity.this, bitmap, "" + pic);

                // Completion is reached only when every counted remote load has succeeded; for
                // example, with 3 remote images the third success schedules the share.
                if (downNum == loadImgListSize) {

                    // Waits 1500 ms after the last save before reading PosterXQImgCache1 and
                    // sharing.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            pb.setVisibility(View.GONE);
                            List<String> paths  = PosterXQImgCache1.getInstance().getImgCache();
                            if (paths != null && paths.size() > 0) {
                                Uri[] uris = new Uri[paths.size()];

                                // From Android N on, each path is turned into a content Uri
                                // through Navigator; on older versions a plain file Uri is used.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    for (int i=0; i<paths.size(); i++) {
                                        uris[i] = Navigator.getImageContentUri(DgSendshopActivity.this, new File(paths.get(i)));
                                    }
                                } else {
                                    for (int i=0; i<paths.size(); i++) {
                                        uris[i] = Uri.fromFile(new File(paths.get(i)));
                                    }
                                }

                                // The share carries the joined text as its message, and getCopy
                                // also puts that text back on the clipboard.
                                Navigator.sharePicOtherApp1(DgSendshopActivity.this, "分享", getCopy() + "", uris);
                                pb.setVisibility(View.GONE);
                            } else {
                                pb.setVisibility(View.GONE);
                                showToastFail("图片保存失败");
                            }

                        }
                    }, 1500);

                }
                return;
            }

            // Codes -1 and -10 both count toward the batch here.
            if (item < 0) {
                downNum++;
                // For downloads (-1), PosterXQImgCache is cleared before each save; -10 leaves it
                // as it is, and the delayed check below reads it.
                if (item != -10) {
                    PosterXQImgCache.getInstance().removeImgCache();
                }

                ImgFileUtils.saveBitmap(DgSendshopActivity.this, bitmap, "" + pic);

                // For -10, the last save schedules a check 1000 ms later; for -1, the success
                // toast appears at once.
                if (downNum == loadImgListSize) {
                    if (item == -10) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                pb.setVisibility(View.GONE);

                                List<String> paths = PosterXQImgCache.getInstance().getImgCache();
                                if (paths != null && paths.size() > 0) {
                                    // Runs only when PosterXQImgCache holds at least one path;
                                    // otherwise the failure toast is shown.
                                    ShopUtils.isWeixinAvilible(DgSendshopActivity.this);
                                    pb.setVisibility(View.GONE);
                                } else {
                                    pb.setVisibility(View.GONE);
                                    showToastFail("图片保存失败");
                                }

                            }
                        }, 1000);

                    } else {
                        Utils.showToast(DgSendshopActivity.this, "保存成功");
                        pb.setVisibility(View.GONE);
                    }
                }

            } else {
                if (isPyq) {
                    if (bitmap != null) {
                        bitmapMaps.put(item, bitmap);
                    }

                    if (imgSize == 1) {
                        shareBitmap = bitmap;
                        if (shareBitmap == null) {
                            showToastFail("图片分享失败");
                        } else {
                            doShare();
                        }

                    } else if (imgSize == 2) {

                        if (bitmapMaps.containsKey(0) && bitmapMaps.containsKey(1)) {
                            shareBitmap = ShareUtils.add2Bitmap(ShareUtils.getbitmap(bitmapMaps.get(0), DgSendshopActivity.this),
                                    ShareUtils.getbitmap(bitmapMaps.get(1), DgSendshopActivity.this));

                            if (shareBitmap == null) {
                                showToastFail("图片分享失败");
                            } else {
                                doShare();
                            }

                        }
                    } else if (imgSize == 3) {

                        if (bitmapMaps.containsKey(0) && bitmapMaps.containsKey(1) && bitmapMaps.containsKey(2)) {
                            shareBitmap = ShareUtils.add3Bitmap(ShareUtils.getbitmap(bitmapMaps.get(0), DgSendshopActivity.this),
                                    ShareUtils.getbitmap(bitmapMaps.get(1), DgSendshopActivity.this),
                                    ShareUtils.getbitmap(bitmapMaps.get(2), DgSendshopActivity.this));
                            if (shareBitmap == null) {
                                showToastFail("图片分享失败");
                            } else {
                                doShare();
                            }

                        }
                    } else if (imgSize == 4) {

                        if (bitmapMaps.containsKey(0) && bitmapMaps.containsKey(1) && bitmapMaps.containsKey(2) && bitmapMaps.containsKey(3)) {
                            shareBitmap = ShareUtils.addBitmap(ShareUtils.getbitmap(bitmapMaps.get(0), DgSendshopActivity.this),
                                    ShareUtils.getbitmap(bitmapMaps.get(1), DgSendshopActivity.this),
                                    ShareUtils.getbitmap(bitmapMaps.get(2), DgSendshopActivity.this),
                                    ShareUtils.getbitmap(bitmapMaps.get(3), DgSendshopActivity.this));
                            if (shareBitmap == null) {
                                showToastFail("图片分享失败");
                            } else {
                                doShare();
                            }
                        }

                    }
                }
            }


        }
    }

    private boolean isPyq;
    private Bitmap shareBitmap;

    /**
     * Hides the progress bar before showing the toast, so every failure path also ends the loading
     * state.
     */
    private void showToastFail(String info) {
        pb.setVisibility(View.GONE);
        Utils.showToast(DgSendshopActivity.this, "" + info);
    }

    private Map<Integer, Bitmap> bitmapMaps;
    private int imgSize;

    private void doShare() {
        PosterXQImgCache.getInstance().removeImgCache();
        new Thread(new Runnable() {
            @Override
            public void run() {
                ImgFileUtils.saveBitmap(DgSendshopActivity.this, shareBitmap, "" + System.currentTimeMillis());
            }
        }).start();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                List<String> paths = PosterXQImgCache.getInstance().getImgCache();
                if (paths != null && paths.size() > 0) {
                    Uri[] uris = new Uri[paths.size()];

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        uris[0] = Navigator.getImageContentUri(DgSendshopActivity.this, new File(paths.get(0)));
                    } else {
                        uris[0] = Uri.fromFile(new File(paths.get(0)));
                    }

                    Navigator.sharePicOtherApp(DgSendshopActivity.this, "分享", getCopy() + "", uris[0]);

                    pb.setVisibility(View.GONE);
                } else {
                    pb.setVisibility(View.GONE);
                    showToastFail("图片保存失败");
                }

            }
        }, 1200);


    }

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Intents without an action are ignored.
            if (TextUtils.isEmpty(action)) {
                return;
            }
            if ("com.luck.picture.lib.action.delete_preview_position".equals(action)) {
                // 预览图删除事件
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    // getInt returns 0 when the extra is missing, so an extras bundle without
                    // "position" acts on the first image.
                    int position = extras.getInt("position");
                    // The URL is read from imgList before photoAdapter.remove runs, so it names
                    // the entry at that position as it stood when the broadcast arrived.
                    doDelete(imgList.get(position));
                    photoAdapter.remove(position);
                    photoAdapter.notifyDataSetChanged();
                }

            }
        }
    };

    /**
     * 运行时权限处理
     */
    public void requestPermission(String[] permission, int requestCode){
        // Asks only for the permissions that getDeniedPermissions returns, and does nothing when
        // all are already granted.
        if (!checkPermissions(permission)) {
            List<String> needPermissions = getDeniedPermissions(permission);
            ActivityCompat.requestPermissions(this,
                    needPermissions.toArray(new String[needPermissions.size()]), requestCode);
        }
    }

    public boolean checkPermissions(String[] permissions) {
        // Below Android M, permissions are granted at install time, so this always reports true
        // there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }

        for (String permission : permissions) {
            // Returns false at the first permission that is not granted; it returns true only when
            // every one is granted.
            if (ContextCompat.checkSelfPermission(this, permission) !=
                    PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 获取权限集中需要申请权限的列表
     */
    private List<String> getDeniedPermissions(String[] permissions) {
        // A permission is listed when it is not granted or when the system advises showing a
        // rationale for it.
        List<String> needRequestPermissionList = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this,
                    permission) != PackageManager.PERMISSION_GRANTED ||
                    ActivityCompat.shouldShowRequestPermissionRationale(this,
                            permission)) {
                needRequestPermissionList.add(permission);
            }
        }
        return needRequestPermissionList;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed only if it is showing, then cancelled and released, so it cannot
        // outlive the activity.
        if (shareTipsDialog != null) {
            if (shareTipsDialog.isShowing())
                shareTipsDialog.dismiss();
            shareTipsDialog.cancel();
            shareTipsDialog = null;
        }
        if (broadcastReceiver != null) {
            // Unregisters with the same action string used in onCreate, so the receiver stops
            // getting preview-delete events after the activity is gone.
            BroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver,
                    "com.luck.picture.lib.action.delete_preview_position");
        }
    }

}

/*
 * Lets the user edit and forward a set of texts and images passed in through the intent extras
 * "text" and "img". On creation the texts are joined onto the clipboard and shown in a list above
 * a draggable three-column image grid, and a receiver drops images deleted from the picture
 * previewer. The download button saves every image still in loadImgList through ImgSave targets
 * with item -1. The llWx button loads up to nine images and shares them as several files (item
 * -2), while llWb merges up to four into one bitmap (item 0..3) and shares that. onClick must set
 * the shared counters and flags (downNum, loadImgListSize, imgSize, bitmapMaps, isPyq,
 * canShowFail) before starting Glide loads, because the ImgSave callbacks read them to decide when
 * a batch is complete.
 */
package fr.peldezo.peldezo.activity.daigou;

import android.Manifest;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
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

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.peldezo.xrecyclerview.XRecyclerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.broadcast.BroadcastManager;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.ImgFileUtils;
import fr.peldezo.peldezo.genuine.utils.PosterXQImgCache;
import fr.peldezo.peldezo.genuine.utils.PosterXQImgCache1;
import fr.peldezo.peldezo.genuine.utils.ShareUtils;
import fr.peldezo.peldezo.util.Constants;
import fr.peldezo.peldezo.util.GlideUtils;
import fr.peldezo.peldezo.util.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen hosting the text list, image grid and three action buttons, and the only click listener
 * for those buttons.
 */
public class DgSendActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "DgSendActivity";
    private LinearLayout llWx;
    private LinearLayout llWb;
    private ImageView ivDownLoad;
    private ArrayList<String> textList;//text
    public ArrayList<String> imgList;//img
    /**
     * Starts as a copy of the incoming images; doDelete removes from it, and the download button
     * iterates it.
     */
    public ArrayList<String> loadImgList;//用于下载的图片路径
    public static final int TOPIC_REQUEST_CODE = 12345;
    public static final int TOPIC_RESULT_CODE = 54321;
    private DgTextAdapter textAdapter;
    private DgPhotoAdapter photoAdapter;
    private XRecyclerView rvText;
    private RecyclerView rvPic;
    private ProgressBar pb;
    /**
     * Shared by both share buttons, so a second tap on either within 1000 ms of the last accepted
     * one is ignored.
     */
    private long clickTime = 0;

    /**
     * True for the merged single-image share and false for the multi-file share; ImgSave collects
     * bitmaps only while it is true.
     */
    private boolean isPyq;
    /**
     * Lets only the first failed load of a download or multi-file batch show a toast; it is reset
     * to true when a batch starts.
     */
    private boolean canShowFail;
    /**
     * Loaded bitmaps keyed by grid index 0..3, so completion is tested by key presence whatever
     * order Glide finishes in.
     */
    private Map<Integer, Bitmap> bitmapMaps;
    private Bitmap shareBitmap;
    /**
     * Number of images to merge, from 1 to 4.
     */
    private int imgSize;
    /**
     * Target count for downNum; a batch is finished when downNum reaches it.
     */
    private int loadImgListSize;//只下载的图片数量
    private int downNum;//下载的图片数量
    /**
     * Built on the first tap that needs the notice and reused afterwards.
     */
    private AlertDialog.Builder builder;
    /**
     * Holds the boolean key "dialog", which records that the merge notice was accepted so it is
     * not shown again.
     */
    private SharedPreferences sp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dg_send);
        ButterKnife.bind(this);
        // Asks only for the storage permissions not yet granted, using request code 5; the share
        // buttons check again before doing any work.
        requestPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 5);
        setToolbarTitle("转发编辑");
        initView();
        sp = getSharedPreferences("dialog", Context.MODE_PRIVATE);
        // Registered here and removed in onDestroy with the same action string.
        BroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, "com.luck.picture.lib.action.delete_preview_position");
    }

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (TextUtils.isEmpty(action)) {
                return;
            }
            if ("com.luck.picture.lib.action.delete_preview_position".equals(action)) {
                // 外部预览图删除按钮回调
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    int position = extras.getInt("position");
                    // The path is read from imgList before the adapter removes the row, so
                    // loadImgList can still be matched by path; e.g. for position 2 the third path
                    // leaves the download set, then row 2 leaves the grid.
                    doDelete(imgList.get(position));
                    photoAdapter.remove(position);
                    photoAdapter.notifyDataSetChanged();
                }
            }
        }
    };


    private void initView() {
        // A missing extra becomes an empty list, so later size checks and loops need no null
        // check.
        textList = getIntent().getStringArrayListExtra("text");
        if (textList == null) {
            textList = new ArrayList<>();
        }
        // Runs after textList is set, so the clipboard holds the joined text as soon as the screen
        // opens.
        getCopy();
        imgList = getIntent().getStringArrayListExtra("img");
        if (imgList == null) {
            imgList = new ArrayList<>();
        }
        loadImgList = new ArrayList<>();
        // A separate list, so images appended later in onActivityResult go into imgList only and
        // are not part of the download set.
        loadImgList.addAll(imgList);
        rvText = (XRecyclerView) findViewById(R.id.rvText);
        Constants.initXrecycleView(DgSendActivity.this, false, false, rvText);
        // onActivityResult appends to imgList and then calls notifyDataSetChanged on this adapter
        // to refresh the grid.
        photoAdapter = new DgPhotoAdapter(this, imgList);
        textAdapter = new DgTextAdapter(this, textList);
        rvText.setAdapter(textAdapter);

        // Drag handling goes through PhotoTouchHelperCallback, which is built on the photo
        // adapter.
        ItemTouchHelper.Callback callback = new PhotoTouchHelperCallback(photoAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        rvPic = (RecyclerView) findViewById(R.id.rvPic);
        // Three-column vertical staggered grid; nested scrolling is turned off so the grid scrolls
        // together with its parent.
        rvPic.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        rvPic.setAdapter(photoAdapter);
        rvPic.setNestedScrollingEnabled(false);
        itemTouchHelper.attachToRecyclerView(rvPic);

        ivDownLoad = (ImageView) findViewById(R.id.ivDownLoad);
        pb = (ProgressBar) findViewById(R.id.pb);
        llWx = (LinearLayout) findViewById(R.id.llWx);
        llWb = (LinearLayout) findViewById(R.id.llWb);
        llWx.setOnClickListener(this);
        llWb.setOnClickListener(this);
        ivDownLoad.setOnClickListener(this);

        rvText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Stops the parent from taking the gesture so the text list can scroll inside it;
                // returning false leaves normal handling to the list.
                rvText.getParent().requestDisallowInterceptTouchEvent(true);
                Log.e("zying", "setOnTouchListener");
                return false;
            }
        });
    }

    /**
     * Removes the first matching path from the download set; it does nothing when the set is empty
     * or lacks the path, and a duplicated path loses one copy per call.
     */
    public void doDelete(String imgPath) {
        if (loadImgList == null || loadImgList.size() == 0) {
            //图片没有下载过
        } else {
            if (loadImgList.contains(imgPath)) {
                loadImgList.remove(imgPath);
            }
        }
    }

    /**
     * Joins texts with newlines, e.g. ["a","b","c"] gives "a\nb\nc", and an empty list gives "".
     * Every call also overwrites the clipboard, and the share paths call it again to get the text
     * they send.
     */
    private String getCopy() {
        String copy = "";
        if (textList != null && textList.size() > 0) {
            for (int i = 0; i < textList.size(); i++) {
                if (i == 0) {
                    copy = textList.get(i);
                } else {
                    copy += "\n" + textList.get(i);
                }
            }
        }
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(copy);
        return copy;
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivDownLoad:
                // Set before any load starts, because ImgSave compares downNum against it.
                loadImgListSize = loadImgList.size();
                if (loadImgList.size() == 0) {
                    //图片没有下载过
                    Utils.showToast(this, "保存成功");
                } else {
                    canShowFail = true;
                    pb.setVisibility(View.VISIBLE);
                    downNum = 0;
                    for (int i = 0; i < loadImgList.size(); i++) {
                        // The saved file is named by the last ten characters of the path, e.g.
                        // "photo_12345.jpg" gives "_12345.jpg"; paths of ten characters or fewer
                        // start no load.
                        String aa = "" + loadImgList.get(i);
                        if (aa.length() > 10) {
                            aa = aa.substring(aa.length() - 10, aa.length());
                            // item -1 tells ImgSave this is download only: count, save, and toast
                            // once the last image arrives.
                            Glide.with(this).load(loadImgList.get(i)).into(new ImgSave(aa, -1));
                        }
                    }
                }
                break;
            case R.id.llWb:
                // Without storage permission it asks and returns, so the user has to tap again
                // after granting.
                if (!checkPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})) {
                    requestPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 5);
                    return;
                }
                if (System.currentTimeMillis() - clickTime < 1000) {
                    return;
                }
                clickTime = System.currentTimeMillis();
                if (imgList == null || imgList.size() == 0) {
                    Utils.showToast(this, "至少添加一张图片");
                } else {
                    // Clears the merged-image cache before a new merge and share.
                    PosterXQImgCache.getInstance().removeImgCache();
                    // If the notice was accepted before, loading starts at once; otherwise the
                    // dialog's positive button saves the flag and runs the same loading steps.
                    if (sp.getBoolean("dialog", false)) {
                        isPyq = true;
                        pb.setVisibility(View.VISIBLE);
                        bitmapMaps = new HashMap<>();
                        imgSize = imgList.size();
                        // Caps the merge at four, e.g. six images give imgSize 4 and three give 3.
                        if (imgSize >= 4) {
                            imgSize = 4;
                        }
                        for (int i = 0; i < imgSize; i++) {
                            // The item is the grid index used as the bitmapMaps key; the name adds
                            // a timestamp so repeated shares produce different files.
                            Glide.with(this).load(imgList.get(i)).into(new ImgSave(i + "_" + System.currentTimeMillis(), i));
                        }
                    } else {
                        if (builder == null) {
                            builder = new AlertDialog.Builder(DgSendActivity.this).setTitle("温馨提示")
                                    .setMessage("由于微信限制，朋友圈转发仅可将前四张图拼为一张")
                                    .setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            sp.edit().putBoolean("dialog", true).apply();
                                            isPyq = true;
                                            pb.setVisibility(View.VISIBLE);
                                            bitmapMaps = new HashMap<>();
                                            imgSize = imgList.size();
                                            if (imgSize >= 4) {
                                                imgSize = 4;
                                            }
                                            for (int i = 0; i < imgSize; i++) {
                                                // Reads imgList when the button is tapped, so it
                                                // uses the grid as it stands then, not as it stood
                                                // when the builder was made.
                                                Glide.with(DgSendActivity.this).load(imgList.get(i)).into(new ImgSave(i + "_" + System.currentTimeMillis(), i));
                                            }
                                            dialog.dismiss();
                                        }
                                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    });
                        }
                        // A new dialog is created from the cached builder on every tap.
                        builder.create().show();
                    }
                }
                break;
            case R.id.llWx:
                if (!checkPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})) {
                    requestPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 5);
                    return;
                }
                if (System.currentTimeMillis() - clickTime < 1000) {
                    return;
                }
                clickTime = System.currentTimeMillis();
                if (imgList == null || imgList.size() == 0) {
                    Utils.showToast(this, "至少添加一张图片");
                } else {
                    isPyq = false;
                    // Clears the multi-file cache so only images from this tap are shared.
                    PosterXQImgCache1.getInstance().removeImgCache();
                    pb.setVisibility(View.VISIBLE);
                    canShowFail = true;
                    downNum = 0;
                    int num = imgList.size();
                    // Caps the share at nine, e.g. twelve images give num 9.
                    if (imgList.size() > 9) {
                        num = 9;
                    }
                    List<String> imgListx = new ArrayList<>();
                    for (int i = 0; i < num; i++) {
                        // Paths without "http" are added straight to the cache as local files, and
                        // the others are queued to load; e.g. 5 images with 2 remote give 3 cached
                        // paths and loadImgListSize 2.
                        if (!imgList.get(i).contains("http")) {
                            PosterXQImgCache1.getInstance().setImgCache(imgList.get(i));
                        } else {
                            imgListx.add(imgList.get(i));
                        }
                    }
                    loadImgListSize = imgListx.size();
                    if (imgListx.size() > 0) {
                        for (int i = 0; i < imgListx.size(); i++) {
                            String aa = "" + imgListx.get(i);
                            if (aa.length() > 10) {
                                aa = aa.substring(aa.length() - 10, aa.length());
                                // item -2 tells ImgSave to save each remote image and share the
                                // whole cache once the last one arrives.
                                Glide.with(this).load(imgListx.get(i)).into(new ImgSave(aa, -2));
                            }
                        }
                    } else {
                        // With no remote image there is nothing to wait for, so the cached local
                        // paths are shared at once.
                        pb.setVisibility(View.GONE);
                        List<String> imgList = PosterXQImgCache1.getInstance().getImgCache();
                        if (imgList != null && imgList.size() > 0) {
                            Uri[] uris = new Uri[imgList.size()];
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                for (int i = 0; i < imgList.size(); i++) {
                                    File file = new File(imgList.get(i));
                                    Uri uri = Uri.fromFile(file);
                                    uris[i] = uri;
                                }
                            } else {
                                for (int i = 0; i < imgList.size(); i++) {
                                    File file = new File(imgList.get(i));
                                    Uri uri = Uri.fromFile(file);
                                    uris[i] = uri;
                                }
                            }
                            // Shares every cached file together with the joined text.
                            Navigator.sharePicOtherApp1(DgSendActivity.this, "多文件分享", getCopy() + "", uris);
                            pb.setVisibility(View.GONE);
                        } else {
                            pb.setVisibility(View.GONE);
                            showToastFail("图片保存失败");
                        }
                    }
                }
                break;
        }
    }


    /**
     * Also hides the progress bar, so every failure path ends the busy state.
     */
    private void showToastFail(String msg) {
        pb.setVisibility(View.GONE);
        Utils.showToast(this, msg + "");
    }

    /**
     * Clears the merged-image cache, saves shareBitmap on a background thread, and 900 ms later
     * shares the first path the cache then holds together with the joined text, or shows the
     * failure toast if the cache is empty.
     */
    private void doShare() {
        PosterXQImgCache.getInstance().removeImgCache();
        // 子线程存储
        Thread thread = new Thread(new Runnable() {
            public void run() {
                ImgFileUtils.saveBitmap(DgSendActivity.this, shareBitmap, System.currentTimeMillis() + "");
            }
        });
        // The save runs off the main thread while the delayed task below runs on the main thread,
        // so the delay is what gives the save time to finish.
        thread.start();
        // 分享图片给好友,延迟加载数据
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                List<String> imgList = PosterXQImgCache.getInstance().getImgCache();
                if (imgList != null && imgList.size() > 0) {
                    Uri[] uris = new Uri[imgList.size()];
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // From Android N on, a content URI built by Navigator is used; before
                        // that, a plain file URI.
                        uris[0] = Navigator.getImageContentUri(DgSendActivity.this, new File(imgList.get(0)));
                    } else {
                        uris[0] = Uri.fromFile(new File(imgList.get(0)));
                    }
                    Navigator.sharePicOtherApp(DgSendActivity.this, "分享", getCopy() + "", uris[0]);
                    pb.setVisibility(View.GONE);
                } else {
                    pb.setVisibility(View.GONE);
                    showToastFail("图片保存失败");
                }
            }
        }, 900);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // CHOOSE_REQUEST carries the picture selector's result. The chosen images are
            // appended to the grid list.
            case PictureConfig.CHOOSE_REQUEST:
                // 图片选择回调

                Log.e(TAG, "选择图片回调");
                if (data != null) {
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    ArrayList<String> picPath = new ArrayList<>();
                    for (LocalMedia media : selectList) {
                        Log.i("DgSendActivity", "是否压缩:" + media.isCompressed());
                        Log.i("DgSendActivity", "压缩:" + media.getCompressPath());
                        Log.i("DgSendActivity", "原图:" + media.getPath());
                        Log.i("DgSendActivity", "是否裁剪:" + media.isCut());
                        Log.i("DgSendActivity", "裁剪:" + media.getCutPath());
                        Log.i("DgSendActivity", "是否开启原图:" + media.isOriginal());
                        Log.i("DgSendActivity", "原图路径:" + media.getOriginalPath());
                        Log.i("DgSendActivity", "Android Q 特有Path:" + media.getSandboxPath());
                        Log.i("DgSendActivity", "宽高: " + media.getWidth() + "x" + media.getHeight());
                        Log.i("DgSendActivity", "Size: " + media.getSize());
                        // From Android Q on, the sandbox path is used instead of the original
                        // path.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            // 针对Android 10适配说明
                            picPath.add(media.getSandboxPath());
                        } else{
                            picPath.add(media.getPath());
                        }
                    }
                    // Appended to the grid list only, so the download button does not save these
                    // picked images.
                    imgList.addAll(picPath);
                    photoAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * Glide target whose item sets the mode: -2 is the multi-file share, -1 is download, and 0..3
     * is a grid index for the merge.
     */
    private class ImgSave extends SimpleTarget<Drawable> {
        String pic;
        int item;

        public ImgSave(String pic, int item) {
            this.pic = pic;
            this.item = item;
        }

        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {
            super.onLoadFailed(errorDrawable);
            // Negative items give one toast per batch through canShowFail; merge loads give a
            // toast on every failure.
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
        public void onResourceReady(final Drawable resource, Transition<? super Drawable> transition) {
            Bitmap bilL = GlideUtils.drawableToBitmap(resource);
            // Counts each saved image; the one that brings downNum to loadImgListSize schedules
            // the share, e.g. with 3 remote images the third success triggers it.
            if (item == -2) {
                //加载所有，分享到微信
                downNum += 1;
                ImgFileUtils.saveBitmap(DgSendActivity.this, bilL, pic + "");
                if (downNum == loadImgListSize) {
                    // Waits 900 ms before reading the multi-file cache, then builds one URI per
                    // cached path in the same way as the direct share.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            pb.setVisibility(View.GONE);
                            List<String> imgList = PosterXQImgCache1.getInstance().getImgCache();
                            if (imgList != null && imgList.size() > 0) {
                                Uri[] uris = new Uri[imgList.size()];
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    for (int i = 0; i < imgList.size(); i++) {
                                        uris[i] = Navigator.getImageContentUri(DgSendActivity.this, new File(imgList.get(i)));
                                    }
                                } else {
                                    for (int i = 0; i < imgList.size(); i++) {
                                        uris[i] = Uri.fromFile(new File(imgList.get(i)));
                                    }
                                }
                                Navigator.sharePicOtherApp1(DgSendActivity.this, "多文件分享", getCopy() + "", uris);
                                pb.setVisibility(View.GONE);
                            } else {
                                pb.setVisibility(View.GONE);
                                showToastFail("图片保存失败");
                            }
                        }
                    }, 900);
                }
            } else if (item < 0) {
                // The toast appears when the last image of the batch arrives, while each image is
                // still saved on its own arrival.
                downNum += 1;
                if (downNum == loadImgListSize) {
                    Utils.showToast(DgSendActivity.this, "保存成功");
                    pb.setVisibility(View.GONE);
                }
                PosterXQImgCache.getInstance().removeImgCache();
                ImgFileUtils.saveBitmap(DgSendActivity.this, bilL, pic + "");
            } else {
                // A null bitmap is not stored, so a merge that waits for that key never completes.
                if (isPyq) {
                    if (bilL != null) {
                        bitmapMaps.put(item, bilL);
                    }
                    // A single image is shared as it is, with no merging.
                    if (imgSize == 1) {
                        shareBitmap = bilL;
                        if (shareBitmap == null) {
                            showToastFail("图片分享失败");
                            return;
                        } else {
                            doShare();
                        }
                    } else if (imgSize == 2) {
                        // Only the load that completes the key set builds the merge, e.g. with
                        // three images arriving as 2, 0, 1, the arrival of 1 triggers it.
                        if (bitmapMaps.containsKey(0) && bitmapMaps.containsKey(1)) {
                            shareBitmap = ShareUtils.add2Bitmap(
                                    ShareUtils.getbitmap(bitmapMaps.get(0), DgSendActivity.this),
                                    ShareUtils.getbitmap(bitmapMaps.get(1), DgSendActivity.this));
                            if (shareBitmap == null) {
                                showToastFail("图片分享失败");
                                return;
                            } else {
                                doShare();
                            }
                        }
                    } else if (imgSize == 3) {
                        if (bitmapMaps.containsKey(0) && bitmapMaps.containsKey(1) && bitmapMaps.containsKey(2)) {
                            shareBitmap = ShareUtils.add3Bitmap(
                                    ShareUtils.getbitmap(bitmapMaps.get(0), DgSendActivity.this),
                                    ShareUtils.getbitmap(bitmapMaps.get(1), DgSendActivity.this),
                                    ShareUtils.getbitmap(bitmapMaps.get(2), DgSendActivity.this));
                            if (shareBitmap == null) {
                                showToastFail("图片分享失败");
                                return;
                            } else {
                                doShare();
                            }
                        }
                    } else if (imgSize == 4) {
                        if (bitmapMaps.containsKey(0) && bitmapMaps.containsKey(1) && bitmapMaps.containsKey(2) && bitmapMaps.containsKey(3)) {
                            shareBitmap = ShareUtils.addBitmap(
                                    ShareUtils.getbitmap(bitmapMaps.get(0), DgSendActivity.this),
                                    ShareUtils.getbitmap(bitmapMaps.get(1), DgSendActivity.this),
                                    ShareUtils.getbitmap(bitmapMaps.get(2), DgSendActivity.this),
                                    ShareUtils.getbitmap(bitmapMaps.get(3), DgSendActivity.this));
                            if (shareBitmap == null) {
                                showToastFail("图片分享失败");
                                return;
                            } else {
                                doShare();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 请求权限
     *
     * @param permissions 请求的权限
     * @param requestCode 请求权限的请求码
     */
    public void requestPermission(String[] permissions, int requestCode) {
        // Asks only for the permissions that getDeniedPermissions returns.
        if (!checkPermissions(permissions)) {
            List<String> needRequestPermission = getDeniedPermissions(permissions);
            ActivityCompat.requestPermissions(this, needRequestPermission.toArray(new String[needRequestPermission.size()]), requestCode);
        }
    }

    /**
     * 检测所有的权限是否都已授权
     * 版本Android 6.0之前默认为授权过
     */
    public boolean checkPermissions(String[] permissions) {
        // Before Android M, permissions are granted at install time, so it reports true.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        // Returns false at the first permission not granted, so true means every one was granted.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 获取权限集中需要申请权限的列表
     */
    private List<String> getDeniedPermissions(String[] permissions) {
        List<String> needRequestPermissionList = new ArrayList<>();
        for (String permission : permissions) {
            // Adds a permission if it is not granted or if a rationale should be shown for it.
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
        // Removes the receiver registered in onCreate so it does not outlive the activity.
        if (broadcastReceiver != null) {
            BroadcastManager.getInstance(this).
                    unregisterReceiver(broadcastReceiver, "com.luck.picture.lib.action.delete_preview_position");
        }
    }
}

/*
 * Shows a full-screen image over an activity's window as a one-time guide, through a single shared
 * instance. initGuide drops any pending show request and any overlay still attached, builds a
 * fresh ImageView for the drawable, and asks the main-looper handler to attach it one second
 * later, provided the activity is not finishing by then. Tapping the image detaches it, clears the
 * first-run flag so later initGuide calls return at once, and releases the stored view, window
 * manager and activity. setFirst(true) allows the guide to be shown again.
 */
package fr.peldezo.peldezo.genuine.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.luck.picture.lib.tools.ScreenUtils;

import fr.peldezo.peldezo.R;

/**
 * 引导帮助类
 */
public class GuideUtil {

    private static GuideUtil instance;



    private WindowManager windowManager;
    private ImageView imgView;
    private boolean isFirst = true;
    private Context context;


    private GuideUtil(){

    }


    public static GuideUtil getInstance(){

        // The lock is taken on every call, so two threads cannot both see null and each create an
        // instance.
        synchronized (GuideUtil.class){
            if(instance == null){
                instance = new GuideUtil();
            }
        }


        return instance;
    }


    public void initGuide(Activity context,int drawabeId){


        // Once the guide has been dismissed, later calls do nothing until setFirst(true) is
        // called.
        if(!isFirst){
            return;
        }

        // Cancels a show request left by an earlier call, so only the request posted below can
        // attach imgView.
        handler.removeMessages(1);
        // A non-null parent means the previous overlay is still attached, so it is detached before
        // imgView is replaced.
        if(imgView != null && imgView.getParent() != null){
            windowManager.removeView(imgView);
        }
        this.context = context;

        windowManager = context.getWindowManager();
        imgView = new ImageView(context);
        imgView.setLayoutParams(new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT));
        imgView.setScaleType(ImageView.ScaleType.FIT_XY);
        imgView.setImageResource(drawabeId);

        // Message 1 is the only message handleMessage acts on, and it runs 1000 ms later on the
        // main thread.
        handler.sendEmptyMessageDelayed(1,1000);


        imgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                windowManager.removeView(imgView);
                isFirst=false;
                imgView = null;
                windowManager = null;
                GuideUtil.this.context = null;
            }
        });



    }



    private Handler handler = new Handler(Looper.getMainLooper()){
        public void handleMessage(android.os.Message msg) {
            // The stored context is cast back to Activity. If that activity is finishing, the
            // overlay is never added.
            if(msg.what == 1 && !((Activity) context).isFinishing()){
                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                params.type = WindowManager.LayoutParams.TYPE_APPLICATION;
                params.format = PixelFormat.RGBA_8888;

                params.gravity = Gravity.LEFT|Gravity.TOP;
                // The window is sized to the full screen in pixels rather than to MATCH_PARENT,
                // with its origin at the top-left.
                params.width = ScreenUtils.getScreenWidth(context);
                params.height = ScreenUtils.getScreenHeight(context);
                params.windowAnimations = R.style.PictureThemeDialogWindowStyle;
                windowManager.addView(imgView, params);
            }
        };
    };


    public boolean isFirst() {
        return isFirst;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }
}

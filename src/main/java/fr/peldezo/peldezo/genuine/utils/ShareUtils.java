/*
 * Shares web pages to WeChat chats or Moments through the WeChat OpenSDK, and also tiles or scales
 * bitmaps. Both share methods first pick an app ID from BuildUtils.isBeta(). They then create and
 * register an IWXAPI in a static field that the two methods share. buildReq wraps the URL, title
 * and description with a size-capped thumbnail, and the caller sets the scene and sends. The
 * bitmap helpers draw two to four images onto a white canvas and recycle their inputs, while
 * getbitmap scales an image to half the display width.
 */
package fr.peldezo.peldezo.genuine.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.widget.Button;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import fr.peldezo.peldezo.R;

/**
 * 微信分享 -- 网页分享
 */


public class ShareUtils {

    public static final String APP_ID_BETA = "YOUR_WECHAT_APP_ID_BETA";
    public static final String APP_ID_PROD = "YOUR_WECHAT_APP_ID_PROD";
    /**
     * Both share methods use this field, and each call replaces it with a newly created and
     * registered instance, so it holds whichever app ID the last share used.
     */
    private static IWXAPI mApi;
    Context context;

    public ShareUtils(Context context, String appkey, Button btn_share) {
        this.context = context;
    }

    public void setPath(String path) {
    }

    public void setUri(Uri[] uris) {
    }

    /**
     * Sends to a single chat. Flag 0 makes buildReq use the smaller 150 by 150 thumbnail area, and
     * the scene is set here because buildReq never sets it.
     */
    public static void shareweixin(String webpageUrl, String title, String description, Bitmap thumb, Context context) {
        // The app ID is chosen again on every call, and registration is repeated each time rather
        // than done once.
        if (BuildUtils.isBeta()) {
             mApi = WXAPIFactory.createWXAPI(context, APP_ID_BETA, true);
             mApi.registerApp(APP_ID_BETA);
        } else {
             mApi = WXAPIFactory.createWXAPI(context, APP_ID_PROD, true);
             mApi.registerApp(APP_ID_PROD);
        }
        SendMessageToWX.Req req = buildReq(webpageUrl, title, description, thumb, 0, context);
        req.scene = SendMessageToWX.Req.WXSceneSession;
        if (mApi != null) {

            mApi.sendReq(req);
        }
    }

    /**
     * Posts to Moments. Any non-zero flag selects buildReq's 300 by 300 thumbnail area, and
     * WXSceneTimeline is set after the request is built.
     */
    public static void shareweipyq(String webpageUrl, String title, String description, Bitmap thumb, Context context) {
        if (BuildUtils.isBeta()) {
             mApi = WXAPIFactory.createWXAPI(context, APP_ID_BETA, true);
             mApi.registerApp(APP_ID_BETA);
        } else {
             mApi = WXAPIFactory.createWXAPI(context, APP_ID_PROD, true);
             mApi.registerApp(APP_ID_PROD);
        }
        
        SendMessageToWX.Req req = buildReq(webpageUrl, title, description, thumb,1, context);
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        if (mApi != null) {

            mApi.sendReq(req);
        }
    }

    /**
     * 将两张图片拼接成一张图
     */
    public static Bitmap add2Bitmap(Bitmap first, Bitmap second) {
        // Places second to the right of first on a white canvas. For example, 100x50 and 80x70
        // give a 180x70 result, with second drawn at x=100 and white below first's 50 rows.
        int width = first.getWidth() + second.getWidth();
        int height = Math.max(first.getHeight(), second.getHeight());
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.parseColor("#ffffff"));
        canvas.drawBitmap(first, 0, 0, null);
        canvas.drawBitmap(second, first.getWidth(), 0, null);
        // Both inputs are recycled once drawn, so callers must not use them after this returns;
        // only the new result bitmap stays usable.
        if (!first.isRecycled()) {
            first.recycle();
            System.gc();
        }
        if (!second.isRecycled()) {
            second.recycle();
            System.gc();
        }
        return result;
    }

    /**
     * 将三张图片拼接成一张图
     */
    public static Bitmap add3Bitmap(Bitmap first, Bitmap second, Bitmap third) {
        // Puts first top-left, second to its right and third below first. The height is the taller
        // of the left stack and second, and the width counts only first and second.
        int height = Math.max(first.getHeight() + third.getHeight(), second.getHeight());
        int width = first.getWidth() + second.getWidth();
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.parseColor("#ffffff"));
        canvas.drawBitmap(first, 0, 0, null);
        canvas.drawBitmap(second, first.getWidth(), 0, null);
        canvas.drawBitmap(third, 0, first.getHeight(), null);
        if (!first.isRecycled()) {
            first.recycle();
            System.gc();
        }
        if (!second.isRecycled()) {
            second.recycle();
            System.gc();
        }
        if (!third.isRecycled()) {
            third.recycle();
            System.gc();
        }
        return result;
    }

    /**
     * 将四张图片拼接成一张图
     */
    public static Bitmap addBitmap(Bitmap first, Bitmap second, Bitmap third, Bitmap fourth) {

        // Builds a 2x2 grid with first and third on the left, second and fourth on the right, and
        // the taller column as the height. For example, left heights 50+60 and right heights 70+30
        // give 110.
        int height = Math.max(first.getHeight() + third.getHeight(), second.getHeight()
                + fourth.getHeight());
        // The width is twice first's width and the right column starts at x = first.getWidth(), so
        // the right-hand images are expected to be no wider than first.
        int width = first.getWidth() * 2;

        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.parseColor("#ffffff"));
        canvas.drawBitmap(first, 0, 0, null);
        canvas.drawBitmap(second, first.getWidth(), 0, null);
        canvas.drawBitmap(third, 0, first.getHeight(), null);
        // fourth starts below second, not below first, so the two columns stack independently.
        canvas.drawBitmap(fourth, first.getWidth(), second.getHeight(), null);
        if (!first.isRecycled()) {
            first.recycle();
            System.gc();
        }
        if (!second.isRecycled()) {
            second.recycle();
            System.gc();
        }
        if (!third.isRecycled()) {
            third.recycle();
            System.gc();
        }
        if (!fourth.isRecycled()) {
            fourth.recycle();
            System.gc();
        }
        return result;
    }

    public static Bitmap getbitmap(Bitmap bitmap, Activity context) {

        // The target width is half the display width in pixels. For example, a 1080-pixel display
        // gives 540, and a 1080-wide bitmap then gets a scale of 0.5.
        float scale = context.getWindowManager().getDefaultDisplay().getWidth() / 2F;

        Matrix matrix = new Matrix();
        scale = scale / bitmap.getWidth();
        // The same factor on both axes keeps the aspect ratio, so a 1080x720 bitmap becomes
        // 540x360.
        matrix.postScale(scale, scale); //长和宽放大缩小的比例
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // The whole source is scaled into the returned bitmap, and the source is not recycled
        // here.
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        return bitmap;
    }

    /**
     * flag 为 0 时对应 {@link SendMessageToWX.Req#WXSceneSession}（聊天界面）
     */
    private static SendMessageToWX.Req buildReq(String webpageUrl, String title, String description, Bitmap bmpThumb, int flag, Context context) {
        // The two branches differ only in the thumbnail area limit: 150*150 for flag 0 and 300*300
        // for any other flag.
        if (flag == 0) {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = webpageUrl;
            webpage.extInfo = title;
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = title;
            msg.description = description;
            int THUMB_SIZE;
            if (bmpThumb != null) {
                int w = bmpThumb.getWidth();
                int h = bmpThumb.getHeight();
                THUMB_SIZE = 150 * 150;
                // Halves both sides until the area fits. For example, 600x400 (240000) becomes
                // 300x200 (60000) and then 150x100 (15000), which is under 22500, so the thumbnail
                // is 150x100.
                while (true) {
                    if (w * h > THUMB_SIZE) {
                        w /= 2;
                        h /= 2;
                    } else {
                        break;
                    }
                }
                // An ARGB_8888 copy is scaled, so the caller's bitmap keeps its size and is never
                // handed to bmpToByteArray.
                Bitmap thumb = Bitmap.createScaledBitmap(bmpThumb.copy(Bitmap.Config.ARGB_8888, false), w, h, true);
                msg.thumbData = BitmapUtils.bmpToByteArray(thumb, true);
            } else {
                // With no thumbnail supplied, the app's launcher icon is decoded and used instead.
                msg.thumbData = BitmapUtils.bmpToByteArray(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher), true);
            }

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction();
            req.message = msg;
            return req;
        } else {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = webpageUrl;
            webpage.extInfo = title;
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = title;
            msg.description = description;
            int THUMB_SIZE;
            if (bmpThumb != null) {
                int w = bmpThumb.getWidth();
                int h = bmpThumb.getHeight();
                THUMB_SIZE = 300 * 300;
                // With this larger limit, 600x400 stops after one halving, at 300x200, because
                // 60000 is under 90000.
                while (true) {
                    if (w * h > THUMB_SIZE) {
                        w /= 2;
                        h /= 2;
                    } else {
                        break;
                    }
                }
                Bitmap thumb = Bitmap.createScaledBitmap(bmpThumb.copy(Bitmap.Config.ARGB_8888, false), w, h, true);
                msg.thumbData = BitmapUtils.bmpToByteArray(thumb, true);
            } else {
                msg.thumbData = BitmapUtils.bmpToByteArray(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher), true);
            }

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction();
            req.message = msg;
            return req;
        }
    }


    private static String buildTransaction() {
        // The value is unique only to the millisecond, so two requests built in the same
        // millisecond get the same transaction string.
        return "share" + System.currentTimeMillis();
    }
}

package fr.peldezo.peldezo.genuine.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import javax.inject.Inject;
import javax.inject.Singleton;

import fr.peldezo.peldezo.R;

/**
 * The app's WeChat link: registers the app with WeChat (init), shares web pages to a chat or to
 * Moments, asks WeChat for a login code and hands WeChat's answers to the WXEntryActivity.
 */
@Singleton
public class WeiXinShareManager {

    private static final int THUMB_FRIEND_AREA = 150 * 150;
    private static final int THUMB_TIMELINE_AREA = 300 * 300;

    private final Context mContext;
    private IWXAPI mApi;
    /** What is shared (0 goods post, 1 other) and its id: they name the share transaction. */
    private int mType;
    private int mClickId;

    @Inject
    public WeiXinShareManager(Context context) {
        mContext = context;
    }

    /**
     * Creates the WeChat API with the app id of this build and registers the app.
     */
    public void init() {
        String appId = BuildUtils.isBeta() ? ShareUtils.APP_ID_BETA : ShareUtils.APP_ID_PROD;
        mApi = WXAPIFactory.createWXAPI(mContext, appId, true);
        mApi.registerApp(appId);
    }

    public void setType(int type, int clickId) {
        mType = type;
        mClickId = clickId;
    }

    /**
     * Shares a web page (link, title, description, thumbnail) to a WeChat chat.
     */
    public void shareToFriend(String link, String title, String description, Bitmap thumb,
                              boolean isFrance, boolean fromDetailPage, boolean isBaicai) {
        send(link, title, description, thumb, THUMB_FRIEND_AREA, SendMessageToWX.Req.WXSceneSession);
    }

    /**
     * Shares a web page to WeChat Moments.
     */
    public void shareToTimeline(String link, String title, String description, Bitmap thumb,
                                boolean isFrance, boolean fromDetailPage) {
        send(link, title, description, thumb, THUMB_TIMELINE_AREA, SendMessageToWX.Req.WXSceneTimeline);
    }

    /**
     * Asks WeChat for an authorisation code; the answer reaches WXEntryActivity.onResp.
     */
    public void loginWithWeixin() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "login_" + System.currentTimeMillis();
        mApi.sendReq(req);
    }

    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        if (mApi == null) {
            init();
        }
        return mApi.handleIntent(intent, handler);
    }

    private void send(String link, String title, String description, Bitmap thumb, int maxThumbArea, int scene) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = link;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        Bitmap source = thumb != null ? thumb
                : BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_launcher);
        if (source != null) {
            int w = source.getWidth();
            int h = source.getHeight();
            while (w * h > maxThumbArea) {
                w /= 2;
                h /= 2;
            }
            msg.thumbData = BitmapUtils.bmpToByteArray(
                    Bitmap.createScaledBitmap(source, Math.max(w, 1), Math.max(h, 1), true), false);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "share_" + mType + "_" + mClickId + "_" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        mApi.sendReq(req);
    }
}

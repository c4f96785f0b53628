/*
 * Receives callbacks from the igexin push SDK and turns them into logging, stored state, analytics
 * and navigation. Most callbacks only write to Logcat, while the client id is saved to private
 * shared preferences. Command results are dispatched by their action value to typed handlers that
 * translate the result code into a log label. A tapped notification is first logged to Firebase
 * through EventLogger, and then its payload string decides what happens next. In the background
 * the home screen is launched and the payload handed to Utils.setContent; in the foreground, after
 * a three-second delay, a keyword in the payload picks a detail screen to open or a page-switch
 * event to post on EventBus.
 */
package fr.peldezo.peldezo.service.notification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.BindAliasCmdMessage;
import com.igexin.sdk.message.FeedbackCmdMessage;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.igexin.sdk.message.SetTagCmdMessage;
import com.igexin.sdk.message.UnBindAliasCmdMessage;

import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.activity.HomeActivity;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.feature.article.details.ArticleDetailActivity;
import fr.peldezo.peldezo.genuine.feature.channel.InfoChannelDetailActivity;
import fr.peldezo.peldezo.genuine.feature.constants.RefreshMsgEvent;
import fr.peldezo.peldezo.genuine.feature.coupon.CouponDetailActivity;
import fr.peldezo.peldezo.genuine.feature.info.baicai.InfoBaicaiDetailActivity;
import fr.peldezo.peldezo.genuine.feature.info.detailsnew.InfoDetailNewActivity;
import fr.peldezo.peldezo.genuine.feature.info.detailsnew.InfoProductDetail;
import fr.peldezo.peldezo.genuine.feature.menew.amazon.AmazonShoppingCenterActivity;
import fr.peldezo.peldezo.genuine.feature.message.MessageTabActivity;
import fr.peldezo.peldezo.genuine.feature.resale.ResaleDetailActivity;
import fr.peldezo.peldezo.genuine.feature.topic.TopicDetailActivity;
import fr.peldezo.peldezo.genuine.feature.treasure.detail.TreasureDetailActivity;
import fr.peldezo.peldezo.util.Utils;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.functions.Action1;

public class YFQIntentService extends GTIntentService {

    /**
     * Normally filled by YFQIntentService_MembersInjector; onNotificationMessageClicked creates
     * one itself if the field is still null when a tap arrives.
     */
    @Inject
    protected EventLogger mEventLogger;

    @Override
    public void onReceiveServicePid(Context context, int pid) {
        Log.e(TAG, "onReceiveServicePid -> " + pid);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        // Transmitted messages delivered here are only logged; payload routing happens solely in
        // onNotificationMessageClicked.
        Log.e(TAG, "onReceiveMessageData");
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Log.e(TAG, "onReceiveClientId -> " + "clientid = " + clientid);
        // Stores the id under key getui_client_id in the private getui_client preferences file,
        // replacing any earlier value; apply writes asynchronously, so this callback does not wait
        // on disk.
        getSharedPreferences("getui_client", MODE_PRIVATE).edit().putString("getui_client_id", clientid).apply();
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        Log.e(TAG, "onReceiveOnlineState -> " + (online ? "online" : "offline"));
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        Log.e(TAG, "onReceiveCommandResult -> " + cmdMessage);

        // Each recognised action value is cast to the matching command message subclass and handed
        // to its handler; any other value ends after the log line above.
        int action = cmdMessage.getAction();

        if (action == 10009) {
            setTagResult((SetTagCmdMessage) cmdMessage);
        } else if (action == 10010) {
            bindAliasResult((BindAliasCmdMessage) cmdMessage);
        } else if (action == 10011) {
            unbindAliasResult((UnBindAliasCmdMessage) cmdMessage);
        } else if ((action == 10006)) {
            feedbackResult((FeedbackCmdMessage) cmdMessage);
        }
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        // An arrived notification is only logged here; no analytics or navigation happens until it
        // is clicked.
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();

        // title 表示通知标题，content 表示通知内容
        String title = msg.getTitle();
        String content = msg.getContent();

        Log.e(TAG, "onNotificationMessageArrived -> "
                + "appid = " + appid
                + "\ntaskid = " + taskid
                + "\nmessageid = " + messageid
                + "\npkg = " + pkg
                + "\ncid = " + cid
                + "\ntitle = " + title
                + "\ncontent = " + content);
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();

        // title 表示通知标题，content 表示通知内容
        String title = msg.getTitle();
        String notificationContent = msg.getContent();

        Log.e(TAG, "onNotificationMessageClicked -> "
                + "appid = " + appid
                + "\ntaskid = " + taskid
                + "\nmessageid = " + messageid
                + "\npkg = " + pkg
                + "\ncid = " + cid
                + "\ntitle = " + title
                + "\ncontent = " + notificationContent);

        // The event carries only the title, under key text; prefixing an empty string turns a null
        // title into the text null rather than storing a null value.
        Bundle bundle = new Bundle();
        bundle.putString("text", "" + title);
        // Fallback for when injection has not set the field, using this service as the logger's
        // context.
        if (mEventLogger == null) {
            mEventLogger = new EventLogger(this);
        }
        // The analytics event is sent before any routing, so every tap is recorded even when the
        // payload later matches no branch.
        mEventLogger.logFirebase("Tap Android Notification", bundle);

        // 透传字段
        final String content = new String(msg.getPayload());

        // The payload decoded above uses the platform default charset and is final so the delayed
        // callback can read it; in the background the launcher entry of HomeActivity is started in
        // a new task so the user is brought into the app.
        if (Utils.isBackground(context)) {
            Intent intent = new Intent(context, HomeActivity.class);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.setAction(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            context.startActivity(intent);
        }

        // The background check is made a second time here; the background branch only passes the
        // payload to Utils.setContent, while the foreground branch routes it after a three-second
        // RxJava timer whose subscription is not kept.
        if (!Utils.isBackground(context)) {
            // 延迟 3 秒后根据透传内容跳转到对应页面
            Observable.timer(3, TimeUnit.SECONDS)
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            // Branches are tested top to bottom with case-sensitive contains, and
                            // the first match wins; for example treasureArticleId:5 contains
                            // neither articleId nor treasureId, so it reaches its own branch.
                            if (!TextUtils.isEmpty(content)) {
                                Log.e(TAG, "Content = " + content);
                                Intent intent;
                                if (content.contains("infoId") && content.contains(":")) {
                                    // The id is the text between the first and any second colon:
                                    // infoId:123 splits into infoId and 123, giving id 123; text
                                    // that is not an integer makes parseInt throw inside this
                                    // callback.
                                    int id = Integer.parseInt(content.split(":")[1]);
                                    intent = InfoDetailNewActivity.getCallingIntent(getBaseContext(), id, "推送-普通折扣详情", 0, null);
                                    // NEW_TASK is needed because every screen here is started from
                                    // the application context rather than from an activity.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    getApplication().startActivity(intent);
                                } else if (content.contains("aiDealChannel")) {
                                    // The channel screen opens only when shouldUseRealPosition
                                    // returns true; otherwise this payload does nothing.
                                    if (PeldezoApplication.getInstance().shouldUseRealPosition()) {
                                        intent = InfoChannelDetailActivity.getCallingIntent(getBaseContext(), -1, -1, "push", null, 0);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        getApplication().startActivity(intent);
                                    }

                                } else if (content.contains("articleId") && content.contains(":")) {
                                    int id = Integer.parseInt(content.split(":")[1]);
                                    intent = ArticleDetailActivity.getCallingIntent(getBaseContext(), id, "攻略", null);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    getApplication().startActivity(intent);
                                } else if (content.contains("treasureId") && content.contains(":")) {
                                    int id = Integer.parseInt(content.split(":")[1]);
                                    intent = TreasureDetailActivity.getCallingIntent(getBaseContext(), id, "社区好物列表", null);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    getApplication().startActivity(intent);
                                } else if (content.contains("treasureArticleId") && content.contains(":")) {
                                    int id = Integer.parseInt(content.split(":")[1]);
                                    intent = TreasureDetailActivity.getCallingIntent(getBaseContext(), id, "社区好物列表", null);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    getApplication().startActivity(intent);
                                } else if (content.contains("infoType7") && content.contains(":")) {
                                    int id = Integer.parseInt(content.split(":")[1]);
                                    intent = InfoBaicaiDetailActivity.getCallingIntent(getBaseContext(), null, id, "主题折扣详情", 0, null);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    getApplication().startActivity(intent);
                                } else if (content.contains("treasureTopic") && content.contains(":")) {
                                    int id = Integer.parseInt(content.split(":")[1]);
                                    intent = TopicDetailActivity.getCallingIntent(getBaseContext(), id, "话题");
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    getApplication().startActivity(intent);
                                } else if (content.contains("replyTo")) {
                                    intent = MessageTabActivity.getCallingIntent(getBaseContext());
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    getApplication().startActivity(intent);
                                } else if (content.contains("generalDiscovery")) {
                                    // Page-level payloads open no activity; they post a
                                    // RefreshFragmentJumpPage event with a page key, which has an
                                    // effect only if something is subscribed on the default
                                    // EventBus.
                                    EventBus.getDefault().post(new RefreshMsgEvent.RefreshFragmentJumpPage("generalDiscovery"));
                                } else if (content.contains("generalInfo")) {
                                    EventBus.getDefault().post(new RefreshMsgEvent.RefreshFragmentJumpPage("generalInfo"));
                                } else if (content.contains("amzInfos")) {
                                    // Every payload containing amzInfos lands here; those that
                                    // also contain amzInfosId and a colon open the product detail
                                    // for that id, and all others open the shopping centre list.
                                    if (content.contains("amzInfosId") && content.contains(":")) {
                                        int id = Integer.parseInt(content.split(":")[1]);
                                        intent = InfoProductDetail.getCallingIntent(getBaseContext(), id, "推送-amz单品详情", 1, null);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        getApplication().startActivity(intent);
                                    } else {
                                        intent = AmazonShoppingCenterActivity.getCallingIntent(getBaseContext(), "推送-亚马逊专区列表");
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        getApplication().startActivity(intent);
                                    }
                                } else if (content.contains("couponId")) {
                                    // A couponId payload without a colon passes the outer test but
                                    // opens nothing.
                                    if (content.contains("couponId") && content.contains(":")) {
                                        int id = Integer.parseInt(content.split(":")[1]);
                                        intent = CouponDetailActivity.getCallingIntent(getBaseContext(), "推送-好劵详情", id, 1);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        getApplication().startActivity(intent);
                                    }
                                } else if (content.contains("secondhandId")) {
                                    // As with coupons, a secondhandId payload without a colon
                                    // opens nothing.
                                    if (content.contains("secondhandId") && content.contains(":")) {
                                        int id = Integer.parseInt(content.split(":")[1]);
                                        intent = ResaleDetailActivity.getCallingIntent(getBaseContext(), id, "push", null);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        getApplication().startActivity(intent);
                                    }
                                } else if (content.contains("generalSecondhand")) {
                                    EventBus.getDefault().post(new RefreshMsgEvent.RefreshFragmentJumpPage("generalSecondhand"));
                                } else if (content.contains("couponList")) {
                                    // The couponList keyword is posted with the page key
                                    // generalCoupon, not couponList.
                                    EventBus.getDefault().post(new RefreshMsgEvent.RefreshFragmentJumpPage("generalCoupon"));
                                }
                            } else {
                                // An empty payload only produces this log line.
                                Log.e(TAG, "Content = ");
                            }
                        }
                    });
        } else {
            Utils.setContent(getBaseContext(), content);
        }
    }

    /**
     * Turns the set-tag result code into a log label: for example, code 20003 logs
     * add_tag_error_repeat, and a value with no case, such as 20007, falls to the default text. A
     * code string that is not an integer makes parseInt throw.
     */
    private void setTagResult(SetTagCmdMessage setTagCmdMsg) {
        String sn = setTagCmdMsg.getSn();
        String code = setTagCmdMsg.getCode();

        String text;
        switch (Integer.parseInt(code)) {
            case 0:
                text = "add_tag_success";
                break;

            case 20001:
                text = "add_tag_error_count";
                break;

            case 20002:
                text = "add_tag_error_frequency";
                break;

            case 20003:
                text = "add_tag_error_repeat";
                break;

            case 20004:
                text = "add_tag_error_unbind";
                break;

            case 20005:
                text = "add_tag_unknown_exception";
                break;

            case 20006:
                text = "add_tag_error_null";
                break;

            case 20008:
                text = "add_tag_error_not_online";
                break;

            case 20009:
                text = "add_tag_error_black_list";
                break;
            case 20010:
                text = "add_tag_error_exceed";
                break;

            default:
                text = "error set tag result";
                break;
        }

        Log.e(TAG, "settag result sn = " + sn + ", code = " + code + ", text = " + text);
    }

    /**
     * Same pattern for alias binding, covering code 0 and 30001 through 30008; unbindAliasResult
     * below uses the identical code table with its own labels.
     */
    private void bindAliasResult(BindAliasCmdMessage bindAliasCmdMessage) {
        String sn = bindAliasCmdMessage.getSn();
        String code = bindAliasCmdMessage.getCode();

        String text;
        switch (Integer.parseInt(code)) {
            case 0:
                text = "bind alias success";
                break;
            case 30001:
                text = "bind alias error frequency";
                break;
            case 30002:
                text = "bind alias error param error";
                break;
            case 30003:
                text = "bind alias error request filter";
                break;
            case 30004:
                text = "bind alias unknown exception";
                break;
            case 30005:
                text = "bind alias error cid lost";
                break;
            case 30006:
                text = "bind alias error connect lost";
                break;
            case 30007:
                text = "bind alias error alias invalid";
                break;
            case 30008:
                text = "bind alias error sn invalid";
                break;
            default:
                text = "error bind alias result";
                break;
        }
        Log.e(TAG, "bindAlias result sn = " + sn + ", code = " + code + ", text = " + text);
    }

    /**
     * Labels unbind-alias result codes; unlike the other handlers, its default text does not say
     * error.
     */
    private void unbindAliasResult(UnBindAliasCmdMessage unBindAliasCmdMessage) {
        String sn = unBindAliasCmdMessage.getSn();
        String code = unBindAliasCmdMessage.getCode();

        String text;
        switch (Integer.parseInt(code)) {
            case 0:
                text = "unbind alias success";
                break;
            case 30001:
                text = "unbind alias error frequency";
                break;
            case 30002:
                text = "unbind alias error param error";
                break;
            case 30003:
                text = "unbind alias error request filter";
                break;
            case 30004:
                text = "unbind alias unknown exception";
                break;
            case 30005:
                text = "unbind alias error cid lost";
                break;
            case 30006:
                text = "unbind alias error connect lost";
                break;
            case 30007:
                text = "unbind alias error alias invalid";
                break;
            case 30008:
                text = "unbind alias error sn invalid";
                break;
            default:
                text = "unbind alias result";
                break;
        }
        Log.e(TAG, "unbindAlias result sn = " + sn + ", code = " + code + ", text = " + text);
    }

    /**
     * Logs each feedback field under the onReceiveCommandResult prefix, so these lines sit next to
     * the generic command entry in Logcat.
     */
    private void feedbackResult(FeedbackCmdMessage feedbackCmdMsg) {
        String appid = feedbackCmdMsg.getAppid();
        String taskid = feedbackCmdMsg.getTaskId();
        String actionid = feedbackCmdMsg.getActionId();
        String result = feedbackCmdMsg.getResult();
        long timestamp = feedbackCmdMsg.getTimeStamp();
        String cid = feedbackCmdMsg.getClientId();

        Log.e(TAG, "onReceiveCommandResult -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nactionid = " + actionid + "\nresult = " + result + "\ncid = " + cid + "\ntimestamp = " + timestamp);
    }

    /**
     * Tag for every Log.e call in this class, including those inside the delayed routing callback.
     */
    private static final String TAG = "YFQIntentService";
}

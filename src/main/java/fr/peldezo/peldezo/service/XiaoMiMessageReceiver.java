/*
 * Handles MiPush callbacks. Pass-through and arrival messages are only logged. Registration
 * results store the registration id and, on success, bind the signed-in user's account.
 * Notification clicks route the "data" extra to a screen. On a click that extra is read once and
 * used twice: HomeActivity is started at once, and a three-second timer later matches the data
 * against a chain of substring keys and opens the matching detail screen. mRegId is the only
 * state, and both registration callbacks write it.
 */
package fr.peldezo.peldezo.service;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.activity.HomeActivity;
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

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.functions.Action1;

/**
 * 1. PUSH消息处理的回调方法
 */
public class XiaoMiMessageReceiver extends PushMessageReceiver {
    private static final String TAG = "XiaoMiMessageReceiver";
    /**
     * Registration id from the last successful "register" result; it stays null until one arrives.
     */
    private String mRegId;

    /**
     * 1. 透传消息到达客户端时触发
     */
    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        // Pass-through payloads are only logged; nothing is routed or shown.
        Log.i("onReceivePassThroughMessage: =======message======%s", message.toString());
    }

    /**
     * 2. 通知栏消息点击事件，(App在后台与前台时均会触发)
     */
    @Override
    public void onNotificationMessageClicked(final Context context, MiPushMessage message) {
        Log.i("onNotificationMessageClicked: =======message======%s", message.toString());
        // The "data" extra is the routing key, usually in the form "key:id". When it is absent,
        // data is null and the timer below logs an error instead of routing.
        final String data = message.getExtra().get("data");
        // When Utils.isBackground reports true, the app is first brought up through HomeActivity
        // as if from the launcher. NEW_TASK is needed because a receiver's context is not an
        // activity.
        if (Utils.isBackground(context)) {
            Intent launcherIntent = new Intent(context, HomeActivity.class);
            launcherIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            launcherIntent.setAction(Intent.ACTION_MAIN);
            launcherIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            context.startActivity(launcherIntent);
        }
        // Routing waits three seconds so that the HomeActivity launches above and below are under
        // way before a detail screen is started over them. RxJava 1's timer emits on its
        // computation scheduler, so call runs off the main thread and uses the captured context.
        Observable.timer(3, TimeUnit.SECONDS).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                if (!TextUtils.isEmpty(data)) {
                    Log.i("data ==== %s", data);
                    // Branches test substrings in order and the first hit wins, so a new key must
                    // not contain an earlier one. The id is the text between the first and second
                    // colon: "infoId:123" splits to ["infoId","123"] and gives 123. That part must
                    // be a decimal int for parseInt to succeed.
                    if (data.contains("infoId") && data.contains(":")) {
                        int id = Integer.parseInt(data.split(":")[1]);
                        Intent intent = InfoDetailNewActivity.getCallingIntent(context, id, "推送-普通折扣详情", 0, null);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }else if (data.contains("aiDealChannel")){
                        // The channel screen opens only when the application reports
                        // shouldUseRealPosition; otherwise this click opens nothing beyond
                        // HomeActivity.
                        if (PeldezoApplication.getInstance().shouldUseRealPosition()){
                            Intent channelIntent = InfoChannelDetailActivity.getCallingIntent(context,-1,-1,"push",null,0);
                            channelIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(channelIntent);
                        }
                    }else if (data.contains("articleId") && data.contains(":")) {
                        int id = Integer.parseInt(data.split(":")[1]);
                        Intent intent = ArticleDetailActivity.getCallingIntent(context, id, "攻略", null);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    } else if (data.contains("treasureId") && data.contains(":")) {//社区网友推荐
                        int id = Integer.parseInt(data.split(":")[1]);
                        Intent intent = TreasureDetailActivity.getCallingIntent(context, id, "社区好物列表", null);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    } else if (data.contains("treasureArticleId") && data.contains(":")) {//社区网友推荐
                        int id = Integer.parseInt(data.split(":")[1]);
                        Intent intent = TreasureDetailActivity.getCallingIntent(context, id, "社区好物列表", null);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    } else if (data.contains("infoType7") && data.contains(":")) {//主题折扣详情
                        int id = Integer.parseInt(data.split(":")[1]);
                        Intent intent = InfoBaicaiDetailActivity.getCallingIntent(context, null, id, "主题折扣详情", 0, null);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    } else if (data.contains("treasureTopic") && data.contains(":")) {//话题详情
                        int id = Integer.parseInt(data.split(":")[1]);
                        Intent intent = TopicDetailActivity.getCallingIntent(context, id, "话题");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    } else if (data.contains("replyTo")) {
                        Intent intent = MessageTabActivity.getCallingIntent(context);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    } else if (data.contains("generalDiscovery")) {
                        // Tab jumps start HomeActivity and post a RefreshFragmentJumpPage naming
                        // the page; "toHw" is true here and for couponList and generalSecondhand,
                        // false only for generalInfo. A non-sticky EventBus post reaches only
                        // subscribers registered at that moment.
                        context.startActivity(new Intent(context, HomeActivity.class).putExtra("toHw", true).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        EventBus.getDefault().post(new RefreshMsgEvent.RefreshFragmentJumpPage("generalDiscovery"));
                    } else if (data.contains("generalInfo")) {
                        context.startActivity(new Intent(context, HomeActivity.class).putExtra("toHw", false).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        EventBus.getDefault().post(new RefreshMsgEvent.RefreshFragmentJumpPage("generalInfo"));
                    } else if (data.contains("amzInfos")) {
                        //电商模块：带 amzInfosId 时进入详情，否则进入亚马逊专区列表
                        if (data.contains("amzInfosId")) {
                            // amzInfosId without a colon opens nothing, because the list branch
                            // below is only for plain amzInfos.
                            if (data.contains("amzInfosId") && data.contains(":")) {
                                int id = Integer.parseInt(data.split(":")[1]);
                                Intent intent = InfoProductDetail.getCallingIntent(context, id, "推送-普通折扣详情", 1, null);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                            }
                        } else {
                            Intent intent = AmazonShoppingCenterActivity.getCallingIntent(context, "推送-亚马逊专区列表");
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }

                    } else if (data.contains("couponList")) {
                        // The data key couponList maps to the page name "generalCoupon".
                        context.startActivity(new Intent(context, HomeActivity.class).putExtra("toHw", true).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        EventBus.getDefault().post(new RefreshMsgEvent.RefreshFragmentJumpPage("generalCoupon"));
                    } else if (data.contains("generalSecondhand")) {
                        context.startActivity(new Intent(context, HomeActivity.class).putExtra("toHw", true).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        EventBus.getDefault().post(new RefreshMsgEvent.RefreshFragmentJumpPage("generalSecondhand"));
                    } else if (data.contains("secondhandId")) {
                        // As with amzInfosId, secondhandId without a colon opens nothing.
                        if (data.contains("secondhandId") && data.contains(":")) {
                            int id = Integer.parseInt(data.split(":")[1]);
                            Intent intent = ResaleDetailActivity.getCallingIntent(context, id, "push", null);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }
                    } else if (data.contains("couponId") && data.contains("couponId") && data.contains("couponId") && data.contains(":")) {
                        int id = Integer.parseInt(data.split(":")[1]);
                        // The coupon detail call takes the source label before the id, unlike the
                        // other detail screens here.
                        Intent intent = CouponDetailActivity.getCallingIntent(context, "推送-好劵详情", id, 1);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                } else {
                    // Empty or missing data only logs; no detail screen opens.
                    Log.e("data ==== ", "");
                }
            }
        });

        // In the foreground HomeActivity is started right away with the raw data as "content", in
        // addition to the detail screen the timer opens later. In the background this step only
        // logs, since the launcher intent above already started HomeActivity.
        if (!Utils.isBackground(context)) {
            Log.i("data ==== %s", data);
            Intent intent = new Intent(context, HomeActivity.class);
            intent.putExtra("content", data);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            Log.e("data ==== ", "");
        }

    }

    /**
     * 3. 通知栏消息在到达客户端时触发
     */
    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        // Arrival is only logged.
        Log.i("onNotificationMessageArrived: =======message======%s", message.toString());


    }

    /**
     * 4. 命令发送(取消)结果返回的回调
     */
    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        // Only a "register" command with result code 0 is handled. cmdArg1 is taken as the
        // registration id; it is null when the argument list is null or empty, so such a success
        // stores null.
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        if ("register".equals(command)) {
            if (message.getResultCode() == 0L) {
                mRegId = cmdArg1;
                Log.i("onCommandResult: ======= mRegId =======%s", mRegId);
            }
        }
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        // Parses the result the same way as onCommandResult; both write mRegId, so whichever runs
        // later leaves its value.
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        if ("register".equals(command)) {
            if (message.getResultCode() == 0L) {
                mRegId = cmdArg1;
                Log.i("onCommandResult: ======= mRegId =======%s", mRegId);
                // The account is set only after registration succeeds, because the call needs a
                // registered client. It is the signed-in user's id, so no account is set before a
                // sign-in.
                String userId = PreferenceManager.getDefaultSharedPreferences(context).getString("user_id", "");
                if (!TextUtils.isEmpty(userId)) {
                    MiPushClient.setUserAccount(context, userId, null);//设置用户账号
                }
            }
        }
    }
}

// Stand-in for Getui's message.FeedbackCmdMessage (not served here): the push service's report
// of what happened to a pushed task (shown, clicked, ...).
package com.igexin.sdk.message;

public class FeedbackCmdMessage extends GTCmdMessage {

    private final String mAppid;
    private final String mTaskId;
    private final String mActionId;
    private final String mResult;
    private final long mTimeStamp;
    private final String mClientId;

    public FeedbackCmdMessage(String appid, String taskId, String actionId, String result, long timeStamp, String clientId) {
        super(ACTION_FEEDBACK_RESULT);
        mAppid = appid;
        mTaskId = taskId;
        mActionId = actionId;
        mResult = result;
        mTimeStamp = timeStamp;
        mClientId = clientId;
    }

    public String getAppid() {
        return mAppid;
    }

    public String getTaskId() {
        return mTaskId;
    }

    public String getActionId() {
        return mActionId;
    }

    public String getResult() {
        return mResult;
    }

    public long getTimeStamp() {
        return mTimeStamp;
    }

    public String getClientId() {
        return mClientId;
    }
}

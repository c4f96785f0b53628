// Stand-in for Getui's message.GTNotificationMessage (not served here): a pushed notification,
// with the payload its sender attached.
package com.igexin.sdk.message;

public class GTNotificationMessage {

    private final String mAppid;
    private final String mTaskId;
    private final String mMessageId;
    private final String mPkgName;
    private final String mClientId;
    private final String mTitle;
    private final String mContent;
    private final byte[] mPayload;

    public GTNotificationMessage(String appid, String taskId, String messageId, String pkgName, String clientId,
                                 String title, String content, byte[] payload) {
        mAppid = appid;
        mTaskId = taskId;
        mMessageId = messageId;
        mPkgName = pkgName;
        mClientId = clientId;
        mTitle = title;
        mContent = content;
        mPayload = payload;
    }

    public String getAppid() {
        return mAppid;
    }

    public String getTaskId() {
        return mTaskId;
    }

    public String getMessageId() {
        return mMessageId;
    }

    public String getPkgName() {
        return mPkgName;
    }

    public String getClientId() {
        return mClientId;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getContent() {
        return mContent;
    }

    public byte[] getPayload() {
        return mPayload;
    }
}

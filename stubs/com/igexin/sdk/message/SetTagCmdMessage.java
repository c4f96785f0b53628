// Stand-in for Getui's message.SetTagCmdMessage (not served here): the result of a set tag
// command, with the serial number the app gave it and the result code ("0" = success).
package com.igexin.sdk.message;

public class SetTagCmdMessage extends GTCmdMessage {

    private final String mSn;
    private final String mCode;

    public SetTagCmdMessage(String sn, String code) {
        super(ACTION_SET_TAG_RESULT);
        mSn = sn;
        mCode = code;
    }

    public String getSn() {
        return mSn;
    }

    public String getCode() {
        return mCode;
    }

    @Override
    public String toString() {
        return "SetTagCmdMessage{sn=" + mSn + ", code=" + mCode + "}";
    }
}

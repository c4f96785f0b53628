// Stand-in for Getui's message.UnBindAliasCmdMessage (not served here): the result of a unbind alias
// command, with the serial number the app gave it and the result code ("0" = success).
package com.igexin.sdk.message;

public class UnBindAliasCmdMessage extends GTCmdMessage {

    private final String mSn;
    private final String mCode;

    public UnBindAliasCmdMessage(String sn, String code) {
        super(ACTION_UNBIND_ALIAS_RESULT);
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
        return "UnBindAliasCmdMessage{sn=" + mSn + ", code=" + mCode + "}";
    }
}

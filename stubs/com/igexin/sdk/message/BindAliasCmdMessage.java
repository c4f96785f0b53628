// Stand-in for Getui's message.BindAliasCmdMessage (not served here): the result of a bind alias
// command, with the serial number the app gave it and the result code ("0" = success).
package com.igexin.sdk.message;

public class BindAliasCmdMessage extends GTCmdMessage {

    private final String mSn;
    private final String mCode;

    public BindAliasCmdMessage(String sn, String code) {
        super(ACTION_BIND_ALIAS_RESULT);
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
        return "BindAliasCmdMessage{sn=" + mSn + ", code=" + mCode + "}";
    }
}

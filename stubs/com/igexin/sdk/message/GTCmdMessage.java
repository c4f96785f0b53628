// Stand-in for Getui's message.GTCmdMessage (not served here): the result of a command the app
// sent to the push service; the action tells which command and which subclass it is.
package com.igexin.sdk.message;

public class GTCmdMessage {

    public static final int ACTION_FEEDBACK_RESULT = 10006;
    public static final int ACTION_SET_TAG_RESULT = 10009;
    public static final int ACTION_BIND_ALIAS_RESULT = 10010;
    public static final int ACTION_UNBIND_ALIAS_RESULT = 10011;

    private final int mAction;

    public GTCmdMessage(int action) {
        mAction = action;
    }

    public int getAction() {
        return mAction;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{action=" + mAction + "}";
    }
}

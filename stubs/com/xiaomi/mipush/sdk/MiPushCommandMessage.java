// Stand-in for Xiaomi MiPush's MiPushCommandMessage (not served here): the result of a command
// the app sent (register, set-account, ...), 0 meaning success.
package com.xiaomi.mipush.sdk;

import java.util.List;

public class MiPushCommandMessage {

    String command;
    List<String> commandArguments;
    long resultCode;
    String reason;

    public String getCommand() {
        return command;
    }

    public List<String> getCommandArguments() {
        return commandArguments;
    }

    public long getResultCode() {
        return resultCode;
    }

    @Override
    public String toString() {
        return "MiPushCommandMessage{command=" + command + ", arguments=" + commandArguments
                + ", resultCode=" + resultCode + ", reason=" + reason + "}";
    }
}

// Stand-in for Xiaomi MiPush's MiPushMessage (not served here): one pushed message (pass-through
// or notification) with the key/value extras the sender attached.
package com.xiaomi.mipush.sdk;

import java.util.Map;

public class MiPushMessage {

    String messageId;
    String title;
    String description;
    String content;
    Map<String, String> extra;

    public Map<String, String> getExtra() {
        return extra;
    }

    @Override
    public String toString() {
        return "MiPushMessage{messageId=" + messageId + ", title=" + title + ", description=" + description
                + ", content=" + content + ", extra=" + extra + "}";
    }
}

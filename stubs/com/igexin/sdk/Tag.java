// Stand-in for Getui's Tag (not served here): one tag name for PushManager.setTag.
package com.igexin.sdk;

public class Tag {

    String name;

    public void setName(String name) {
        this.name = name;
    }
}

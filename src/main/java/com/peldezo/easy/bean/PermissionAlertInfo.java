package com.peldezo.easy.bean;

/**
 * Title and text of the note shown at the top of the screen while Android asks for a permission,
 * telling the user what the permission is for.
 */
public class PermissionAlertInfo {

    private final String title;
    private final String content;

    public PermissionAlertInfo(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}

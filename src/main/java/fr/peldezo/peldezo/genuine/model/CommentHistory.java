/*
 * Plain mutable record of a comment's id, message and path. A fresh instance returns empty
 * strings, not null, for message and path until a setter replaces them.
 */
package fr.peldezo.peldezo.genuine.model;

public class CommentHistory {
    private int mId;
    private String mMessage = "";
    private String mPath = "";

    public void setId(int id) {
        mId = id;
    }
    public int getId() {
        return mId;
    }

    public void setMessage(String message) {
        mMessage = message;
    }
    public String getMessage() {
        return mMessage;
    }

    public void setPath(String path) {
        mPath = path;
    }
    public String getPath() {
        return mPath;
    }
}

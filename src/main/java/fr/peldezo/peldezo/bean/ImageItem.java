/*
 * A url with an int type; it is Serializable so it can sit inside Serializable containers.
 */
package fr.peldezo.peldezo.bean;

import java.io.Serializable;

public class ImageItem implements Serializable{
    public String url;
    public int type;
}

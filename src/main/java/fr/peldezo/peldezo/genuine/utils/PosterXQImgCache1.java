/*
 * Process-wide singleton list of image paths. setImgCache appends in order and keeps duplicates,
 * and removeImgCache empties the list. getImgCache returns the live list itself, so changes made
 * through it affect every caller.
 */
package fr.peldezo.peldezo.genuine.utils;

import java.util.ArrayList;
import java.util.List;

public class PosterXQImgCache1 {
    private static final PosterXQImgCache1 POSTERXQIMGCACHE1 = new PosterXQImgCache1();
    private final List<String> imgCache = new ArrayList<>();
    public static PosterXQImgCache1 getInstance(){
        return POSTERXQIMGCACHE1;
    }

    public List<String> getImgCache() {
        return imgCache;
    }
    public void setImgCache(String imgPath){
        imgCache.add(imgPath);
    }
    public void removeImgCache(){
        imgCache.clear();
    }
}

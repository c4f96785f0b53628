package fr.peldezo.peldezo.genuine.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide list of the paths of the poster images saved by ImgFileUtils; setImgCache appends,
 * getImgCache hands out the live list.
 */
public class PosterXQImgCache {
    private static final PosterXQImgCache INSTANCE = new PosterXQImgCache();
    private final List<String> imgCache = new ArrayList<>();

    public static PosterXQImgCache getInstance() {
        return INSTANCE;
    }

    public List<String> getImgCache() {
        return imgCache;
    }

    public void setImgCache(String imgPath) {
        imgCache.add(imgPath);
    }

    public void removeImgCache() {
        imgCache.clear();
    }
}

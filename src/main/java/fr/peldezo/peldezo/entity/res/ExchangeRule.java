/*
 * One rules text in info, read-only, which nothing here parses or renders.
 */
package fr.peldezo.peldezo.entity.res;

import java.io.Serializable;

/**
 * A rules text (HTML).
 */
public class ExchangeRule implements Serializable {
    private String info;

    public String getInfo() {
        return info;
    }
}

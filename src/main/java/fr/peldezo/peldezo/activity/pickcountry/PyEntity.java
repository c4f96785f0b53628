/*
 * Contract for items handed to PyAdapter, each of which supplies a pinyin string.
 */
package fr.peldezo.peldezo.activity.pickcountry;

public interface PyEntity {

    /**
     * @return 用于汉字转拼音的字段
     */
    String getPinyin();
}

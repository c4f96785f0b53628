package fr.peldezo.peldezo.activity.pickcountry;

/**
 * A city of the resale city picker; pinyin holds its Latin (English) name, which is shown and
 * sorted on.
 */
public class City implements PyEntity {

    public final String name;
    public final String pinyin;
    public final String locale;
    public final int flag;

    public City(String name, String pinyin, String locale, int flag) {
        this.name = name;
        this.pinyin = pinyin;
        this.locale = locale;
        this.flag = flag;
    }

    @Override
    public String getPinyin() {
        return pinyin;
    }
}

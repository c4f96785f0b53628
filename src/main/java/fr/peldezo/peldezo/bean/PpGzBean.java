/*
 * Brand entry usable by an indexable list. The index value is the title field itself, and the
 * pinyin form is stored separately when the list supplies it.
 */
package fr.peldezo.peldezo.bean;

import android.graphics.Bitmap;

import me.yokeyword.indexablerv.IndexableEntity;

public class PpGzBean implements IndexableEntity {
    /**
     * id : 4
     * title : Canon
     * nameFR : Canon
     * nameCN :
     * upTime : 2018-05-31 15:53:08
     * logoImageName : 1526268054766-5fe6b74fab.jpg
     * boutiqueImageName :
     * status : 1
     * orderNo : null
     */

    public int id;
    public int isfavorit;
    public String title;
    /**
     * Holds a decoded image in memory next to the logo file name.
     */
    public Bitmap bitmap;

    public String logoImageName;
    public String nameCN;
    public String nameFR;


    public String pinyin;

    @Override
    public String getFieldIndexBy() {
        return title;
    }

    /**
     * Overwrites title, so the shown title and the index value always stay identical.
     */
    @Override
    public void setFieldIndexBy(String indexByField) {
        this.title = indexByField;
    }

    @Override
    public void setFieldPinyinIndexBy(String pinyin) {
        this.pinyin = pinyin;
    }
}

// Stand-in for YoKeyword's IndexableRecyclerView IndexableEntity (not served here): an item of an
// IndexableLayout, indexed by the first letter of the pinyin of one of its fields.
package me.yokeyword.indexablerv;

public interface IndexableEntity {

    /** The text the item is sorted and indexed by. */
    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    /** Receives the pinyin the layout worked out for getFieldIndexBy(). */
    void setFieldPinyinIndexBy(String pinyin);
}

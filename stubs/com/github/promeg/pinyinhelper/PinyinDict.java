// Stand-in for promeg's TinyPinyin PinyinDict (not served here): words whose pinyin differs from
// the usual reading of their characters, e.g. place names.
package com.github.promeg.pinyinhelper;

import java.util.Map;

public interface PinyinDict {

    /** Each word with the upper-case pinyin of each of its characters. */
    Map<String, String[]> mapping();
}

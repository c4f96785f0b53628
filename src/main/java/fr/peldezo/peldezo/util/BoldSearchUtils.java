package fr.peldezo.peldezo.util;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import fr.peldezo.peldezo.view.SearchStyleSpan;

/**
 * BoldSearchUtils 是一个工具类，提供高亮搜索关键词的方法。
 * 该类的主要功能是将用户输入的关键词在文本中高亮显示。
 * 它使用 SpannableStringBuilder 和 SearchStyleSpan 来将结果中的搜索词加粗。
 *
 * 主要功能：
 * 1. 在原文中查找用户输入的关键词（name）并进行加粗处理。
 * 2. 返回处理后的文本，供显示使用。
 *
 */
public class BoldSearchUtils {

    /**
     * changeSearchContentStyle 方法将原文中匹配的关键词加粗。
     * 该方法通过遍历原文找到关键词，并将关键词的外观加粗。
     * <p>
     * <strong>说明:</strong> 该方法依赖于 {@link SearchStyleSpan} 实现加粗效果，
     * 并且通过 {@link SpannableStringBuilder} 来修改文本。
     * <p>
     * 参数说明：
     * - content: 原始的文本内容，用户搜索的目标内容。
     * - name: 用户输入的搜索词，即需要高亮的部分。
     *
     * @param content   原始文本内容，搜索结果中的文本。
     * @param name      用户输入的搜索词（要高亮的部分）。
     * @return          返回处理后的 SpannableStringBuilder，其中搜索词被加粗。
     */
    public static SpannableStringBuilder changeSearchContentStyle(String content, String name) {
        // Both arguments must be non-null. Matching is case-sensitive and non-overlapping. For
        // example, "abcab" with "ab" yields the chunks "ab" and "cab", each with its match bolded.
        // "aaa" with "aa" bolds only the first two characters.
        String mSearchContent = content;
        SpannableStringBuilder mBuilder = new SpannableStringBuilder();

        // 循环查找搜索的词并高亮加粗（空搜索词不处理，避免死循环）
        while (!name.isEmpty() && mSearchContent.contains(name)) {
            // 获取搜索词在原文中的逻辑位置
            int indexOf = mSearchContent.indexOf(name);
            // 将搜索词进行加粗处理
            mBuilder.append(getBoldSpannable(mSearchContent.substring(0, indexOf + name.length()), name));
            // 更新原始内容，移除已处理的部分
            mSearchContent = mSearchContent.substring(indexOf + name.length());
        }
        // 添加剩余的文本内容
        mBuilder.append(mSearchContent);
        return mBuilder;
    }

    /**
     * 辅助方法，将搜索词加粗处理。
     *
     * @param s   包含搜索词的字符串
     * @param key 搜索关键词，即需要加粗的部分
     * @return 返回加粗后的 SpannableStringBuilder
     */
    private static SpannableStringBuilder getBoldSpannable(String s, String key) {
        // 搜索词的长度及其在字符串中的起始位置
        int start = key.length();
        // Each chunk ends with the key, and its first occurrence is the one the caller found. The
        // span therefore covers exactly that match.
        int indexOf = s.indexOf(key);

        // 创建 SpannableStringBuilder 以便修改文本
        SpannableStringBuilder mBuilder = new SpannableStringBuilder(s);

        // 设置加粗效果
        SearchStyleSpan mSpan = new SearchStyleSpan(Typeface.BOLD);
        // EXCLUSIVE_EXCLUSIVE keeps text appended after this chunk from inheriting the bold.
        mBuilder.setSpan(mSpan, indexOf, start + indexOf, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return mBuilder;
    }
}

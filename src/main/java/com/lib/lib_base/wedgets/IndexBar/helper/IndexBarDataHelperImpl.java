package com.lib.lib_base.wedgets.IndexBar.helper;

import com.lib.lib_base.wedgets.IndexBar.bean.BaseIndexPinyinBean;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Index data without a pinyin dictionary: an item's sort key is its target text itself, and its
 * tag is the key's first letter, upper-cased, when that is a Latin letter A-Z, else "#". So "beijing"
 * is tagged "B", while a target starting with a Chinese character is tagged "#". Sorting keeps the
 * items that need no pinyin first, in their order, then the lettered items by key (ignoring case), then "#" items.
 */
public class IndexBarDataHelperImpl implements IIndexBarDataHelper {
    private static final String OTHER_TAG = "#";

    @Override
    public IIndexBarDataHelper convert(List<? extends BaseIndexPinyinBean> datas) {
        // Null lists are ignored; each method returns this so calls can be chained.
        if (datas == null) {
            return this;
        }
        for (BaseIndexPinyinBean bean : datas) {
            if (bean.isNeedToPinyin()) {
                String target = bean.getTarget();
                // A null target is stored as "", which tagOf turns into "#".
                bean.setBaseIndexPinyin(target == null ? "" : target);
            }
        }
        return this;
    }

    @Override
    public IIndexBarDataHelper fillInexTag(List<? extends BaseIndexPinyinBean> datas) {
        if (datas == null) {
            return this;
        }
        for (BaseIndexPinyinBean bean : datas) {
            if (bean.isNeedToPinyin()) {
                // Needs convert first; without it the key is null and every tag becomes "#".
                bean.setBaseIndexTag(tagOf(bean.getBaseIndexPinyin()));
            }
        }
        return this;
    }

    @Override
    public IIndexBarDataHelper sortSourceDatas(List<? extends BaseIndexPinyinBean> datas) {
        if (datas == null || datas.isEmpty()) {
            return this;
        }
        // Order matters: the key, then the tag read from the key, then sorting by both.
        convert(datas);
        fillInexTag(datas);
        sort(datas);
        return this;
    }

    @Override
    public IIndexBarDataHelper getSortedIndexDatas(List<? extends BaseIndexPinyinBean> datas, List<String> indexDatas) {
        if (datas == null || indexDatas == null) {
            return this;
        }
        // Cleared and refilled in data order, so call after sorting to get the letters first and
        // "#" last.
        indexDatas.clear();
        for (BaseIndexPinyinBean bean : datas) {
            String tag = bean.getBaseIndexTag();
            // Each tag is added once; null tags are skipped.
            if (tag != null && !indexDatas.contains(tag)) {
                indexDatas.add(tag);
            }
        }
        return this;
    }

    private static String tagOf(String key) {
        if (key == null || key.isEmpty()) {
            return OTHER_TAG;
        }
        // toUpperCase maps "é" to "É", which lies outside A-Z and is tagged "#".
        char first = Character.toUpperCase(key.charAt(0));
        return first >= 'A' && first <= 'Z' ? String.valueOf(first) : OTHER_TAG;
    }

    /** Sort rank: items needing no pinyin first, then letters, then "#". */
    private static int rank(BaseIndexPinyinBean bean) {
        if (!bean.isNeedToPinyin()) {
            return 0;
        }
        return OTHER_TAG.equals(bean.getBaseIndexTag()) ? 2 : 1;
    }

    private static <T extends BaseIndexPinyinBean> void sort(List<T> datas) {
        // Collections.sort is stable: equal items (all leading ones, equal keys) keep their order.
        Collections.sort(datas, new Comparator<T>() {
            @Override
            public int compare(T lhs, T rhs) {
                int byRank = Integer.compare(rank(lhs), rank(rhs));
                if (byRank != 0 || rank(lhs) == 0) {
                    return byRank;
                }
                // Keys are set when reached from sortSourceDatas, since convert ran first; the
                // comparison is by char code, so Chinese keys under "#" are not ordered by
                // pronunciation.
                return lhs.getBaseIndexPinyin().compareToIgnoreCase(rhs.getBaseIndexPinyin());
            }
        });
    }
}

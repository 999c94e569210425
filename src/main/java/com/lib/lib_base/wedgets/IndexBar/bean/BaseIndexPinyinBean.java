package com.lib.lib_base.wedgets.IndexBar.bean;

/**
 * An index item whose tag is worked out from a target text (getTarget). Items that do not need
 * it (isNeedToPinyin false) keep the tag they were given and stay in front when sorted.
 */
public abstract class BaseIndexPinyinBean extends BaseIndexBean {
    /**
     * Sort key filled from getTarget by the data helper; items needing no pinyin are not given
     * one.
     */
    private String baseIndexPinyin;

    public String getBaseIndexPinyin() {
        return baseIndexPinyin;
    }

    public void setBaseIndexPinyin(String baseIndexPinyin) {
        this.baseIndexPinyin = baseIndexPinyin;
    }

    public boolean isNeedToPinyin() {
        // Override with false for fixed leading items that keep their own tag.
        return true;
    }

    /**
     * The text the item is indexed and sorted by.
     */
    public abstract String getTarget();
}

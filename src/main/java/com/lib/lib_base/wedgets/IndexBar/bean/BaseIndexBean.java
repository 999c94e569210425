package com.lib.lib_base.wedgets.IndexBar.bean;

import com.lib.lib_base.wedgets.IndexBar.suspension.ISuspensionInterface;

/**
 * A list item with an index tag: the letter (or mark such as "↑") it is grouped and floated under.
 */
public abstract class BaseIndexBean implements ISuspensionInterface {
    /**
     * Null until set; a null tag draws no group title and is left out of the index list.
     */
    private String baseIndexTag;

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    public void setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
    }

    @Override
    public String getSuspensionTag() {
        return baseIndexTag;
    }

    @Override
    public boolean isShowSuspension() {
        // Every item shows a group title unless a subclass overrides this.
        return true;
    }
}

/*
 * Keyword bean with only getters; its private fields stay null unless reflection fills them.
 */
package com.module.main.entity;

/**
 * A keyword suggestion from search/searchKeywords.
 */
public class SearchKeyWordsEntity {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

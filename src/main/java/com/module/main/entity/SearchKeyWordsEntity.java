package com.module.main.entity;

/** A search suggestion: a goods, hot word or category name and its id. */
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

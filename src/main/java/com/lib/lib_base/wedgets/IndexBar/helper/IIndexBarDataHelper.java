/*
 * Declares the steps that prepare a list of pinyin-indexed items for an index bar: fill in pinyin
 * and tags, add index tags, sort the data, and collect the sorted index tags into a
 * caller-supplied list. Each step returns the helper, so the calls can be chained.
 */
package com.lib.lib_base.wedgets.IndexBar.helper;

import com.lib.lib_base.wedgets.IndexBar.bean.BaseIndexPinyinBean;

import java.util.List;

public interface IIndexBarDataHelper {

    /**
     * 填充数据中的拼音和Tag
     */

    IIndexBarDataHelper convert(List<? extends BaseIndexPinyinBean> mSourceDatas);

    /**
     * 对原始数据添加索引
     *
     * @param mSourceDatas 原始数据
     */

    IIndexBarDataHelper fillInexTag(List<? extends BaseIndexPinyinBean> mSourceDatas);

    /**
     * 对原始数据进行排序操作
     */

    IIndexBarDataHelper sortSourceDatas(List<? extends BaseIndexPinyinBean> mSourceDatas);

    /**
     * 获取索引Tag
     */
    IIndexBarDataHelper getSortedIndexDatas(List<? extends BaseIndexPinyinBean> mSourceDatas, List<String> mIndexDatas);


}

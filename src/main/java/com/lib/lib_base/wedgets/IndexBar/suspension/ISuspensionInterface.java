/*
 * Lets a list item report whether it shows a sticky header, and which tag that header shows.
 */
package com.lib.lib_base.wedgets.IndexBar.suspension;

public interface ISuspensionInterface {

    /**
     * 是否显示吸顶
     */
    boolean isShowSuspension();

    /**
     * 获取吸顶的Tag
     */
    String getSuspensionTag();

}

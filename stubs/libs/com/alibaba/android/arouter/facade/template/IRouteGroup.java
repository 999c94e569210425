// Stand-in for the ARouter API (com.alibaba.android.arouter): a small working replacement. A
// route group: the committed ARouter$$Group$$<group> classes put their routes into the map.
package com.alibaba.android.arouter.facade.template;

import com.alibaba.android.arouter.facade.model.RouteMeta;

import java.util.Map;

public interface IRouteGroup {
    void loadInto(Map<String, RouteMeta> atlas);
}

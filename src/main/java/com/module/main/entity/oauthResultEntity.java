/*
 * A response that adds to BaseBean a Boolean data payload and a flag read from the JSON key
 * "null".
 */
package com.module.main.entity;

import com.google.gson.annotations.SerializedName;
import com.lib.http.http.BaseBean;

public class oauthResultEntity extends BaseBean {

    private Boolean data ;
    /**
     * Java can't use null as a field name, so the Gson annotation maps that JSON key onto
     * nullFlag.
     */
    @SerializedName("null")
    private Boolean nullFlag;

    public void setData(Boolean data) {
        this.data = data;
    }



    public Boolean getNullFlag() {
        return nullFlag;
    }

    public void setNullFlag(Boolean nullFlag) {
        this.nullFlag = nullFlag;
    }

    /**
     * Returns the stored Boolean typed as Object, so callers must cast it, while setData accepts a
     * Boolean.
     */
    public Object getData() {
        return data;
    }
}

package com.lib.http.http;

/**
 * Reply of /goods/getSku, /cart/addCart and /cart/cartSize (DataCenter); nothing reads its data.
 */
public class goodsIdEntity extends BaseBean {
}

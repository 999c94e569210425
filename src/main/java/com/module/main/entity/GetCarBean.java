/*
 * Holds the data for one cart item: goods and SKU ids, name, picture, prices, stock, seckill
 * fields and limits, each behind a plain getter and setter. Two public booleans, isEditable and
 * ischeck, carry list UI state and can be read directly or through accessors. Most fields are
 * boxed types or strings, so any of them may be null, and the getters return them unchanged.
 */
package com.module.main.entity;

public class GetCarBean {
    /**
     * Public as well as exposed through isEditable() and setEditable(); defaults to false.
     */
    public  boolean isEditable;
    private String goodsId;
    private String goodsSkuId;
    /**
     * 商品名
     */
    private String name;
    /**
     * Boxed Integer, so unboxing a missing type into int throws NullPointerException.
     */
    private Integer type;
    private String style;
    private String picUrl;//图片
    /**
     * Boxed Double that can be null; it is held separately from price.
     */
    private Double costPrice;//价格
    /**
     * Boxed Integer; callers doing arithmetic on it must guard against null.
     */
    private Integer nums;//数量
    /**
     * Accessor names follow the isX and setX boolean pattern, so the pair maps to an editable
     * property.
     */
    public boolean isEditable() {
        return isEditable;
    }

    public void setEditable(boolean editable) {
        isEditable = editable;
    }
    /**
     * Stock is a nullable Integer, while secKillStock is kept as a String.
     */
    private Integer stock;
    private  Double price;

    /**
     * Boxed Integer that stays null when unset.
     */
    private Integer isCoupon;

    private String limitShop;

    /**
     * Selection state, default false, exposed as isIscheck and setIscheck.
     */
    public boolean ischeck=false;

    /**
     * Kept as a String rather than a boolean, so any comparison must be made on its text.
     */
    private String isLimit ;

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getLimitShop() {
        return limitShop;
    }

    public void setLimitShop(String limitShop) {
        this.limitShop = limitShop;
    }

    public Integer getIsCoupon() {
        return isCoupon;
    }

    public void setIsCoupon(Integer isCoupon) {
        this.isCoupon = isCoupon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public Double getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(Double costPrice) {
        this.costPrice = costPrice;
    }

    public Integer getNums() {
        return nums;
    }

    public void setNums(Integer nums) {
        this.nums = nums;
    }

    /**
     * Returns a boxed Boolean that may be null; using it directly in an if statement would throw
     * when it is unset.
     */
    public Boolean getIsSecKill() {
        return isSecKill;
    }

    public void setIsSecKill(Boolean isSecKill) {
        this.isSecKill = isSecKill;
    }

    public Boolean getIsJoinSecKill() {
        return isJoinSecKill;
    }

    public void setIsJoinSecKill(Boolean isJoinSecKill) {
        this.isJoinSecKill = isJoinSecKill;
    }

    public String getSecKillStock() {
        return secKillStock;
    }

    public void setSecKillStock(String secKillStock) {
        this.secKillStock = secKillStock;
    }

    /**
     * Fields declared after their accessors behave the same as ones declared earlier; Java field
     * order doesn't affect access.
     */
    private Boolean isSecKill;
    private Boolean isJoinSecKill;
    /**
     * A String even though it sits among quantity fields, so parse it before using it in
     * arithmetic.
     */
    private String myNum;
    /**
     * 秒杀剩余数量
     */
    private String secKillStock;

    public String getMyNum() {
        return myNum;
    }

    public void setMyNum(String myNum) {
        this.myNum = myNum;
    }

    /**
     * Stored as text, like secKillStock and killPrice.
     */
    private String secKillNum;
    private String goodsItemIds;

    public String getIsLimit() {
        return isLimit;
    }

    public void setIsLimit(String isLimit) {
        this.isLimit = isLimit;
    }

    public String getSecKillNum() {
        return secKillNum;
    }

    public void setSecKillNum(String secKillNum) {
        this.secKillNum = secKillNum;
    }

    public String getGoodsItemIds() {
        return goodsItemIds;
    }

    public void setGoodsItemIds(String goodsItemIds) {
        this.goodsItemIds = goodsItemIds;
    }

    public String getGoodsItemNames() {
        return goodsItemNames;
    }

    public void setGoodsItemNames(String goodsItemNames) {
        this.goodsItemNames = goodsItemNames;
    }

    public Integer getStock() {
        return stock;
    }

    public void setStock(Integer stock) {
        this.stock = stock;
    }

    /**
     * killPrice is a String, whereas price and costPrice are Doubles.
     */
    public String getKillPrice() {
        return killPrice;
    }

    public void setKillPrice(String killPrice) {
        this.killPrice = killPrice;
    }

    private String goodsItemNames;

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public String getVipPrice() {
        return vipPrice;
    }

    public void setVipPrice(String vipPrice) {
        this.vipPrice = vipPrice;
    }

    public String getVipCheap() {
        return vipCheap;
    }

    public void setVipCheap(String vipCheap) {
        this.vipCheap = vipCheap;
    }

    /**
     * Both VIP values are strings, unlike the Double price fields.
     */
    private String vipPrice;
    private String vipCheap;
    private String killPrice;

    /**
     * A primitive int, so it reads 0 rather than null when never set.
     */
    public int getDisabled() {
        return disabled;
    }

    public void setDisabled(int disabled) {
        this.disabled = disabled;
    }

    private int disabled;

    public String getGoodsSkuId() {
        return goodsSkuId;
    }

    public void setGoodsSkuId(String goodsSkuId) {
        this.goodsSkuId = goodsSkuId;
    }
}

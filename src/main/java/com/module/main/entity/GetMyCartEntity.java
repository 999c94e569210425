/*
 * Models the server's cart reply as a tree of plain value holders: a wrapper holding one
 * `DataDTO`, which holds shop groups, a flat list of goods lines and a list of coupons. Each shop
 * group carries its own goods lines, two coupon lists and a group-level tick flag. The group's
 * goods lines use a member subclass of the shared goods-line type whose only addition is
 * `setCheck`, so ticking a line inside a group and reading it back through `isIscheck` go through
 * the same stored flag. No value is computed or checked anywhere; every method only stores or
 * returns a field.
 */
package com.module.main.entity;

import com.lib.http.http.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of /cart/getMyCart (fields of BuyCarBean, CartStudioDTOS, CartGoodsSkuDTOS, CouponDTO).
 */
public class GetMyCartEntity extends BaseBean {
    /**
     * Stays null until `setData` is called, so callers must null-check `getData()` before walking
     * the lists.
     */
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Each of the three lists is null, not empty, until its setter runs.
     */
    public static class DataDTO {
        private ArrayList<CartStudioDTOSDTO> cartStudioDTOS;
        /**
         * This flat list is typed by the base goods-line class, not the shop group's subclass, so
         * its items have no `setCheck` and are ticked through `setIscheck` instead.
         */
        private ArrayList<CartGoodsSkuDTOSDTO> cartGoodsSkuDTOS;
        /**
         * Declared as `List`, so this setter accepts any list implementation, while the shop
         * group's lists require an `ArrayList`.
         */
        private List<CouponDTOSDTO> couponDTOS;

        public ArrayList<CartStudioDTOSDTO> getCartStudioDTOS() {
            return cartStudioDTOS;
        }

        public void setCartStudioDTOS(ArrayList<CartStudioDTOSDTO> cartStudioDTOS) {
            this.cartStudioDTOS = cartStudioDTOS;
        }

        public ArrayList<CartGoodsSkuDTOSDTO> getCartGoodsSkuDTOS() {
            return cartGoodsSkuDTOS;
        }

        public void setCartGoodsSkuDTOS(ArrayList<CartGoodsSkuDTOSDTO> cartGoodsSkuDTOS) {
            this.cartGoodsSkuDTOS = cartGoodsSkuDTOS;
        }

        public List<CouponDTOSDTO> getCouponDTOS() {
            return couponDTOS;
        }

        public void setCouponDTOS(List<CouponDTOSDTO> couponDTOS) {
            this.couponDTOS = couponDTOS;
        }

        /**
         * The group's `check` is a separate primitive that starts false; nothing here derives it
         * from its goods lines' `ischeck` or pushes it down to them, so callers must keep the two
         * in step.
         */
        public static class CartStudioDTOSDTO {
            private String id;
            private String name;
            private boolean check;
            /**
             * Inside this class the simple name resolves to the member subclass declared below,
             * not to `DataDTO.CartGoodsSkuDTOSDTO`. This list therefore holds subclass instances
             * that accept `setCheck`, and a plain base-class line cannot be added to it.
             */
            private ArrayList<CartGoodsSkuDTOSDTO> cartGoodsSkuDTOS;
            private ArrayList<CouponDTOSDTO> couponDTOS;
            /**
             * Same element type as `couponDTOS`; nothing in this class ties either list to the
             * group's goods.
             */
            private ArrayList<CouponDTOSDTO> studioCouponDTOS;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public ArrayList<CartGoodsSkuDTOSDTO> getCartGoodsSkuDTOS() {
                return cartGoodsSkuDTOS;
            }

            public void setCartGoodsSkuDTOS(ArrayList<CartGoodsSkuDTOSDTO> cartGoodsSkuDTOS) {
                this.cartGoodsSkuDTOS = cartGoodsSkuDTOS;
            }

            public ArrayList<CouponDTOSDTO> getCouponDTOS() {
                return couponDTOS;
            }

            public void setCouponDTOS(ArrayList<CouponDTOSDTO> couponDTOS) {
                this.couponDTOS = couponDTOS;
            }

            public ArrayList<CouponDTOSDTO> getStudioCouponDTOS() {
                return studioCouponDTOS;
            }

            public void setStudioCouponDTOS(ArrayList<CouponDTOSDTO> studioCouponDTOS) {
                this.studioCouponDTOS = studioCouponDTOS;
            }

            /** A shop's goods line: the same fields as a lost goods line, ticked through setCheck. */
            public static class CartGoodsSkuDTOSDTO extends DataDTO.CartGoodsSkuDTOSDTO {
                /**
                 * Writes the inherited `ischeck`; there is no separate `check` field on a line, so
                 * `isIscheck()` returns whatever was set here.
                 */
                public void setCheck(boolean check) {
                    setIscheck(check);
                }
            }
        }

        /**
         * Numbers are wrapper types, so a missing value stays null and unboxing it into arithmetic
         * throws. `all_pirce` is only stored, never derived: setting `nums` to 3 and `price` to
         * 2.5 leaves it at whatever was last set, or null.
         */
        public static class CartGoodsSkuDTOSDTO {
            private String id;
            private String goodsId;
            private String name;
            private Integer nums;
            private Double price;
            private String picUrl;
            private String goodsItemNames;
            private Integer disabled;
            private Integer isLimit;
            private Boolean isSecKill;
            private Double killPrice;
            private Integer myNum;
            private Integer secKillNum;
            private Integer secKillStock;
            private Double vipCheap;
            private Double vipPrice;
            /**
             * A primitive, so a new line starts unticked (false) even when nothing sets it.
             */
            private boolean ischeck;
            private Double all_pirce;
            /**
             * Public and without accessors, so it is read and written directly; as a primitive it
             * defaults to false.
             */
            public boolean is_sw;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public Integer getNums() {
                return nums;
            }

            public void setNums(Integer nums) {
                this.nums = nums;
            }

            public Double getPrice() {
                return price;
            }

            public void setPrice(Double price) {
                this.price = price;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }

            public String getGoodsItemNames() {
                return goodsItemNames;
            }

            public void setGoodsItemNames(String goodsItemNames) {
                this.goodsItemNames = goodsItemNames;
            }

            public Integer getDisabled() {
                return disabled;
            }

            public void setDisabled(Integer disabled) {
                this.disabled = disabled;
            }

            public Integer getIsLimit() {
                return isLimit;
            }

            public void setIsLimit(Integer isLimit) {
                this.isLimit = isLimit;
            }

            public Boolean getIsSecKill() {
                return isSecKill;
            }

            public void setIsSecKill(Boolean isSecKill) {
                this.isSecKill = isSecKill;
            }

            public Double getKillPrice() {
                return killPrice;
            }

            public void setKillPrice(Double killPrice) {
                this.killPrice = killPrice;
            }

            public Integer getMyNum() {
                return myNum;
            }

            public void setMyNum(Integer myNum) {
                this.myNum = myNum;
            }

            public Integer getSecKillNum() {
                return secKillNum;
            }

            public void setSecKillNum(Integer secKillNum) {
                this.secKillNum = secKillNum;
            }

            public Integer getSecKillStock() {
                return secKillStock;
            }

            public void setSecKillStock(Integer secKillStock) {
                this.secKillStock = secKillStock;
            }

            public Double getVipCheap() {
                return vipCheap;
            }

            public void setVipCheap(Double vipCheap) {
                this.vipCheap = vipCheap;
            }

            public Double getVipPrice() {
                return vipPrice;
            }

            public void setVipPrice(Double vipPrice) {
                this.vipPrice = vipPrice;
            }

            public boolean isIscheck() {
                return ischeck;
            }

            public void setIscheck(boolean ischeck) {
                this.ischeck = ischeck;
            }

            public Double getAll_pirce() {
                return all_pirce;
            }

            public void setAll_pirce(Double all_pirce) {
                this.all_pirce = all_pirce;
            }
        }

        /**
         * Every field is a wrapper, so any value that was never set reads back as null. `goodsIds`
         * is a single `String`, not a list, and no format for it is enforced here.
         */
        public static class CouponDTOSDTO {
            private Integer type;
            private Double discount;
            private String goodsIds;
            private String goodsName;
            private String id;
            private Double leastCost;
            private Integer number;
            private Double reduceCost;

            public Integer getType() {
                return type;
            }

            public void setType(Integer type) {
                this.type = type;
            }

            public Double getDiscount() {
                return discount;
            }

            public void setDiscount(Double discount) {
                this.discount = discount;
            }

            public String getGoodsIds() {
                return goodsIds;
            }

            public void setGoodsIds(String goodsIds) {
                this.goodsIds = goodsIds;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public Double getLeastCost() {
                return leastCost;
            }

            public void setLeastCost(Double leastCost) {
                this.leastCost = leastCost;
            }

            public Integer getNumber() {
                return number;
            }

            public void setNumber(Integer number) {
                this.number = number;
            }

            public Double getReduceCost() {
                return reduceCost;
            }

            public void setReduceCost(Double reduceCost) {
                this.reduceCost = reduceCost;
            }
        }
    }
}

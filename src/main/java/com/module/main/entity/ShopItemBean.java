/*
 * A cart line item made only of display strings, each pre-filled, price and counts included.
 */
package com.module.main.entity;

public class ShopItemBean {
 public String itemTitle = "步步惊心";
 public String itemPackaging = "盒装";
 public String itemPrice = "589";
 public String itemOriginalPrice = "589";
 public String itemStatus = "0";
 public String itemCount = "1";
 public String itemQuantity = "1";
}

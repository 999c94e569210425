package com.module.main.entity;


/**
 * Body of /order/preOrders; sent as JSON, no members read.
 */
public class preOrderParams {
}

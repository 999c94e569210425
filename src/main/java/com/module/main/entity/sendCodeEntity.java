/*
 * Declares a class with no fields or methods, so every instance carries no data.
 */
package com.module.main.entity;

public class sendCodeEntity {
}

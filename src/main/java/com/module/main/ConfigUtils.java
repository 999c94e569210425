/*
 * Declares a public class with no fields or methods.
 */
package com.module.main;

public class ConfigUtils {
}

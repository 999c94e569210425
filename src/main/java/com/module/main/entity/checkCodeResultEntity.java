package com.module.main.entity;

/**
 * An empty class with no fields or methods.
 */
public class checkCodeResultEntity {
}

/*
 * Empty type with no fields or behaviour of its own.
 */
package com.module.main.entity

class AdEntity

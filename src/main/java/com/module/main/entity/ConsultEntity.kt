/*
 * Declares an empty class with no fields, constructor parameters or methods.
 */
package com.module.main.entity

class ConsultEntity

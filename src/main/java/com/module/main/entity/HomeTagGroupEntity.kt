/*
 * Wraps a mutable list of TabTypeEntity that starts empty, never null.
 */
package com.module.main.entity

class HomeTagGroupEntity {
   var  data: MutableList<TabTypeEntity>  =arrayListOf()
}

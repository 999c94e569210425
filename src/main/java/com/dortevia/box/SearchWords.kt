/*
 * Persists one words string per ObjectBox entity; id 0 gets assigned on put.
 */
package com.dortevia.box

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class SearchWords(@Id var id: Long = 0, var words: String = "")

/*
 * A place's plus code, in its compound and global forms.
 */
package com.garletix.kalamtime.repository.model

data class Plus_code(
    val compound_code: String,
    val global_code: String
)

/*
 * Immutable value record for one place result, with equality, hashing and copy supplied by the
 * data class.
 */
package com.garletix.kalamtime.repository.model

/**
 * Only types is nullable and defaults to null, so every other property must be supplied.
 */
data class Results (

    val business_status : String,
    val geometry : Geometry,
    val icon : String,
    val icon_background_color : String,
    val icon_mask_base_uri : String,
    val name : String,
    val opening_hours : Opening_hours,
    val place_id : String,
    val plus_code : Plus_code,
    val rating : Double,
    val reference : String,
    val scope : String,
    val types : ArrayList<String>? = null,
    val user_ratings_total : Int,
    val vicinity : String
)

/*
 * Internal immutable value with two Long fields and three String fields, compared by value.
 */
package com.zenrovio.mojitokcore

internal data class UserAccessTokenPayload(
  val iat: Long,
  val exp: Long,
  val aud: String,
  val iss: String,
  val sub: String
)

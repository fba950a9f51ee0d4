/*
 * Holds an access and refresh token pair whose Gson @SerializedName keys differ from the property
 * names.
 */
package com.zenrovio.mojitokcore.service.response

import com.google.gson.annotations.SerializedName

data class MJTUserToken(@SerializedName("Zenrovio-User-Access-Token") val zenrovioUserAccessToken: String,
                        @SerializedName("Zenrovio-User-Refresh-Token") val zenrovioUserRefreshToken: String) {

    /**
     * Copy constructor that builds a new token pair from both strings of another one.
     */
    constructor(userToken: MJTUserToken) : this(userToken.zenrovioUserAccessToken, userToken.zenrovioUserRefreshToken)

}

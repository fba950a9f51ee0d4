package com.garletix.kalamtime.repository.model

/**
 * A nearby place from Huawei's place search; the place picker keeps a list of them but reads no
 * field, so none is declared.
 */
class HuaweiPlacesApiResponse

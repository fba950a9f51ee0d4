package com.garletix.kalamtime.callbacks

/**
 * The socket handshake has stored the encryption key.
 */
interface ExchangeKeysCallback {
    /**
     * There are no arguments, so the stored key is read back wherever it is needed.
     */
    fun onExchange()
}

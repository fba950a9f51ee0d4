/*
 * Pairs a timeout flag with an optional Intent result.
 */
package com.garletix.kalamtime.repository.model

import android.content.Intent

data class RetrievalEvent(val timedOut : Boolean, val intent : Intent?)

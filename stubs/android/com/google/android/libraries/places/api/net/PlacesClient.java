// Stand-in for com.google.android.libraries.places.api.net.PlacesClient (Places SDK, not served here).
package com.google.android.libraries.places.api.net;

/**
 * Declares none of the library's request methods.
 */
public interface PlacesClient {
}

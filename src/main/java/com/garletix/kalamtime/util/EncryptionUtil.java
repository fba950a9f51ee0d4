/*
 * Holds one process-wide encryptor whose state is the remembered context, the AES key and the
 * initialized flag. Every public method that changes that state is synchronized. A context has to
 * arrive through initialize or getPublicKeyString before anything else works; keyPair then loads
 * or makes the RSA pair, and key() loads the AES key lazily. The public helpers all pass through
 * encrypt and decryptString and place the ciphertext under the name encodedParams.
 */
package com.garletix.kalamtime.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.gson.JsonObject;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The encryption of requests and replies. The client keeps an RSA-2048 key pair in the prefs file
 * "encryption_util"; its public key goes to the server in the socket handshake, which answers with
 * the server's AES-256 key encrypted with RSA-OAEP. That key, stored in "kalam-prefs" under
 * "encryptionKey", is read by initialize(context). Every payload is
 * Base64(iv[12] || AES-GCM ciphertext || tag[16]).
 */
public class EncryptionUtil {
    private static final String KEY_PREFS = "encryption_util";
    private static final String PUBLIC_KEY = "public_key";
    private static final String PRIVATE_KEY = "private_key";
    private static final String APP_PREFS = "kalam-prefs";
    private static final String ENCODED_PARAMS = "encodedParams";
    /**
     * Worked size: a 5-byte text becomes 12 + 5 + 16 = 33 bytes, and Base64 turns that into 44
     * characters.
     */
    private static final int IV_LENGTH = 12;
    private static final int TAG_BITS = 128;

    private static EncryptionUtil instance;

    @Inject
    public SharedPrefsHelper sharedPrefsHelper;

    /**
     * GCM needs a fresh IV for every message under the same key. So encrypt draws a new one each
     * time, and the same text gives different output on every call.
     */
    private final SecureRandom random = new SecureRandom();
    /**
     * The application context, held so it outlives any screen. It stays null until initialize or
     * getPublicKeyString runs, and key() and removeKeys test for that.
     */
    private Context context;
    private SecretKey secretKey;
    /**
     * True only after initialize has stored a key, or after setInitialized(true); key() reloads
     * only while this is false.
     */
    private boolean initialized;

    private EncryptionUtil() {
    }

    public static synchronized EncryptionUtil getInstance() {
        if (instance == null) instance = new EncryptionUtil();
        return instance;
    }

    /**
     * Reads the stored server key and decrypts it with the private key. Without a stored key (no
     * handshake yet) nothing is kept, and the next use tries again.
     */
    public synchronized void initialize(Context context) {
        // The old key and flag are cleared first, so a failed or empty read leaves no stale key in
        // use.
        remember(context);
        secretKey = null;
        initialized = false;
        String encryptionKey = this.context.getSharedPreferences(APP_PREFS, Context.MODE_PRIVATE)
                .getString(SharedPrefsHelper.PREF_KEY_ENCRYPTION_KEY, null);
        if (encryptionKey == null || encryptionKey.isEmpty()) return;
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-1AndMGF1Padding");
            // keyPair() makes a new pair if none is stored. A server key sealed for an older pair
            // then fails to decrypt and is caught below.
            cipher.init(Cipher.DECRYPT_MODE, keyPair().getPrivate());
            byte[] key = cipher.doFinal(Base64.decode(encryptionKey, Base64.NO_WRAP));
            secretKey = new SecretKeySpec(key, "AES");
            initialized = true;
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            // A key made for another key pair (after removeKeys) can't be read: a new handshake
            // is needed.
            Debugger.INSTANCE.e("EncryptionUtil", "stored encryption key unreadable: " + e);
        }
    }

    /**
     * Setting true loads nothing. If no key is held, key() then throws instead of retrying,
     * because it reloads only while the flag is false.
     */
    public synchronized void setInitialized(boolean initialized) {
        this.initialized = initialized;
        if (!initialized) secretKey = null;
    }

    /**
     * Deletes the key pair and forgets the server key; the next getPublicKeyString makes a new pair.
     */
    public synchronized void removeKeys() {
        // Only the key pair's prefs are cleared, and only once a context is known; the server key
        // stays in kalam-prefs.
        if (context != null) {
            context.getSharedPreferences(KEY_PREFS, Context.MODE_PRIVATE).edit().clear().apply();
        }
        secretKey = null;
        initialized = false;
    }

    public synchronized String getPublicKeyString(Context context) {
        remember(context);
        // The X.509 encoding of the RSA public key, in Base64 without line breaks. The call makes
        // and stores a pair first if none exists.
        return Base64.encodeToString(keyPair().getPublic().getEncoded(), Base64.NO_WRAP);
    }

    /**
     * Every value is serialised into one JSON object, encrypted, and returned as a map with just
     * the encodedParams entry.
     */
    public HashMap<String, String> encodedParams(Map<String, ?> params) {
        HashMap<String, String> map = new HashMap<>();
        map.put(ENCODED_PARAMS, encrypt(new JSONObject(params).toString()));
        return map;
    }

    /**
     * The public key travels in plain text beside the encrypted params.
     */
    public HashMap<String, String> encodedParamsWithPublicKey(Map<String, ?> params, Context context) {
        HashMap<String, String> map = encodedParams(params);
        map.put("publicKey", getPublicKeyString(context));
        return map;
    }

    /**
     * The checked JSONException is rethrown as IllegalStateException, so callers need no handling
     * for it.
     */
    public JSONObject encodedJsonParams(JsonObject params) {
        JSONObject json = new JSONObject();
        try {
            json.put(ENCODED_PARAMS, encrypt(params.toString()));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }

    public JSONObject encodedJsonParamsWithPublicKey(JsonObject params, Context context) {
        JSONObject json = encodedJsonParams(params);
        try {
            json.put("publicKey", getPublicKeyString(context));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }

    /**
     * The encrypted params as one text part of a multipart request; files travel beside it.
     */
    public HashMap<String, RequestBody> encodedMediaParams(Map<String, ?> params) {
        HashMap<String, RequestBody> map = new HashMap<>();
        // OkHttp encodes the ciphertext string as UTF-8, which for Base64 text is plain ASCII.
        map.put(ENCODED_PARAMS, RequestBody.create(encrypt(new JSONObject(params).toString()),
                MediaType.parse("text/plain")));
        return map;
    }

    /**
     * The payload is split at byte 12: the bytes before it are the IV, and the rest is ciphertext
     * followed by the tag. doFinal checks the tag, so a wrong key or any altered byte throws.
     * Malformed Base64 is not caught here and leaves as IllegalArgumentException.
     */
    public String decryptString(String text) {
        try {
            byte[] data = Base64.decode(text, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, key(), new GCMParameterSpec(TAG_BITS, data, 0, IV_LENGTH));
            byte[] plain = cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH);
            return new String(plain, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("cannot decrypt reply", e);
        }
    }

    /**
     * A socket ack {encodedParams}, decrypted and parsed.
     */
    public JSONObject getJSONObject(JSONObject object) {
        try {
            return new JSONObject(decryptString(object.getString(ENCODED_PARAMS)));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A socket ack holding a number: a plain Number as is, else the decrypted encodedParams.
     */
    public int getInteger(Object object) {
        // Example: 7 is returned as 7. An object whose encodedParams decrypts to " 42\n" gives 42
        // after trim; text that is not a number throws NumberFormatException.
        if (object instanceof Number) return ((Number) object).intValue();
        try {
            // Any object other than a JSONObject is parsed from its string form.
            JSONObject json = object instanceof JSONObject ? (JSONObject) object : new JSONObject(object.toString());
            return Integer.parseInt(decryptString(json.getString(ENCODED_PARAMS)).trim());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The output is iv followed by ciphertext and tag, copied into one array and then
     * Base64-encoded.
     */
    private String encrypt(String text) {
        try {
            byte[] iv = new byte[IV_LENGTH];
            random.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, key(), new GCMParameterSpec(TAG_BITS, iv));
            byte[] sealed = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[IV_LENGTH + sealed.length];
            System.arraycopy(iv, 0, out, 0, IV_LENGTH);
            System.arraycopy(sealed, 0, out, IV_LENGTH, sealed.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("cannot encrypt request", e);
        }
    }

    private synchronized SecretKey key() {
        // While no key is held, each use retries initialize. A handshake that stores the key later
        // is therefore picked up on the next call.
        if (!initialized && context != null) initialize(context);
        if (secretKey == null) {
            throw new IllegalStateException("EncryptionUtil has no key: the handshake has not run");
        }
        return secretKey;
    }

    private void remember(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * The stored key pair, made and stored on first need.
     */
    private KeyPair keyPair() {
        // Needs a remembered context. It is reached only from the synchronized initialize and
        // getPublicKeyString, after remember has run.
        SharedPreferences prefs = context.getSharedPreferences(KEY_PREFS, Context.MODE_PRIVATE);
        String publicKey = prefs.getString(PUBLIC_KEY, null);
        String privateKey = prefs.getString(PRIVATE_KEY, null);
        try {
            KeyFactory factory = KeyFactory.getInstance("RSA");
            if (publicKey != null && privateKey != null) {
                PublicKey pub = factory.generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey, Base64.NO_WRAP)));
                PrivateKey priv = factory.generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.NO_WRAP)));
                return new KeyPair(pub, priv);
            }
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            KeyPair pair = generator.generateKeyPair();
            // commit writes synchronously, so the new pair is on disk before its public key can be
            // handed out.
            prefs.edit()
                    .putString(PUBLIC_KEY, Base64.encodeToString(pair.getPublic().getEncoded(), Base64.NO_WRAP))
                    .putString(PRIVATE_KEY, Base64.encodeToString(pair.getPrivate().getEncoded(), Base64.NO_WRAP))
                    .commit();
            return pair;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}

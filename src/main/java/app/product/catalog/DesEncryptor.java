/*
 * Turns any object into a Base64 string by serializing it to JSON with Gson and encrypting the
 * bytes with DES, and reverses the process back into a typed object. Both directions build their
 * key through getKey from one fixed string, so a string only decrypts with that same key. Any
 * exception in either direction is swallowed, and the caller gets null.
 */
package app.product.catalog;

import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class DesEncryptor {

  /**
   * json.getBytes() and decrypt's new String both use the platform default charset, so text
   * round-trips only while both sides share that charset. Returns null when serializing,
   * encrypting or encoding throws.
   */
  public static String encrypt(Object o) {
    Gson g = new Gson();

    try {
      String json = g.toJson(o);

      Cipher cipher = Cipher.getInstance("DES");
      cipher.init(Cipher.ENCRYPT_MODE, getKey());

      String encryptedString = Base64.encodeToString(cipher.doFinal(json.getBytes()), Base64.DEFAULT);

      return encryptedString;
    } catch (Exception e) {
      String error = "Encountered a problem while trying to encrypt an object."
          + e.getMessage();
    }

    return null;
  }

  public static <T> T decrypt(String encrypted, Class<T> c) {
    Gson g = new Gson();

    T map = null;

    // A HashMap class is widened to HashMap<String, String>, so Gson reads the map with string
    // keys and values rather than as a raw map. Any other class is read as itself.
    Type genType = (c == HashMap.class) ? (new TypeToken<HashMap<String, String>>() {}.getType()) : TypeToken.get(c).getType();

    try {
      byte[] toDecode = Base64.decode(encrypted, Base64.DEFAULT);

      Cipher cipher = Cipher.getInstance("DES");
      cipher.init(Cipher.DECRYPT_MODE, getKey());

      String output = new String(cipher.doFinal(toDecode));

      map = (T) g.fromJson(output, genType);
    } catch (Exception e) {
      String error = "Encountered a problem while trying to decrypt an object."
          + e.getMessage();
    }

    // Stays null when Base64 decoding, decryption or JSON parsing throws.
    return map;
  }

  /**
   * DESKeySpec takes only the first 8 bytes of the UTF-8 key string as key material.
   */
  public static SecretKey getKey() throws UnsupportedEncodingException,
      InvalidKeyException,
      NoSuchAlgorithmException,
      InvalidKeySpecException {
    String key = "obvotor.thorley.prefs";

    DESKeySpec keySpec = new DESKeySpec(key.getBytes("UTF8"));

    SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");

    SecretKey secretKey = keyFactory.generateSecret(keySpec);

    return secretKey;
  }
}

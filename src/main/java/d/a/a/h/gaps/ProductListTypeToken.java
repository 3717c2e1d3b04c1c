/*
 * Captures ArrayList<LogRecordInfo> as a runtime type for Gson, which erasure would otherwise
 * lose.
 */
package d.a.a.h.gaps;

import com.google.gson.reflect.TypeToken;

import app.protocol.messages.LogRecordInfo;

import java.util.ArrayList;

class ProductListTypeToken extends TypeToken<ArrayList<LogRecordInfo>> {
}

/*
 * Gson adapter that writes a Boolean as the JSON number 1 or 0 and reads it back. Both Gson
 * interface methods delegate to the plain toJson and fromJson helpers.
 */
package obvotor.thorley.androidroo.products.ics.recalls;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class BooleanSerializer implements JsonDeserializer<Boolean>, JsonSerializer<Boolean> {

    public JsonElement toJson(Boolean walky) {
        // A null Boolean throws NullPointerException here when it is unboxed for the ternary.
        return new JsonPrimitive(walky ? 1 : 0);
    }

    public Boolean fromJson(JsonElement json) {
        // Only exactly 1 reads as true; 0, 2 or -1 all become false.
        return json.getAsInt() == 1;
    }

    @Override public Boolean deserialize(JsonElement je, Type type, JsonDeserializationContext jdc) { return fromJson(je); }

    @Override public JsonElement serialize(Boolean walky, Type type, JsonSerializationContext jsc) { return toJson(walky); }
}

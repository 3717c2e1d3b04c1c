/*
 * Gson deserializer for a JSON array of children that converts none of the elements: it requires
 * the input to be an array and returns a new empty RealmList.
 */
package obvotor.thorley.androidroo.products.ics.child_sizing;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import org.apache.commons.lang3.builder.ToStringBuilder;

import io.realm.RealmList;

import java.lang.reflect.Type;

public class ChildListAdapter implements JsonDeserializer {

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        return parseChildren(json);
    }

    public RealmList<Child> parseChildren(JsonElement json) {
        // getAsJsonArray throws when the input is not an array, so non-array JSON fails here
        // instead of producing a list.
        JsonArray jsonArray = json.getAsJsonArray();
        RealmList<Child> children = new RealmList<>();

        // Builds debug text only; the returned list stays empty.
        String arrayText = "children: " + ToStringBuilder.reflectionToString(jsonArray);
        String stringText = "children: " + ToStringBuilder.reflectionToString(json.toString());

        return children;
    }

}

/*
 * Converts one child JSON object into a Child. Birthday, gender and id are read by hand, with the
 * birthday parsed as yyyy-MM-dd. The nested growth estimate and each measurement are handed to a
 * Gson instance set to the same date format.
 */
package obvotor.thorley.androidroo.products.ics.child_sizing;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import app.product.catalog.DateUtils;

import io.realm.RealmList;

import java.lang.reflect.Type;

public class ChildAdapter implements JsonDeserializer {

    private String dateFormat = "yyyy-MM-dd";

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        return parseChild(json);
    }

    public Child parseChild(JsonElement json) {
        JsonObject object = json.getAsJsonObject();
        // Built on each call with the same pattern, so dates inside growth_estimates and
        // measurements parse the same way as birthday.
        Gson gson = new GsonBuilder().setDateFormat(dateFormat).create();
        Child child = new Child();

        // The birthday, gender and id keys must be present: get returns null for a missing key and
        // the chained call would throw.
        child.setBirthday(DateUtils.parseDate(object.get("birthday").getAsString(), dateFormat));
        child.setGender(object.get("gender").getAsString());
        child.setId(object.get("id").getAsInt());

        JsonElement growthEstimates = object.get("growth_estimates");
        // The measurements key is optional; when it is absent or null, measurements stays null.
        JsonElement measurementsElement = object.get("measurements");
        JsonArray measurements = measurementsElement == null || measurementsElement.isJsonNull()
                ? null : measurementsElement.getAsJsonArray();

        if (growthEstimates != null) {
            child.setGrowthEstimates(gson.fromJson(growthEstimates, ChildGrowthEstimate.class));
        }

        // Created every time but attached only when an array exists, so an empty array gives an
        // empty list while a missing one leaves measurements null.
        RealmList<ChildMeasurement> childMeasurements = new RealmList<>();
        if (measurements != null) {
            for (JsonElement measurement : measurements) {
                childMeasurements.add(gson.fromJson(measurement, ChildMeasurement.class));
            }

            child.setMeasurements(childMeasurements);
        }

        return child;
    }

}

package obvotor.thorley.androidroo.http.utils;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

import io.realm.RealmObject;

/**
 * Exclusion strategy for Realm objects
 */
final class RealmExclusionStrategy implements ExclusionStrategy {

    @Override
    public boolean shouldSkipClass(final Class<?> clazz) {
        return false;
    }

    @Override
    public boolean shouldSkipField(final FieldAttributes f) {
        // Skips every field declared on RealmObject, including ones a subclass inherits; other fields stay.
        return f.getDeclaringClass().equals(RealmObject.class);
    }
}

/*
 * Upgrades the Realm schema step by step, starting from version 0. The first step creates a Trip
 * class, the second adds recallState to ObvoTorDevice, and the third adds two string fields to
 * ProductRegistrationInformation. The first two steps increment oldVersion, so a file at version 0
 * passes through all three blocks in one call, while a file at version 1 or 2 starts at its
 * matching block.
 */
package obvotor.thorley.androidroo.core.storage.migrations;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.util.Date;

public class CreateMoxiTripMigration implements RealmMigration
{
	/**
	 * The version the first step upgrades from; it is compared against oldVersion.
	 */
	private int schemaVersion = 0;

	public void migrate(DynamicRealm realm, long oldVersion, long newVersion)
	{
		RealmSchema schema;

		schema = realm.getSchema();

		// Migrate from version 0 to version 1
		if (oldVersion == schemaVersion)
		{
			RealmObjectSchema tripSchema = schema.create("Trip");
			tripSchema.addField("id", Long.class, FieldAttribute.PRIMARY_KEY);
			tripSchema.addField("startTimestamp", Date.class);
			// REQUIRED makes timestamp and deviceUuid non-nullable, while the other boxed fields
			// may hold null.
			tripSchema.addField("timestamp", Date.class, FieldAttribute.REQUIRED);
			tripSchema.addField("deviceUuid", String.class, FieldAttribute.REQUIRED);
			tripSchema.addField("type", Integer.class);
			tripSchema.addField("distanceKm", Float.class);
			tripSchema.addField("durationSeconds", Integer.class);
			tripSchema.addField("movingDurationSeconds", Integer.class);
			tripSchema.addField("caloriesBurned", Integer.class);
			tripSchema.addField("isIncomplete", Boolean.class);
			oldVersion += 1;
		}

		// Migrate from version 1 to version 2
		if (oldVersion == 1)
		{
			schema.get("ObvoTorDevice").addField("recallState", String.class);
			oldVersion += 1;
		}

		// Migrate from version 2 to version 3
		if (oldVersion == 2)
		{
			schema.get("ProductRegistrationInformation").addField("secondDateCode", String.class)
					.addField("secondSerialNumber", String.class);
		}
	}

	/**
	 * Every instance compares equal and shares a fixed hash code, so configurations built with
	 * separate instances of this migration count as the same.
	 */
	@Override
	public boolean equals(Object other)
	{
		return other instanceof CreateMoxiTripMigration;
	}

	@Override
	public int hashCode()
	{
		return 3;
	}
}

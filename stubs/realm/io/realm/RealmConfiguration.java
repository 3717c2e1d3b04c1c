// Stand-in for Realm Java's io.realm.RealmConfiguration (Realm's native library can't load on this
// host). The in-memory store starts empty in every process, so the migration never has an older
// schema to run on; the configuration keeps what it was built with.
package io.realm;

public class RealmConfiguration
{
	private final long schemaVersion;
	private final RealmMigration migration;

	private RealmConfiguration(Builder builder)
	{
		schemaVersion = builder.schemaVersion;
		migration = builder.migration;
	}

	public static class Builder
	{
		private long schemaVersion;
		private RealmMigration migration;

		public Builder schemaVersion(long schemaVersion)
		{
			if (schemaVersion < 0)
			{
				throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
			}
			this.schemaVersion = schemaVersion;
			return this;
		}

		public Builder migration(RealmMigration migration)
		{
			if (migration == null)
			{
				throw new IllegalArgumentException("A non-null migration must be provided");
			}
			this.migration = migration;
			return this;
		}

		public RealmConfiguration build()
		{
			return new RealmConfiguration(this);
		}
	}
}

/*
 * Declares the step from schema version 13 to 14; its migrate body runs no SQL and leaves every
 * table unchanged.
 */
package net.zensario.consumer.data.source.local;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class SocialAppDatabase_AutoMigration_13_14_Impl extends Migration {
  public SocialAppDatabase_AutoMigration_13_14_Impl() {
    super(13, 14);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
  }
}

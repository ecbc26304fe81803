/*
 * Declares the step from schema version 12 to 13; its migrate body runs no SQL and leaves every
 * table unchanged.
 */
package net.zensario.consumer.data.source.local;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class SocialAppDatabase_AutoMigration_12_13_Impl extends Migration {
  public SocialAppDatabase_AutoMigration_12_13_Impl() {
    super(12, 13);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
  }
}

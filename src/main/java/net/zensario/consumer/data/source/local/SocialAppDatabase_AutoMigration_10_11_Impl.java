/*
 * Declares the step from schema version 10 to 11; its migrate body runs no SQL and leaves every
 * table unchanged.
 */
package net.zensario.consumer.data.source.local;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class SocialAppDatabase_AutoMigration_10_11_Impl extends Migration {
  public SocialAppDatabase_AutoMigration_10_11_Impl() {
    super(10, 11);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
  }
}

/*
 * Declares the step from schema version 6 to 7; its migrate body runs no SQL and leaves tables
 * unchanged.
 */
package net.zensario.consumer.data.source.local;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class SocialAppDatabase_AutoMigration_6_7_Impl extends Migration {
  public SocialAppDatabase_AutoMigration_6_7_Impl() {
    super(6, 7);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
  }
}

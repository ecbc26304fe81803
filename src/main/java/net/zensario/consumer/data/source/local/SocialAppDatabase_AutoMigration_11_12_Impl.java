/*
 * Moves the schema from version 11 to 12 by adding a nullable archived integer column to channels,
 * with 0 as its default.
 */
package net.zensario.consumer.data.source.local;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class SocialAppDatabase_AutoMigration_11_12_Impl extends Migration {
  public SocialAppDatabase_AutoMigration_11_12_Impl() {
    super(11, 12);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `channels` ADD COLUMN `archived` INTEGER DEFAULT 0");
  }
}

/*
 * Moves the schema from version 7 to 8 by adding a starred column to messages, which is non-null
 * and set to 0 on existing rows.
 */
package net.zensario.consumer.data.source.local;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class SocialAppDatabase_AutoMigration_7_8_Impl extends Migration {
  public SocialAppDatabase_AutoMigration_7_8_Impl() {
    super(7, 8);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `messages` ADD COLUMN `starred` INTEGER NOT NULL DEFAULT 0");
  }
}

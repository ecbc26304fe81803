/*
 * Moves messages from schema 8 to 9 by adding soft-delete columns: is_deleted and
 * deleted_for_everyone default to 0 for existing rows, while deleted_by and deleted_at start as
 * NULL.
 */
package net.zensario.consumer.data.source.local;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class SocialAppDatabase_AutoMigration_8_9_Impl extends Migration {
  public SocialAppDatabase_AutoMigration_8_9_Impl() {
    super(8, 9);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `messages` ADD COLUMN `is_deleted` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("ALTER TABLE `messages` ADD COLUMN `deleted_by` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `messages` ADD COLUMN `deleted_at` INTEGER DEFAULT NULL");
    db.execSQL("ALTER TABLE `messages` ADD COLUMN `deleted_for_everyone` INTEGER NOT NULL DEFAULT 0");
  }
}

/*
 * Moves the schema from version 9 to 10. messages gains a nullable forwarded column, and contacts
 * is rebuilt through a _new_contacts copy so that its primary key can become the pair
 * (phone_number, id).
 */
package net.zensario.consumer.data.source.local;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class SocialAppDatabase_AutoMigration_9_10_Impl extends Migration {
  public SocialAppDatabase_AutoMigration_9_10_Impl() {
    super(9, 10);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `messages` ADD COLUMN `forwarded` INTEGER DEFAULT NULL");
    // id is now NOT NULL and part of the key, so each existing contact must have an id for the
    // copy to succeed. Two contacts may now share a phone number as long as their ids differ.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_contacts` (`id` TEXT NOT NULL, `phone_number` TEXT NOT NULL, `full_name` TEXT NOT NULL, `local_name` TEXT NOT NULL, `country_code` TEXT, `profile_picture` TEXT NOT NULL, `local_display_picture` TEXT, `about` TEXT NOT NULL, `verified` INTEGER NOT NULL DEFAULT 0, `blocked` INTEGER NOT NULL DEFAULT 0, `international_number` TEXT NOT NULL DEFAULT '', `synced` INTEGER, PRIMARY KEY(`phone_number`, `id`))");
    db.execSQL("INSERT INTO `_new_contacts` (`id`,`phone_number`,`full_name`,`local_name`,`country_code`,`profile_picture`,`local_display_picture`,`about`,`verified`,`blocked`,`international_number`,`synced`) SELECT `id`,`phone_number`,`full_name`,`local_name`,`country_code`,`profile_picture`,`local_display_picture`,`about`,`verified`,`blocked`,`international_number`,`synced` FROM `contacts`");
    db.execSQL("DROP TABLE `contacts`");
    db.execSQL("ALTER TABLE `_new_contacts` RENAME TO `contacts`");
  }
}

/*
 * Carries the database from schema version 3 straight to 6 by rebuilding the channels, messages,
 * contacts and users tables. Each table goes through the same four steps: create a _new_ table
 * with the target columns and keys, copy the old rows across, drop the old table and rename the
 * new one into place. The rebuild is needed because SQLite's ALTER TABLE cannot change keys or
 * constraints or drop columns. Columns left out of a copy take their declared default or NULL.
 * After the last table is swapped in, the spec's onPostMigrate hook runs on the same database.
 */
package net.zensario.consumer.data.source.local;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class SocialAppDatabase_AutoMigration_3_6_Impl extends Migration {
  /**
   * Spec whose onPostMigrate runs once all the table rebuilds have finished.
   */
  private final AutoMigrationSpec callback;

  public SocialAppDatabase_AutoMigration_3_6_Impl() {
    super(3, 6);
    callback = new SocialAppDatabase.InternalAutoMigration();
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_channels` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `display_picture` TEXT, `participants` TEXT, `last_reads` TEXT, `is_pinned` INTEGER, `is_deleted` INTEGER, `vanity_url` TEXT, `invite_secret` TEXT, `deadline` INTEGER, `tombstones` TEXT, `price` REAL, `payment_plan_id` TEXT, `members` TEXT, `is_paid` INTEGER DEFAULT 0, `mute_expired_at` INTEGER, `muted` INTEGER DEFAULT 0, `ninja_expired_at` INTEGER, `updated_at` INTEGER, `created_at` INTEGER, `local_display_picture` TEXT, PRIMARY KEY(`id`))");
    // deadline is not copied, so every migrated channel gets NULL in that column.
    db.execSQL("INSERT INTO `_new_channels` (`id`,`title`,`description`,`display_picture`,`participants`,`last_reads`,`is_pinned`,`is_deleted`,`vanity_url`,`invite_secret`,`tombstones`,`price`,`payment_plan_id`,`members`,`is_paid`,`mute_expired_at`,`muted`,`ninja_expired_at`,`updated_at`,`created_at`,`local_display_picture`) SELECT `id`,`title`,`description`,`display_picture`,`participants`,`last_reads`,`is_pinned`,`is_deleted`,`vanity_url`,`invite_secret`,`tombstones`,`price`,`payment_plan_id`,`members`,`is_paid`,`mute_expired_at`,`muted`,`ninja_expired_at`,`updated_at`,`created_at`,`local_display_picture` FROM `channels`");
    db.execSQL("DROP TABLE `channels`");
    db.execSQL("ALTER TABLE `_new_channels` RENAME TO `channels`");
    // channels is rebuilt first so that the foreign key on the new messages table's channel column
    // points at the finished channels table. messages now has the composite key (timeStamp, id),
    // and type and timeStamp must be non-null.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_messages` (`id` TEXT NOT NULL, `channel` TEXT NOT NULL, `content` TEXT, `attachments` TEXT, `reactions` TEXT, `metadata` TEXT, `side_thought` TEXT, `from` TEXT, `read` INTEGER DEFAULT 0, `replyOf` TEXT, `type` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, PRIMARY KEY(`timeStamp`, `id`), FOREIGN KEY(`channel`) REFERENCES `channels`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
    // Old meta values move into the new metadata column, and read is not copied, so it defaults to
    // 0 for every row. A row with NULL in type, channel or timeStamp breaks a NOT NULL constraint
    // and makes the insert fail.
    db.execSQL("INSERT INTO `_new_messages` (`id`,`channel`,`content`,`attachments`,`reactions`,`metadata`,`side_thought`,`from`,`replyOf`,`type`,`timeStamp`) SELECT `id`,`channel`,`content`,`attachments`,`reactions`,`meta`,`side_thought`,`from`,`replyOf`,`type`,`timeStamp` FROM `messages`");
    db.execSQL("DROP TABLE `messages`");
    db.execSQL("ALTER TABLE `_new_messages` RENAME TO `messages`");
    // Checks the rebuilt messages rows against channels and throws if any message refers to a
    // channel id that channels does not contain.
    DBUtil.foreignKeyCheck(db, "messages");
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_contacts` (`id` TEXT, `phone_number` TEXT NOT NULL, `full_name` TEXT NOT NULL, `local_name` TEXT NOT NULL, `country_code` TEXT, `profile_picture` TEXT NOT NULL, `local_display_picture` TEXT, `about` TEXT NOT NULL, `verified` INTEGER NOT NULL DEFAULT 0, `blocked` INTEGER NOT NULL DEFAULT 0, `international_number` TEXT NOT NULL DEFAULT '', `synced` INTEGER, PRIMARY KEY(`phone_number`))");
    // For copied contacts, international_number falls back to its '' default and synced to NULL.
    db.execSQL("INSERT INTO `_new_contacts` (`id`,`phone_number`,`full_name`,`local_name`,`country_code`,`profile_picture`,`local_display_picture`,`about`,`verified`,`blocked`) SELECT `id`,`phone_number`,`full_name`,`local_name`,`country_code`,`profile_picture`,`local_display_picture`,`about`,`verified`,`blocked` FROM `contacts`");
    db.execSQL("DROP TABLE `contacts`");
    db.execSQL("ALTER TABLE `_new_contacts` RENAME TO `contacts`");
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_users` (`uuid` TEXT NOT NULL, `full_name` TEXT NOT NULL, `phone_number` TEXT NOT NULL, `display_picture` TEXT, `about` TEXT NOT NULL DEFAULT 'Hey am Social', `is_verified` INTEGER NOT NULL DEFAULT 0, `push_token` TEXT NOT NULL, `stripe_customer_id` TEXT, `square_customer_id` TEXT, `metadata` TEXT NOT NULL DEFAULT '', `is_active` INTEGER NOT NULL DEFAULT 0, `email_address` TEXT, `local_display_path` TEXT, PRIMARY KEY(`uuid`))");
    // For every copied user, square_customer_id and email_address start as NULL and metadata as
    // ''.
    db.execSQL("INSERT INTO `_new_users` (`uuid`,`full_name`,`phone_number`,`display_picture`,`about`,`is_verified`,`push_token`,`stripe_customer_id`,`is_active`,`local_display_path`) SELECT `uuid`,`full_name`,`phone_number`,`display_picture`,`about`,`is_verified`,`push_token`,`stripe_customer_id`,`is_active`,`local_display_path` FROM `users`");
    db.execSQL("DROP TABLE `users`");
    db.execSQL("ALTER TABLE `_new_users` RENAME TO `users`");
    callback.onPostMigrate(db);
  }
}

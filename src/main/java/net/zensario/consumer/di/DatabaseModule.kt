/*
 * Hilt module in the application-wide component that opens the Room database and exposes its four
 * DAOs. provideDatabase is @Singleton, so one database is built per component. The DAO providers
 * are unscoped and ask that shared database for a DAO at each injection.
 */
package net.zensario.consumer.di

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import net.zensario.consumer.data.RoomCallback
import net.zensario.consumer.data.source.local.ChannelDao
import net.zensario.consumer.data.source.local.ContactDao
import net.zensario.consumer.data.source.local.MessageDao
import net.zensario.consumer.data.source.local.SocialAppDatabase
import net.zensario.consumer.data.source.local.UserDao

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {
    /**
     * Registers MIGRATION_1_3 so Room can upgrade an existing file along that migration's path
     * instead of failing to open it. RoomCallback is added for Room's create and open hooks.
     */
    @Singleton
    @Provides
    fun provideDatabase(@ApplicationContext context: Context): SocialAppDatabase =
        Room.databaseBuilder(context, SocialAppDatabase::class.java, "social_database")
            .addMigrations(SocialAppDatabase.MIGRATION_1_3)
            .addCallback(RoomCallback())
            .build()

    @Provides
    fun provideChannelDao(database: SocialAppDatabase): ChannelDao = database.channelDao()

    @Provides
    fun provideMessageDao(database: SocialAppDatabase): MessageDao = database.messageDao()

    @Provides
    fun provideContactDao(database: SocialAppDatabase): ContactDao = database.contactDao()

    @Provides
    fun provideUserDao(database: SocialAppDatabase): UserDao = database.userDao()
}

/*
 * Builds the data layer for the singleton component. One Retrofit instance takes its base URL from
 * `baseUrl()`, and Retrofit creates both REST clients from it. Each data source wraps either one
 * of those clients or a Room DAO. Channel data has two sources, told apart by the
 * `RemoteDataSource` and `LocalDataSource` qualifiers, so injection sites must name one. The
 * socket is built from the same `baseUrl()` lookup.
 */
package net.zensario.consumer.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import io.socket.client.IO
import io.socket.client.Socket
import javax.inject.Qualifier
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import net.zensario.consumer.common.Constants
import net.zensario.consumer.common.getDefaultSharedPrefName
import net.zensario.consumer.data.source.ChannelDataSource
import net.zensario.consumer.data.source.ContactDataSource
import net.zensario.consumer.data.source.MessageDataSource
import net.zensario.consumer.data.source.MessagingDataSource
import net.zensario.consumer.data.source.UserDataSource
import net.zensario.consumer.data.source.local.ChannelDao
import net.zensario.consumer.data.source.local.ContactDao
import net.zensario.consumer.data.source.local.MessageDao
import net.zensario.consumer.data.source.local.UserDao
import net.zensario.consumer.data.source.local.repository.LocalChannelDataSource
import net.zensario.consumer.data.source.local.repository.LocalContactDataSource
import net.zensario.consumer.data.source.local.repository.LocalMessageDataSource
import net.zensario.consumer.data.source.local.repository.LocalUserDataSource
import net.zensario.consumer.data.source.remote.RemoteChannelClient
import net.zensario.consumer.data.source.remote.RemoteMessagingClient
import net.zensario.consumer.data.source.remote.repository.RemoteChannelDataSource
import net.zensario.consumer.data.source.remote.repository.RemoteMessagingDataSource
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Marks the remote [ChannelDataSource]. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class RemoteDataSource

/** Marks the local (Room) [ChannelDataSource]. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class LocalDataSource

@Module
@InstallIn(SingletonComponent::class)
object DataSourceModule {
    /**
     * JVM system property or environment variable that points REST and socket at another backend
     * (e.g. the stand-in in stubs/backend); [Constants.BASE_URL] when unset.
     */
    const val BASE_URL_SETTING = "ZENSARIO_BASE_URL"

    /**
     * Lookup order is system property, then environment variable, then the constant. For example,
     * a property set alongside the variable wins. Each singleton reads this once, when it is first
     * built.
     */
    private fun baseUrl(): String =
        System.getProperty(BASE_URL_SETTING) ?: System.getenv(BASE_URL_SETTING) ?: Constants.BASE_URL

    /**
     * Uses Gson for request and response bodies. `baseUrl` throws if the URL is malformed or its
     * path does not end in a slash, so a bad setting fails the first time Retrofit is injected.
     */
    @Singleton
    @Provides
    fun provideRetrofit(): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl())
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    @Singleton
    @Provides
    fun provideRemoteChannelClient(retrofit: Retrofit): RemoteChannelClient =
        retrofit.create(RemoteChannelClient::class.java)

    @Singleton
    @Provides
    fun provideRemoteMessagingClient(retrofit: Retrofit): RemoteMessagingClient =
        retrofit.create(RemoteMessagingClient::class.java)

    @Singleton
    @RemoteDataSource
    @Provides
    fun provideRemoteChannelDataSource(api: RemoteChannelClient): ChannelDataSource =
        RemoteChannelDataSource(api)

    @Singleton
    @LocalDataSource
    @Provides
    fun provideLocalChannelDataSource(
        channelDao: ChannelDao,
        ioDispatcher: CoroutineDispatcher
    ): ChannelDataSource = LocalChannelDataSource(channelDao, ioDispatcher)

    @Singleton
    @Provides
    fun provideMessageDataSource(messageDao: MessageDao): MessageDataSource =
        LocalMessageDataSource(messageDao)

    @Singleton
    @Provides
    fun provideContactDataSource(contactDao: ContactDao): ContactDataSource =
        LocalContactDataSource(contactDao)

    @Singleton
    @Provides
    fun provideUserDataSource(userDao: UserDao): UserDataSource = LocalUserDataSource(userDao)

    @Singleton
    @Provides
    fun provideMessagingDataSource(api: RemoteMessagingClient): MessagingDataSource =
        RemoteMessagingDataSource(api)

    /** The socket [net.zensario.consumer.services.SocketHandler] takes; it connects only on connect(). */
    @Singleton
    @Provides
    fun provideSocket(): Socket = IO.socket(baseUrl())

    /** The preferences file name [net.zensario.consumer.services.CacheManager] takes: the default one. */
    @Provides
    fun provideSharedPrefName(@ApplicationContext context: Context): String =
        context.getDefaultSharedPrefName()
}

/*
 * Hilt module that builds one SocialRepository for the application-wide component as a
 * DefaultSocialRepository over six data sources. Two of them are ChannelDataSource instances told
 * apart only by the @RemoteDataSource and @LocalDataSource qualifiers.
 */
package net.zensario.consumer.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import net.zensario.consumer.data.source.ChannelDataSource
import net.zensario.consumer.data.source.ContactDataSource
import net.zensario.consumer.data.source.DefaultSocialRepository
import net.zensario.consumer.data.source.MessageDataSource
import net.zensario.consumer.data.source.MessagingDataSource
import net.zensario.consumer.data.source.UserDataSource
import net.zensario.consumer.domain.repository.SocialRepository

@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {
    /**
     * Arguments are positional: the messaging source goes fourth, before the contact source.
     * Swapping the two channel qualifiers would still compile and would silently exchange the
     * remote and local sources.
     */
    @Singleton
    @Provides
    fun provideSocialRepository(
        @RemoteDataSource remoteDataSource: ChannelDataSource,
        @LocalDataSource localDataSource: ChannelDataSource,
        messageDataSource: MessageDataSource,
        contDataSource: ContactDataSource,
        localUserDataSource: UserDataSource,
        remoteMessagingDataSource: MessagingDataSource
    ): SocialRepository = DefaultSocialRepository(
        remoteDataSource, localDataSource, messageDataSource, remoteMessagingDataSource,
        contDataSource, localUserDataSource
    )
}

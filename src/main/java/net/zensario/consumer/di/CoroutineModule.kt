package net.zensario.consumer.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Not scoped, so each injection calls the module again, but Dispatchers.IO is one shared object.
 */
@Module
@InstallIn(SingletonComponent::class)
object CoroutineModule {
    /** The dispatcher the local data sources run their queries on. */
    @Provides
    fun provideIoDispatcher(): CoroutineDispatcher = Dispatchers.IO
}

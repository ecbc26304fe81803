package net.zensario.consumer.di

import android.content.Context
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.WorkManager
import dagger.Module
import dagger.Provides
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object WorkManagerInitializer {
    /** Gives code outside the graph the Hilt worker factory that WorkManager is configured with. */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface WorkManagerInitializerEntryPoint {
        /**
         * Reached through EntryPoints with the application, so the factory is available where
         * field injection is not.
         */
        fun hiltWorkerFactory(): HiltWorkerFactory
    }

    /**
     * The application is a Configuration.Provider handing WorkManager the Hilt worker factory, so
     * the instance initialises on demand with it.
     */
    @Singleton
    @Provides
    fun provideWorkManager(@ApplicationContext context: Context): WorkManager =
        WorkManager.getInstance(context)
}

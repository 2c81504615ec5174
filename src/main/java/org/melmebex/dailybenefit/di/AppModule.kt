/*
 * Tells Hilt how to build app-wide dependencies. System services come from the application
 * context. Network helpers are layered on the connectivity manager, and settings are backed by a
 * data store. Notification and remote-data helpers are built on those. Providers marked @Singleton
 * yield one shared instance, while the rest run on every injection.
 */
package org.melmebex.dailybenefit.di

import android.app.NotificationManager
import android.content.Context
import android.net.ConnectivityManager
import androidx.work.WorkManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import org.melmebex.dailybenefit.model.PostDataModel
import org.melmebex.dailybenefit.model.room.DailyBenefitDatabase
import org.melmebex.dailybenefit.model.room.PostDao
import org.melmebex.dailybenefit.model.room.PostDataModelRoom
import org.melmebex.dailybenefit.net.ConnectionLiveData
import org.melmebex.dailybenefit.settings.SettingsProvider
import org.melmebex.dailybenefit.settings.datastore.SettingsDataStore
import org.melmebex.dailybenefit.settings.datastore.SettingsProviderDataStore
import org.melmebex.dailybenefit.util.NetUtils
import org.melmebex.dailybenefit.util.NotificationUtils
import org.melmebex.dailybenefit.util.RemoteDataUtils

@InstallIn(SingletonComponent::class)
@Module
class AppModule {

  @Singleton
  @Provides
  fun provideNetUtils(
    connectivityManager: ConnectivityManager
  ) : NetUtils {
    return NetUtils(connectivityManager)
  }

  /**
   * Takes the singleton NetUtils from provideNetUtils, so both share it.
   */
  @Singleton
  @Provides
  fun provideConnectionLiveData(
    @ApplicationContext context: Context,
    connectivityManager: ConnectivityManager,
    netUtils: NetUtils
  ) : ConnectionLiveData {
    return ConnectionLiveData(context, connectivityManager, netUtils)
  }

  @Provides
  fun provideConnectivityManager(@ApplicationContext context: Context) =
    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

  @Provides
  fun provideWorkManager(@ApplicationContext context: Context) = WorkManager.getInstance(context)

  @Provides
  fun providePostDao(@ApplicationContext context: Context) : PostDao {
      return DailyBenefitDatabase.getInstance(context).postDao()
  }

  /**
   * The safe cast makes this binding NotificationManager? and null on a mismatched service, so
   * consumers must ask for the nullable type, as provideNotificationUtils does.
   */
  @Provides
  fun provideNotificationManager(@ApplicationContext context: Context) =
          context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager

  /**
   * Binds the interface to PostDataModelRoom, which Hilt constructs itself, so every PostDataModel
   * consumer shares one instance.
   */
  @Singleton
  @Provides
  fun providePostDataModel(postDataModel: PostDataModelRoom) : PostDataModel {
      return postDataModel
  }

  @Provides
  fun provideNotificationUtils(
      manager: NotificationManager?,
      settingsProvider: SettingsProvider
  ) : NotificationUtils {
      return NotificationUtils(manager, settingsProvider)
  }

  @Provides
  fun provideRemoteDataUtils(
    workManager: WorkManager
  ): RemoteDataUtils {
    return RemoteDataUtils(workManager)
  }

    @Provides
    @Singleton
    fun provideSettingsDataStore(@ApplicationContext context: Context)
            = SettingsDataStore(context)

    /**
     * Wraps the single SettingsDataStore behind the SettingsProvider interface.
     */
    @Singleton
    @Provides
    fun provideSettingsProvider(settingsDataStore: SettingsDataStore) : SettingsProvider {
        return SettingsProviderDataStore(settingsDataStore)
    }

}

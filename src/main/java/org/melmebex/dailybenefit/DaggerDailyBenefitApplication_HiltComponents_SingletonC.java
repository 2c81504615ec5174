package org.melmebex.dailybenefit;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.u;
import androidx.lifecycle.x;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.y;

import b.l.a.e_2;

import d.b.b.c.b.b_2;
import d.b.b.c.b.d_2;
import d.b.b.c.d.a;
import d.b.b.c.d.c_2;
import d.c.f_2;
import d.c.g_2;
import d.c.h;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import org.melmebex.dailybenefit.di.AppModule;
import org.melmebex.dailybenefit.di.AppModule_ProvideConnectionLiveDataFactory;
import org.melmebex.dailybenefit.di.AppModule_ProvideConnectivityManagerFactory;
import org.melmebex.dailybenefit.di.AppModule_ProvideNetUtilsFactory;
import org.melmebex.dailybenefit.di.AppModule_ProvideNotificationUtilsFactory;
import org.melmebex.dailybenefit.di.AppModule_ProvidePostDaoFactory;
import org.melmebex.dailybenefit.di.AppModule_ProvidePostDataModelFactory;
import org.melmebex.dailybenefit.di.AppModule_ProvideRemoteDataUtilsFactory;
import org.melmebex.dailybenefit.di.AppModule_ProvideSettingsDataStoreFactory;
import org.melmebex.dailybenefit.di.AppModule_ProvideSettingsProviderFactory;
import org.melmebex.dailybenefit.di.AppModule_ProvideWorkManagerFactory;
import org.melmebex.dailybenefit.model.PostDataModel;
import org.melmebex.dailybenefit.model.room.PostDao;
import org.melmebex.dailybenefit.model.room.PostDataModelRoom;
import org.melmebex.dailybenefit.net.ConnectionLiveData;
import org.melmebex.dailybenefit.net.FetchRemoteDataWorker;
import org.melmebex.dailybenefit.net.FetchRemoteDataWorker_AssistedFactory;
import org.melmebex.dailybenefit.settings.SettingsProvider;
import org.melmebex.dailybenefit.settings.datastore.SettingsDataStore;
import org.melmebex.dailybenefit.ui.MainActivity;
import org.melmebex.dailybenefit.ui.MainActivity_MembersInjector;
import org.melmebex.dailybenefit.ui.info.InfoFragment;
import org.melmebex.dailybenefit.ui.post.PostFragment;
import org.melmebex.dailybenefit.ui.post.PostFragment_MembersInjector;
import org.melmebex.dailybenefit.ui.post.PostViewModel;
import org.melmebex.dailybenefit.ui.post.PostViewModel_HiltModules_KeyModule_ProvideFactory;
import org.melmebex.dailybenefit.ui.postlist.PostListFragment;
import org.melmebex.dailybenefit.ui.postlist.PostListFragment_MembersInjector;
import org.melmebex.dailybenefit.ui.postlist.PostListViewModel;
import org.melmebex.dailybenefit.ui.postlist.PostListViewModel_HiltModules_KeyModule_ProvideFactory;
import org.melmebex.dailybenefit.ui.settings.SettingsFragment;
import org.melmebex.dailybenefit.ui.settings.SettingsFragment_MembersInjector;
import org.melmebex.dailybenefit.util.NetUtils;
import org.melmebex.dailybenefit.util.NotificationUtils;
import org.melmebex.dailybenefit.util.RemoteDataUtils;

/**
 * Singleton-level component. It holds the two modules and answers for application, worker,
 * activity, fragment, view, view model and service injection through nested builders.
 */
public final class DaggerDailyBenefitApplication_HiltComponents_SingletonC extends DailyBenefitApplication_HiltComponents.SingletonC {
  private final AppModule appModule;

  private final a applicationContextModule;

  private volatile Provider<FetchRemoteDataWorker_AssistedFactory> fetchRemoteDataWorker_AssistedFactoryProvider;

  private DaggerDailyBenefitApplication_HiltComponents_SingletonC(AppModule appModuleParam,
      a applicationContextModuleParam) {
    this.appModule = appModuleParam;
    this.applicationContextModule = applicationContextModuleParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Nothing in this component stores provided objects. Each call here and in the sibling methods
   * goes back to the module method, so consumers get whatever that method returns per call. For
   * example, connectivityManager() is reached twice for one ConnectionLiveData, once directly and
   * once through netUtils().
   */
  private ConnectionLiveData connectionLiveData() {
    return AppModule_ProvideConnectionLiveDataFactory.provideConnectionLiveData(appModule, c_2.a(applicationContextModule), connectivityManager(), netUtils());
  }

  private ConnectivityManager connectivityManager() {
    return AppModule_ProvideConnectivityManagerFactory.provideConnectivityManager(appModule, c_2.a(applicationContextModule));
  }

  /**
   * Called on every create request, so each worker gets dependencies resolved at that moment
   * rather than ones captured when the factory was built.
   */
  private FetchRemoteDataWorker fetchRemoteDataWorker(Context context, WorkerParameters parameters) {
    return new FetchRemoteDataWorker(context, parameters, netUtils(), settingsProvider(), notificationUtils(), postDataModel());
  }

  private FetchRemoteDataWorker_AssistedFactory fetchRemoteDataWorker_AssistedFactory() {
    return new FetchRemoteDataWorker_AssistedFactory() {
      @Override
      public FetchRemoteDataWorker create(Context context, WorkerParameters parameters) {
        return fetchRemoteDataWorker(context, parameters);
      }
    };
  }

  /**
   * Caches the provider in a volatile field on first use. Two threads racing here may each build
   * one, but a SwitchingProvider holds only its id, so either result behaves the same.
   */
  private Provider<FetchRemoteDataWorker_AssistedFactory> fetchRemoteDataWorker_AssistedFactoryProvider(
      ) {
    Provider<FetchRemoteDataWorker_AssistedFactory> result = fetchRemoteDataWorker_AssistedFactoryProvider;
    if (result == null) {
      result = new SwitchingProvider<>(0);
      this.fetchRemoteDataWorker_AssistedFactoryProvider = result;
    }
    return result;
  }

  /**
   * Registers FetchRemoteDataWorker under its class name through the map below. A worker class
   * that is not in that map has no entry here.
   */
  private b.l.a.a hiltWorkerFactory() {
    return e_2.a(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
  }

  /**
   * The application receives its worker factory through this path.
   */
  private DailyBenefitApplication injectDailyBenefitApplication2(DailyBenefitApplication instance) {
    DailyBenefitApplication_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
    return instance;
  }

  private Map<String, Provider<b.l.a.c_2<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf() {
    // The key is the worker's fully qualified class name as a literal string. Renaming or moving
    // FetchRemoteDataWorker leaves this key stale.
    return Collections.<String, Provider<b.l.a.c_2<? extends ListenableWorker>>>singletonMap("org.melmebex.dailybenefit.net.FetchRemoteDataWorker", ((Provider) (fetchRemoteDataWorker_AssistedFactoryProvider())));
  }

  private NetUtils netUtils() {
    return AppModule_ProvideNetUtilsFactory.provideNetUtils(appModule, connectivityManager());
  }

  private NotificationManager notificationManager() {
    return appModule.provideNotificationManager(c_2.a(applicationContextModule));
  }

  private NotificationUtils notificationUtils() {
    return AppModule_ProvideNotificationUtilsFactory.provideNotificationUtils(appModule, notificationManager(), settingsProvider());
  }

  private PostDao postDao() {
    return AppModule_ProvidePostDaoFactory.providePostDao(appModule, c_2.a(applicationContextModule));
  }

  private PostDataModel postDataModel() {
    return AppModule_ProvidePostDataModelFactory.providePostDataModel(appModule, postDataModelRoom());
  }

  private PostDataModelRoom postDataModelRoom() {
    return new PostDataModelRoom(postDao());
  }

  private RemoteDataUtils remoteDataUtils() {
    return AppModule_ProvideRemoteDataUtilsFactory.provideRemoteDataUtils(appModule, workManager());
  }

  private SettingsDataStore settingsDataStore() {
    return AppModule_ProvideSettingsDataStoreFactory.provideSettingsDataStore(appModule, c_2.a(applicationContextModule));
  }

  private SettingsProvider settingsProvider() {
    return AppModule_ProvideSettingsProviderFactory.provideSettingsProvider(appModule, settingsDataStore());
  }

  private y workManager() {
    return AppModule_ProvideWorkManagerFactory.provideWorkManager(appModule, c_2.a(applicationContextModule));
  }

  @Override
  public void injectDailyBenefitApplication(DailyBenefitApplication dailyBenefitApplication) {
    injectDailyBenefitApplication2(dailyBenefitApplication);
  }

  @Override
  public b_2 retainedComponentBuilder() {
    return new ActivityRetainedCBuilder();
  }

  @Override
  public d_2 serviceComponentBuilder() {
    return new ServiceCBuilder();
  }

  public static final class Builder {
    private AppModule appModule;

    private a applicationContextModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = g_2.b(appModule);
      return this;
    }

    public Builder applicationContextModule(a applicationContextModule) {
      this.applicationContextModule = g_2.b(applicationContextModule);
      return this;
    }

    /**
     * appModule falls back to a new AppModule when never set, but applicationContextModule has no
     * default here.
     */
    public DailyBenefitApplication_HiltComponents.SingletonC build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      g_2.a(applicationContextModule, a.class);
      return new DaggerDailyBenefitApplication_HiltComponents_SingletonC(appModule, applicationContextModule);
    }

    /**
     * The argument is passed to g_2.b and then dropped. The builder never stores it.
     */
    @Deprecated
    public Builder hiltWrapper_WorkerFactoryModule(b.l.a.b_2 workerFactoryModule) {
      g_2.b(workerFactoryModule);
      return this;
    }
  }

  private final class ActivityRetainedCBuilder implements DailyBenefitApplication_HiltComponents.ActivityRetainedC.Builder {
    @Override
    public DailyBenefitApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl();
    }
  }

  private final class ActivityRetainedCImpl extends DailyBenefitApplication_HiltComponents.ActivityRetainedC {
    private volatile Object lifecycle = new f_2();

    private ActivityRetainedCImpl() {

    }

    @Override
    public d.b.b.c.b.a activityComponentBuilder() {
      return new ActivityCBuilder();
    }

    @Override
    public d.b.b.a getActivityRetainedLifecycle() {
      return (d.b.b.a) lifecycle();
    }

    /**
     * While the field still holds its initial f_2 instance, the value is created under a lock on
     * that instance and checked again inside. Concurrent first callers therefore create it once.
     * Later calls skip the lock because the field no longer holds an f_2.
     */
    private Object lifecycle() {
      Object local = lifecycle;
      if (local instanceof f_2) {
        synchronized (local) {
          local = lifecycle;
          if (local instanceof f_2) {
            local = dagger.hilt.android.internal.managers.c_2.a();
            lifecycle = d.c.b_2.a(lifecycle, local);
          }
        }
      }
      return local;
    }

    /**
     * The nested builders and components are inner (non-static) classes so they can call the
     * enclosing component's provision methods, such as remoteDataUtils() and postDataModel().
     */
    private final class ActivityCBuilder implements DailyBenefitApplication_HiltComponents.ActivityC.Builder {
      private Activity activity;

      @Override
      public ActivityCBuilder activity(Activity activity) {
        this.activity = g_2.b(activity);
        return this;
      }

      @Override
      public DailyBenefitApplication_HiltComponents.ActivityC build() {
        g_2.a(activity, Activity.class);
        return new ActivityCImpl(activity);
      }
    }

    private final class ActivityCImpl extends DailyBenefitApplication_HiltComponents.ActivityC {
      private ActivityCImpl(Activity activity) {

      }

      /**
       * Sets remoteDataUtils and then notificationUtils on the activity. Each is resolved fresh on
       * every injection.
       */
      private MainActivity injectMainActivity2(MainActivity instance) {
        MainActivity_MembersInjector.injectRemoteDataUtils(instance, remoteDataUtils());
        MainActivity_MembersInjector.injectNotificationUtils(instance, notificationUtils());
        return instance;
      }

      @Override
      public void injectMainActivity(MainActivity mainActivity) {
        injectMainActivity2(mainActivity);
      }

      @Override
      public d.b.b.c.b.c_2 fragmentComponentBuilder() {
        return new FragmentCBuilder();
      }

      @Override
      public d.b.b.c.b.f_2 getViewModelComponentBuilder() {
        return new ViewModelCBuilder();
      }

      @Override
      public d.b.b.c.b.e_2 viewComponentBuilder() {
        return new ViewCBuilder();
      }

      @Override
      public d.b.b.c.c.a.c_2 getHiltInternalFactoryFactory() {
        return d.b.b.c.c.b_2.a(d.b.b.c.d.b_2.a(applicationContextModule), getViewModelKeys(), new ViewModelCBuilder());
      }

      @Override
      public Set<String> getViewModelKeys() {
        return h.<String>c(2).a(PostListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).a(PostViewModel_HiltModules_KeyModule_ProvideFactory.provide()).b();
      }

      private final class FragmentCBuilder implements DailyBenefitApplication_HiltComponents.FragmentC.Builder {
        private Fragment fragment;

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
          this.fragment = g_2.b(fragment);
          return this;
        }

        @Override
        public DailyBenefitApplication_HiltComponents.FragmentC build() {
          g_2.a(fragment, Fragment.class);
          return new FragmentCI(fragment);
        }
      }

      private final class FragmentCI extends DailyBenefitApplication_HiltComponents.FragmentC {
        private FragmentCI(Fragment fragment) {

        }

        /**
         * Each fragment injection builds its own ConnectionLiveData through connectionLiveData().
         */
        private PostFragment injectPostFragment2(PostFragment instance) {
          PostFragment_MembersInjector.injectConnectionLiveData(instance, connectionLiveData());
          PostFragment_MembersInjector.injectRemoteDataUtils(instance, remoteDataUtils());
          return instance;
        }

        private PostListFragment injectPostListFragment2(PostListFragment instance) {
          PostListFragment_MembersInjector.injectConnectionLiveData(instance, connectionLiveData());
          PostListFragment_MembersInjector.injectRemoteDataUtils(instance, remoteDataUtils());
          return instance;
        }

        private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
          SettingsFragment_MembersInjector.injectSettingsDataStore(instance, settingsDataStore());
          return instance;
        }

        @Override
        public void injectPostFragment(PostFragment postFragment) {
          injectPostFragment2(postFragment);
        }

        @Override
        public void injectPostListFragment(PostListFragment postListFragment) {
          injectPostListFragment2(postListFragment);
        }

        @Override
        public void injectSettingsFragment(SettingsFragment settingsFragment) {
          injectSettingsFragment2(settingsFragment);
        }

        /**
         * No members are set on InfoFragment.
         */
        @Override
        public void injectInfoFragment(InfoFragment infoFragment) {
        }

        @Override
        public d.b.b.c.b.g_2 viewWithFragmentComponentBuilder() {
          return new ViewWithFragmentCBuilder();
        }

        /**
         * Fragments reuse the enclosing activity's setup, so they see the same view model keys.
         */
        @Override
        public d.b.b.c.c.a.c_2 getHiltInternalFactoryFactory() {
          return ActivityCImpl.this.getHiltInternalFactoryFactory();
        }

        private final class ViewWithFragmentCBuilder implements DailyBenefitApplication_HiltComponents.ViewWithFragmentC.Builder {
          private View view;

          @Override
          public ViewWithFragmentCBuilder view(View view) {
            this.view = g_2.b(view);
            return this;
          }

          @Override
          public DailyBenefitApplication_HiltComponents.ViewWithFragmentC build() {
            g_2.a(view, View.class);
            return new ViewWithFragmentCI(view);
          }
        }

        private final class ViewWithFragmentCI extends DailyBenefitApplication_HiltComponents.ViewWithFragmentC {
          private ViewWithFragmentCI(View view) {

          }
        }
      }

      private final class ViewCBuilder implements DailyBenefitApplication_HiltComponents.ViewC.Builder {
        private View view;

        @Override
        public ViewCBuilder view(View view) {
          this.view = g_2.b(view);
          return this;
        }

        @Override
        public DailyBenefitApplication_HiltComponents.ViewC build() {
          g_2.a(view, View.class);
          return new ViewCI(view);
        }
      }

      private final class ViewCI extends DailyBenefitApplication_HiltComponents.ViewC {
        private ViewCI(View view) {

        }
      }
    }

    private final class ViewModelCBuilder implements DailyBenefitApplication_HiltComponents.ViewModelC.Builder {
      private u savedStateHandle;

      @Override
      public ViewModelCBuilder savedStateHandle(u handle) {
        this.savedStateHandle = g_2.b(handle);
        return this;
      }

      @Override
      public DailyBenefitApplication_HiltComponents.ViewModelC build() {
        g_2.a(savedStateHandle, u.class);
        return new ViewModelCImpl(savedStateHandle);
      }
    }

    private final class ViewModelCImpl extends DailyBenefitApplication_HiltComponents.ViewModelC {
      private volatile Provider<PostViewModel> postViewModelProvider;

      private volatile Provider<PostListViewModel> postListViewModelProvider;

      private ViewModelCImpl(u savedStateHandleParam) {

      }

      /**
       * Takes its data model and settings from the singleton component, not from the saved state
       * handle.
       */
      private PostListViewModel postListViewModel() {
        return new PostListViewModel(postDataModel(), settingsProvider());
      }

      private Provider<PostListViewModel> postListViewModelProvider() {
        Provider<PostListViewModel> result = postListViewModelProvider;
        if (result == null) {
          result = new SwitchingProvider<>(0);
          this.postListViewModelProvider = result;
        }
        return result;
      }

      private PostViewModel postViewModel() {
        return new PostViewModel(postDataModel(), notificationUtils(), settingsProvider());
      }

      private Provider<PostViewModel> postViewModelProvider() {
        Provider<PostViewModel> result = postViewModelProvider;
        if (result == null) {
          result = new SwitchingProvider<>(1);
          this.postViewModelProvider = result;
        }
        return result;
      }

      @Override
      public Map<String, Provider<x>> getHiltViewModelMap() {
        return d.c.e_2.<String, Provider<x>>b(2).c("org.melmebex.dailybenefit.ui.postlist.PostListViewModel", ((Provider) (postListViewModelProvider()))).c("org.melmebex.dailybenefit.ui.post.PostViewModel", ((Provider) (postViewModelProvider()))).a();
      }

      /**
       * Ids must stay in step with postListViewModelProvider() (0) and postViewModelProvider()
       * (1). A mismatch makes each provider build the wrong view model type, and the cast would
       * only fail at the use site.
       */
      private final class SwitchingProvider<T> implements Provider<T> {
        private final int id;

        SwitchingProvider(int id) {
          this.id = id;
        }

        @Override
        @SuppressWarnings("unchecked")
        public T get() {
          switch (id) {
            case 0:
            return (T) postListViewModel();

            case 1:
            return (T) postViewModel();

            default: throw new AssertionError(id);
          }
        }
      }
    }
  }

  private final class ServiceCBuilder implements DailyBenefitApplication_HiltComponents.ServiceC.Builder {
    private Service service;

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = g_2.b(service);
      return this;
    }

    @Override
    public DailyBenefitApplication_HiltComponents.ServiceC build() {
      g_2.a(service, Service.class);
      return new ServiceCImpl(service);
    }
  }

  /**
   * No members are injected into services at this level.
   */
  private final class ServiceCImpl extends DailyBenefitApplication_HiltComponents.ServiceC {
    private ServiceCImpl(Service service) {

    }
  }

  /**
   * The id selects what get() builds. Only 0 is handed out at this level, and any other id throws
   * AssertionError.
   */
  private final class SwitchingProvider<T> implements Provider<T> {
    private final int id;

    SwitchingProvider(int id) {
      this.id = id;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
      switch (id) {
        case 0: // org.melmebex.dailybenefit.net.FetchRemoteDataWorker_AssistedFactory 
        return (T) fetchRemoteDataWorker_AssistedFactory();

        default: throw new AssertionError(id);
      }
    }
  }
}

/*
 * Builds and holds the dependency graph for DailyBenefitApplication, plus nested components for
 * retained activities, activities, fragments, views, view models and services. A Builder supplies
 * the two modules. Each private provider method then either asks AppModule for a new object or,
 * for the five memoized bindings, builds one instance and caches it. The inner components are
 * non-static classes, so they call the outer provider methods directly and share its cached
 * instances. Workers are created through a HiltWorkerFactory keyed by the worker's class name, and
 * view models through a string-keyed map of providers held by each ViewModelC.
 */
package org.melmebex.dailybenefit;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.WorkManager;

import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import org.melmebex.dailybenefit.di.AppModule;
import org.melmebex.dailybenefit.di.AppModule_ProvideConnectionLiveDataFactory;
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
import org.melmebex.dailybenefit.ui.post.PostViewModel_HiltModules;
import org.melmebex.dailybenefit.ui.postlist.PostListFragment;
import org.melmebex.dailybenefit.ui.postlist.PostListFragment_MembersInjector;
import org.melmebex.dailybenefit.ui.postlist.PostListViewModel;
import org.melmebex.dailybenefit.ui.postlist.PostListViewModel_HiltModules;
import org.melmebex.dailybenefit.ui.settings.SettingsFragment;
import org.melmebex.dailybenefit.ui.settings.SettingsFragment_MembersInjector;
import org.melmebex.dailybenefit.util.NetUtils;
import org.melmebex.dailybenefit.util.NotificationUtils;
import org.melmebex.dailybenefit.util.RemoteDataUtils;

/**
 * The constructor is private, so instances come only from builder().build(). build() supplies a
 * default AppModule but requires an ApplicationContextModule.
 */
public final class DaggerDailyBenefitApplication_HiltComponents_SingletonC extends DailyBenefitApplication_HiltComponents.SingletonC {
  /**
   * Supplies the app-specific bindings. The provider methods pass it to the AppModule_* static
   * helpers or call its methods directly.
   */
  private final AppModule appModule;

  /**
   * Supplies the application Context and Application that most AppModule bindings receive.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Each of these five fields starts as its own MemoizedSentinel and is replaced by the real
   * instance on first use. After that the instanceof test fails and no lock is taken.
   */
  private volatile Object netUtils = new MemoizedSentinel();

  private volatile Object connectionLiveData = new MemoizedSentinel();

  private volatile Object postDataModel = new MemoizedSentinel();

  private volatile Object settingsDataStore = new MemoizedSentinel();

  private volatile Object settingsProvider = new MemoizedSentinel();

  /**
   * Stays null until the first call to fetchRemoteDataWorker_AssistedFactoryProvider().
   */
  private volatile Provider<FetchRemoteDataWorker_AssistedFactory> fetchRemoteDataWorker_AssistedFactoryProvider;

  private DaggerDailyBenefitApplication_HiltComponents_SingletonC(AppModule appModuleParam,
      ApplicationContextModule applicationContextModuleParam) {
    this.appModule = appModuleParam;
    this.applicationContextModule = applicationContextModuleParam;

  }

  /**
   * Entry point for creating the component; applicationContextModule must be set before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The @Singleton bindings (netUtils, connectionLiveData, postDataModel, settingsDataStore,
   * settingsProvider) are created once under a lock on their MemoizedSentinel and then held in
   * their field; the unscoped ones go back to the module method on each call.
   */
  private ConnectionLiveData connectionLiveData() {
    Object local = connectionLiveData;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = connectionLiveData;
        if (local instanceof MemoizedSentinel) {
          // Building the live data also needs a fresh ConnectivityManager and the cached NetUtils,
          // so the first call here may create NetUtils under its own lock while this one is held.
          local = AppModule_ProvideConnectionLiveDataFactory.provideConnectionLiveData(appModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), connectivityManager(), netUtils());
          // reentrantCheck compares what the field holds now with the new value, so a nested call
          // that already stored a different instance is reported instead of silently overwritten.
          connectionLiveData = DoubleCheck.reentrantCheck(connectionLiveData, local);
        }
      }
    }
    return (ConnectionLiveData) local;
  }

  /**
   * Unscoped: each call asks AppModule again, so netUtils() and connectionLiveData() each receive
   * the result of a separate call.
   */
  private ConnectivityManager connectivityManager() {
    return appModule.provideConnectivityManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Each worker gets the cached NetUtils, SettingsProvider and PostDataModel but a newly built
   * NotificationUtils. The context and parameters arrive through the assisted factory's create
   * call.
   */
  private FetchRemoteDataWorker fetchRemoteDataWorker(Context context, WorkerParameters parameters) {
    return new FetchRemoteDataWorker(context, parameters, netUtils(), settingsProvider(), notificationUtils(), postDataModel());
  }

  private FetchRemoteDataWorker_AssistedFactory fetchRemoteDataWorker_AssistedFactory() {
    // The anonymous factory holds no state, and every create call builds a new worker.
    return new FetchRemoteDataWorker_AssistedFactory() {
      @Override
      public FetchRemoteDataWorker create(Context context, WorkerParameters parameters) {
        return fetchRemoteDataWorker(context, parameters);
      }
    };
  }

  private Provider<FetchRemoteDataWorker_AssistedFactory> fetchRemoteDataWorker_AssistedFactoryProvider(
      ) {
    // The first call stores a SwitchingProvider with id 0, which get() maps to
    // fetchRemoteDataWorker_AssistedFactory(). Later calls return the stored provider.
    Provider<FetchRemoteDataWorker_AssistedFactory> result = fetchRemoteDataWorker_AssistedFactoryProvider;
    if (result == null) {
      result = new SwitchingProvider<>(0);
      this.fetchRemoteDataWorker_AssistedFactoryProvider = result;
    }
    return result;
  }

  private HiltWorkerFactory hiltWorkerFactory() {
    // A new HiltWorkerFactory is built on each call from the single-entry worker map below.
    return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
  }

  private DailyBenefitApplication injectDailyBenefitApplication2(DailyBenefitApplication instance) {
    // Stores a freshly built HiltWorkerFactory into the application through its members injector.
    DailyBenefitApplication_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
    return instance;
  }

  private Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf() {
    // The one entry keys the provider by the worker's fully qualified class name as a literal, so
    // renaming or moving FetchRemoteDataWorker requires changing this string too. The raw cast
    // widens Provider<FetchRemoteDataWorker_AssistedFactory> to the map's value type.
    return Collections.<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>>singletonMap("org.melmebex.dailybenefit.net.FetchRemoteDataWorker", ((Provider) (fetchRemoteDataWorker_AssistedFactoryProvider())));
  }

  private NetUtils netUtils() {
    Object local = netUtils;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = netUtils;
        if (local instanceof MemoizedSentinel) {
          // NetUtils depends only on the ConnectivityManager obtained for this call.
          local = AppModule_ProvideNetUtilsFactory.provideNetUtils(appModule, connectivityManager());
          netUtils = DoubleCheck.reentrantCheck(netUtils, local);
        }
      }
    }
    return (NetUtils) local;
  }

  private NotificationManager notificationManager() {
    return appModule.provideNotificationManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private NotificationUtils notificationUtils() {
    // Unscoped: every call builds a new NotificationUtils from a new NotificationManager lookup
    // and the shared SettingsProvider, so MainActivity, PostViewModel and each worker get separate
    // instances.
    return AppModule_ProvideNotificationUtilsFactory.provideNotificationUtils(appModule, notificationManager(), settingsProvider());
  }

  private PostDao postDao() {
    // A new PostDao is requested on every call; only its use inside postDataModel() is cached.
    return AppModule_ProvidePostDaoFactory.providePostDao(appModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private PostDataModel postDataModel() {
    Object local = postDataModel;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = postDataModel;
        if (local instanceof MemoizedSentinel) {
          // The cached PostDataModel wraps a PostDataModelRoom built over a PostDao obtained just
          // for this call.
          local = AppModule_ProvidePostDataModelFactory.providePostDataModel(appModule, postDataModelRoom());
          postDataModel = DoubleCheck.reentrantCheck(postDataModel, local);
        }
      }
    }
    return (PostDataModel) local;
  }

  private PostDataModelRoom postDataModelRoom() {
    return new PostDataModelRoom(postDao());
  }

  private RemoteDataUtils remoteDataUtils() {
    // Unscoped: MainActivity and each fragment get their own RemoteDataUtils, each built over a
    // WorkManager fetched through AppModule.
    return AppModule_ProvideRemoteDataUtilsFactory.provideRemoteDataUtils(appModule, workManager());
  }

  private SettingsDataStore settingsDataStore() {
    Object local = settingsDataStore;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = settingsDataStore;
        if (local instanceof MemoizedSentinel) {
          // Built from the application Context. settingsProvider() and SettingsFragment both use
          // this one cached instance.
          local = AppModule_ProvideSettingsDataStoreFactory.provideSettingsDataStore(appModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          settingsDataStore = DoubleCheck.reentrantCheck(settingsDataStore, local);
        }
      }
    }
    return (SettingsDataStore) local;
  }

  private SettingsProvider settingsProvider() {
    Object local = settingsProvider;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = settingsProvider;
        if (local instanceof MemoizedSentinel) {
          // Resolving settingsDataStore() here takes the store's lock nested inside this one; the
          // store never calls back into the provider.
          local = AppModule_ProvideSettingsProviderFactory.provideSettingsProvider(appModule, settingsDataStore());
          settingsProvider = DoubleCheck.reentrantCheck(settingsProvider, local);
        }
      }
    }
    return (SettingsProvider) local;
  }

  private WorkManager workManager() {
    return AppModule_ProvideWorkManagerFactory.provideWorkManager(appModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  @Override
  public void injectDailyBenefitApplication(DailyBenefitApplication dailyBenefitApplication) {
    // The work happens in injectDailyBenefitApplication2, which installs the worker factory.
    injectDailyBenefitApplication2(dailyBenefitApplication);
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Each call yields a new builder, and each ActivityRetainedCImpl it builds holds its own
    // lifecycle, so retained state belongs to that built component.
    return new ActivityRetainedCBuilder();
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    // Each call returns a new builder, which needs a Service before build().
    return new ServiceCBuilder();
  }

  public static final class Builder {
    private AppModule appModule;

    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // checkNotNull throws NullPointerException on null, so a null module fails here rather than
      // at build().
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public DailyBenefitApplication_HiltComponents.SingletonC build() {
      if (appModule == null) {
        // When no AppModule was supplied, one is created with its no-argument constructor.
        this.appModule = new AppModule();
      }
      // Throws IllegalStateException naming ApplicationContextModule if it was never set, because
      // there is no default for the Context.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerDailyBenefitApplication_HiltComponents_SingletonC(appModule, applicationContextModule);
    }

    /**
     * The argument is passed to Preconditions.checkNotNull and then dropped. The builder never stores it.
     */
    @Deprecated
    public Builder hiltWrapper_WorkerFactoryModule(HiltWrapper_WorkerFactoryModule workerFactoryModule) {
      Preconditions.checkNotNull(workerFactoryModule);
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
    /**
     * Memoized per ActivityRetainedCImpl instance, not once for the whole application.
     */
    private volatile Object lifecycle = new MemoizedSentinel();

    private ActivityRetainedCImpl() {

    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder();
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) lifecycle();
    }

    /**
     * While the field still holds its initial MemoizedSentinel instance, the value is created under a lock on
     * that instance and checked again inside. Concurrent first callers therefore create it once.
     * Later calls skip the lock because the field no longer holds a MemoizedSentinel.
     */
    private Object lifecycle() {
      Object local = lifecycle;
      if (local instanceof MemoizedSentinel) {
        synchronized (local) {
          local = lifecycle;
          if (local instanceof MemoizedSentinel) {
            local = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            lifecycle = DoubleCheck.reentrantCheck(lifecycle, local);
          }
        }
      }
      return local;
    }

    private final class ActivityCBuilder implements DailyBenefitApplication_HiltComponents.ActivityC.Builder {
      private Activity activity;

      @Override
      public ActivityCBuilder activity(Activity activity) {
        this.activity = Preconditions.checkNotNull(activity);
        return this;
      }

      @Override
      public DailyBenefitApplication_HiltComponents.ActivityC build() {
        // build() throws IllegalStateException if activity(...) was never called.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityCImpl(activity);
      }
    }

    private final class ActivityCImpl extends DailyBenefitApplication_HiltComponents.ActivityC {
      private ActivityCImpl(Activity activity) {

      }

      private MainActivity injectMainActivity2(MainActivity instance) {
        // MainActivity receives a new RemoteDataUtils and a new NotificationUtils on every
        // injection.
        MainActivity_MembersInjector.injectRemoteDataUtils(instance, remoteDataUtils());
        MainActivity_MembersInjector.injectNotificationUtils(instance, notificationUtils());
        return instance;
      }

      @Override
      public void injectMainActivity(MainActivity mainActivity) {
        injectMainActivity2(mainActivity);
      }

      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentCBuilder();
      }

      @Override
      public ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ViewModelCBuilder();
      }

      @Override
      public ViewComponentBuilder viewComponentBuilder() {
        return new ViewCBuilder();
      }

      @Override
      public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Combines the Application, the view model key set and a fresh ViewModelCBuilder; a new
        // InternalFactoryFactory is built on each call.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), getViewModelKeys(), new ViewModelCBuilder());
      }

      @Override
      public Set<String> getViewModelKeys() {
        // Builds a new set on each call, with one key from each view model's KeyModule; the
        // expected size of 2 matches the two adds.
        return SetBuilder.<String>newSetBuilder(2).add(PostListViewModel_HiltModules.KeyModule.provide()).add(PostViewModel_HiltModules.KeyModule.provide()).build();
      }

      private final class FragmentCBuilder implements DailyBenefitApplication_HiltComponents.FragmentC.Builder {
        private Fragment fragment;

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
          this.fragment = Preconditions.checkNotNull(fragment);
          return this;
        }

        @Override
        public DailyBenefitApplication_HiltComponents.FragmentC build() {
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentCImpl(fragment);
        }
      }

      private final class FragmentCImpl extends DailyBenefitApplication_HiltComponents.FragmentC {
        private FragmentCImpl(Fragment fragment) {

        }

        /**
         * Every fragment injection shares the one ConnectionLiveData from connectionLiveData().
         */
        private PostFragment injectPostFragment2(PostFragment instance) {
          PostFragment_MembersInjector.injectConnectionLiveData(instance, connectionLiveData());
          PostFragment_MembersInjector.injectRemoteDataUtils(instance, remoteDataUtils());
          return instance;
        }

        private PostListFragment injectPostListFragment2(PostListFragment instance) {
          // Like PostFragment, the list fragment shares the cached ConnectionLiveData but gets its
          // own RemoteDataUtils.
          PostListFragment_MembersInjector.injectConnectionLiveData(instance, connectionLiveData());
          PostListFragment_MembersInjector.injectRemoteDataUtils(instance, remoteDataUtils());
          return instance;
        }

        private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
          // Hands the fragment the same cached SettingsDataStore that backs SettingsProvider.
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
         * InfoFragment has no injected members here, so the body is empty.
         */
        @Override
        public void injectInfoFragment(InfoFragment infoFragment) {
        }

        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
          return new ViewWithFragmentCBuilder();
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
          // Fragments reuse the enclosing activity component's factory, so they see the same view
          // model keys and builder path.
          return ActivityCImpl.this.getHiltInternalFactoryFactory();
        }

        private final class ViewWithFragmentCBuilder implements DailyBenefitApplication_HiltComponents.ViewWithFragmentC.Builder {
          private View view;

          @Override
          public ViewWithFragmentCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
          }

          @Override
          public DailyBenefitApplication_HiltComponents.ViewWithFragmentC build() {
            // As with the other builders, build() throws IllegalStateException if view(...) was
            // never called.
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(view);
          }
        }

        private final class ViewWithFragmentCImpl extends DailyBenefitApplication_HiltComponents.ViewWithFragmentC {
          private ViewWithFragmentCImpl(View view) {

          }
        }
      }

      private final class ViewCBuilder implements DailyBenefitApplication_HiltComponents.ViewC.Builder {
        private View view;

        @Override
        public ViewCBuilder view(View view) {
          this.view = Preconditions.checkNotNull(view);
          return this;
        }

        @Override
        public DailyBenefitApplication_HiltComponents.ViewC build() {
          Preconditions.checkBuilderRequirement(view, View.class);
          return new ViewCImpl(view);
        }
      }

      private final class ViewCImpl extends DailyBenefitApplication_HiltComponents.ViewC {
        private ViewCImpl(View view) {

        }
      }
    }

    private final class ViewModelCBuilder implements DailyBenefitApplication_HiltComponents.ViewModelC.Builder {
      private SavedStateHandle savedStateHandle;

      @Override
      public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
      }

      @Override
      public DailyBenefitApplication_HiltComponents.ViewModelC build() {
        // A SavedStateHandle is required, and each ViewModelCImpl built here has its own provider
        // caches.
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        return new ViewModelCImpl(savedStateHandle);
      }
    }

    private final class ViewModelCImpl extends DailyBenefitApplication_HiltComponents.ViewModelC {
      /**
       * Providers are cached per ViewModelCImpl, but each get() still creates a new view model.
       */
      private volatile Provider<PostViewModel> postViewModelProvider;

      private volatile Provider<PostListViewModel> postListViewModelProvider;

      private ViewModelCImpl(SavedStateHandle savedStateHandleParam) {

      }

      private PostListViewModel postListViewModel() {
        // The list view model shares the cached PostDataModel and SettingsProvider.
        return new PostListViewModel(postDataModel(), settingsProvider());
      }

      private Provider<PostListViewModel> postListViewModelProvider() {
        Provider<PostListViewModel> result = postListViewModelProvider;
        if (result == null) {
          // In this inner SwitchingProvider, id 0 means postListViewModel(). It is separate from
          // the outer class's id 0, which means the worker factory.
          result = new SwitchingProvider<>(0);
          this.postListViewModelProvider = result;
        }
        return result;
      }

      private PostViewModel postViewModel() {
        // Also gets a fresh NotificationUtils in addition to the shared PostDataModel and
        // SettingsProvider.
        return new PostViewModel(postDataModel(), notificationUtils(), settingsProvider());
      }

      private Provider<PostViewModel> postViewModelProvider() {
        Provider<PostViewModel> result = postViewModelProvider;
        if (result == null) {
          // Id 1 selects postViewModel() in get().
          result = new SwitchingProvider<>(1);
          this.postViewModelProvider = result;
        }
        return result;
      }

      @Override
      public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // The keys are the view models' fully qualified class names as literals, so moving or
        // renaming either class requires changing the matching string. The raw casts widen each
        // typed provider to Provider<ViewModel>.
        return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(2).put("org.melmebex.dailybenefit.ui.postlist.PostListViewModel", ((Provider) (postListViewModelProvider()))).put("org.melmebex.dailybenefit.ui.post.PostViewModel", ((Provider) (postViewModelProvider()))).build();
      }

      private final class SwitchingProvider<T> implements Provider<T> {
        private final int id;

        SwitchingProvider(int id) {
          this.id = id;
        }

        @Override
        @SuppressWarnings("unchecked")
        public T get() {
          // Dispatches on the id fixed at construction. Only 0 and 1 are handed out, and any other
          // id throws AssertionError.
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
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public DailyBenefitApplication_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if service(...) was never called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(service);
    }
  }

  private final class ServiceCImpl extends DailyBenefitApplication_HiltComponents.ServiceC {
    private ServiceCImpl(Service service) {

    }
  }

  private final class SwitchingProvider<T> implements Provider<T> {
    private final int id;

    SwitchingProvider(int id) {
      this.id = id;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
      // Only id 0 is handed out here. Each get() returns a new assisted factory, and any other id
      // throws AssertionError.
      switch (id) {
        case 0: // org.melmebex.dailybenefit.net.FetchRemoteDataWorker_AssistedFactory 
        return (T) fetchRemoteDataWorker_AssistedFactory();

        default: throw new AssertionError(id);
      }
    }
  }
}

/*
 * Declares the tree of Dagger components Hilt uses for this app, from the @Singleton root
 * SingletonC down through the retained-activity, activity, view-model, fragment, view and service
 * levels. A child joins the tree only through a builder module listed on its parent, whose @Binds
 * aliases Hilt's builder interface to the child's own Builder. Each component names the modules it
 * installs and implements injector and entry-point interfaces, and Hilt's managers reach bindings
 * at run time through those interfaces. The annotations alone define the graph, and Dagger reads
 * them to build the implementations.
 */
package net.zensario.consumer;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import net.zensario.consumer.di.CoroutineModule;
import net.zensario.consumer.di.DataSourceModule;
import net.zensario.consumer.di.DatabaseModule;
import net.zensario.consumer.di.RepositoryModule;
import net.zensario.consumer.di.WorkManagerInitializer;
import net.zensario.consumer.presentation.flutter.SocialFlutterFragment_GeneratedInjector;
import net.zensario.consumer.presentation.flutter.SocialFragmentViewModel_HiltModules;
import net.zensario.consumer.presentation.screens.authentication.AuthenticationViewModel_HiltModules;
import net.zensario.consumer.presentation.screens.share.ShareViewModel_HiltModules;
import net.zensario.consumer.presentation.shared.SharedChannelDataViewModel_HiltModules;
import net.zensario.consumer.services.OnClearFromRecentService_GeneratedInjector;
import net.zensario.consumer.services.notification.NotificationServiceReceiver_GeneratedInjector;
import net.zensario.consumer.services.notification.NotificationService_GeneratedInjector;
import net.zensario.consumer.workers.SeedChannelsWorker_HiltModule;

/**
 * Holds only nested types; the private constructor stops the class from being instantiated.
 */
public final class SocialApplication_HiltComponents {
  private SocialApplication_HiltComponents() {
  }

  /**
   * Child of SingletonC, attached by ServiceCBuilderModule. It installs no modules, so the two
   * service injectors it implements resolve only bindings visible from the root, and a
   * ServiceScoped binding is cached once per instance of this component.
   */
  @Subcomponent
  @dagger.hilt.android.scopes.ServiceScoped
  public static abstract class ServiceC implements OnClearFromRecentService_GeneratedInjector,
      NotificationService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * ServiceCBuilderModule makes this Builder available under Hilt's ServiceComponentBuilder
     * type, which the root exposes through
     * ServiceComponentManager.ServiceComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Child of SingletonC whose instance is retained across an activity's configuration changes.
   * Each KeyModule adds one view model's class to the key set Hilt checks, while the matching
   * BindsModule lives on ViewModelC, so a view model needs entries in both places.
   * ActivityCBuilderModule and ViewModelCBuilderModule make ActivityC and ViewModelC its children.
   */
  @Subcomponent(
      modules = {
          AuthenticationViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          ShareViewModel_HiltModules.KeyModule.class,
          SharedChannelDataViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          SocialFragmentViewModel_HiltModules.KeyModule.class,
          StartViewModel_HiltModules.KeyModule.class
      }
  )
  @dagger.hilt.android.scopes.ActivityRetainedScoped
  public static abstract class ActivityRetainedC implements ActivityRetainedComponent,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      GeneratedComponent {
    // ActivityRetainedCBuilderModule binds this as ActivityRetainedComponentBuilder, and the root
    // reaches it through its retained-component builder entry point.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Per-activity component below ActivityRetainedC, so its bindings can see retained-scope ones.
   * It implements the injector interfaces for StartActivity, MainActivity and
   * SocialFlutterFragment, and its builder modules attach FragmentC and ViewC. Through the
   * view-model factory entry points, Hilt builds the ViewModelProvider factory for an activity.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  @dagger.hilt.android.scopes.ActivityScoped
  public static abstract class ActivityC implements StartActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      SocialFlutterFragment_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
    // ActivityCBuilderModule binds this as ActivityComponentBuilder on ActivityRetainedC, which
    // exposes it through ActivityComponentManager.ActivityComponentBuilderEntryPoint.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Created once per view model below ActivityRetainedC. Each BindsModule puts one view model into
   * the HiltViewModelMap, keyed lazily by its class, and HiltViewModelFactory reads that map
   * through ViewModelFactoriesEntryPoint. To add a view model, list its BindsModule here and its
   * KeyModule on ActivityRetainedC.
   */
  @Subcomponent(
      modules = {
          StartViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          SocialFragmentViewModel_HiltModules.BindsModule.class,
          SharedChannelDataViewModel_HiltModules.BindsModule.class,
          ShareViewModel_HiltModules.BindsModule.class,
          AuthenticationViewModel_HiltModules.BindsModule.class
      }
  )
  @dagger.hilt.android.scopes.ViewModelScoped
  public static abstract class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // ViewModelCBuilderModule, installed on ActivityRetainedC, binds this as
    // ViewModelComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Child of ActivityC for views not tied to a fragment. It installs no modules and implements no
   * injectors, so it adds no bindings of its own.
   */
  @Subcomponent
  @dagger.hilt.android.scopes.ViewScoped
  public static abstract class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Reached as ViewComponentBuilder through ViewCBuilderModule and ActivityC's
     * ViewComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Per-fragment child of ActivityC. It implements no fragment injector; SocialFlutterFragment's
   * injector interface sits on ActivityC. ViewWithFragmentCBuilderModule attaches
   * ViewWithFragmentC below it.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @dagger.hilt.android.scopes.FragmentScoped
  public static abstract class FragmentC implements FragmentComponent,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      DefaultViewModelFactories.FragmentEntryPoint,
      GeneratedComponent {
    /**
     * FragmentCBuilderModule, installed on ActivityC, binds this as FragmentComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of FragmentC for views inside a fragment. It carries the same ViewScoped annotation as
   * ViewC but sits lower in the tree, so it can see fragment-level bindings.
   */
  @Subcomponent
  @dagger.hilt.android.scopes.ViewScoped
  public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * ViewWithFragmentCBuilderModule binds this as ViewWithFragmentComponentBuilder, and FragmentC
     * exposes it through ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          CoroutineModule.class,
          DataSourceModule.class,
          DatabaseModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          RepositoryModule.class,
          SeedChannelsWorker_HiltModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          WorkManagerInitializer.class
      }
  )
  @Singleton
  public static abstract class SingletonC implements SocialApplication_GeneratedInjector,
      WorkManagerInitializer.WorkManagerInitializerEntryPoint,
      NotificationServiceReceiver_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      GeneratedComponent {
  }

  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Installed on ActivityRetainedC, so ViewModelC sees retained-scope bindings but none from
     * ActivityC.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Listed only on SingletonC, so this is the single link from the root to ActivityRetainedC.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Listed on SingletonC; the service branch of the tree starts here.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}

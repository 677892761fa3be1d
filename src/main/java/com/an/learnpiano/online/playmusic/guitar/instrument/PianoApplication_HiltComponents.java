package com.an.learnpiano.online.playmusic.guitar.instrument;

import com.an.learnpiano.online.playmusic.guitar.instrument.di.AppModule;
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.activities.DrumActivity_GeneratedInjector;
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.activities.GuitarActivity_GeneratedInjector;
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.activities.MainActivity_GeneratedInjector;
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.activities.PianoActivity_GeneratedInjector;
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.activities.PianoPetActivity_GeneratedInjector;
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.fragments.commons.PermissionFragment_GeneratedInjector;
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.fragments.commons.SplashFragment_GeneratedInjector;
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.fragments.drumset.DrumFragment_GeneratedInjector;
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.fragments.guitar.GuitarFragment_GeneratedInjector;
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.fragments.piano.DefaultPianoFragment_GeneratedInjector;
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.fragments.piano.TwoKeyboardPianoFragment_GeneratedInjector;
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.fragments.piano.TwoPlayerPianoFragment_GeneratedInjector;
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.fragments.pianopet.DefaultPianoPetFragment_GeneratedInjector;
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.fragments.pianopet.TestPianoPetFragment_GeneratedInjector;
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.fragments.recordlist.RecordListDetailFragment_GeneratedInjector;
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.fragments.saxophone.SaxophoneFragment_GeneratedInjector;
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.fragments.saxophone.SaxophoneStylesFragment_GeneratedInjector;
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.viewmodels.drumset.DrumViewModel_HiltModules;
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.viewmodels.guitar.GuitarViewModel_HiltModules;
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.viewmodels.piano.DefaultPianoViewModel_HiltModules;
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.viewmodels.piano.TwoKeysPianoViewModel_HiltModules;
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.viewmodels.piano.TwoPlayersPianoViewModel_HiltModules;
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.viewmodels.pianopet.DefaultPianoPetViewModel_HiltModules;
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.viewmodels.recordlist.RecordListDetailViewModel_HiltModules;
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.viewmodels.recordlist.RecordListViewModel_HiltModules;
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.viewmodels.saxophone.SaxophoneViewModel_HiltModules;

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

/**
 * Holder for the component tree. SingletonC is the root and ActivityRetainedC sits under it.
 * ActivityC, FragmentC and ViewWithFragmentC nest below in that order, with ViewC under ActivityC
 * and ViewModelC under ActivityRetainedC. A child sees every binding of its ancestors, never the
 * reverse.
 */
public final class PianoApplication_HiltComponents {
  /**
   * Only the nested types are used; the holder itself is never instantiated.
   */
  private PianoApplication_HiltComponents() {
  }

  /**
   * Naming ActivityRetainedC as a subcomponent here attaches it to whichever component installs
   * this module, which is SingletonC.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Exposes the concrete builder under the shared builder type, so code that only knows
     * ActivityRetainedComponentBuilder can still create the child.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so view models can reach retained and singleton bindings but
   * nothing from ActivityC or below.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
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

  /**
   * Each KeyModule here must pair with the BindsModule of the same view model in ViewModelC. A
   * view model listed in only one of the two is either unknown to the factory or has no binding to
   * create it.
   */
  @Subcomponent(
      modules = {
          DefaultPianoPetViewModel_HiltModules.KeyModule.class,
          DefaultPianoViewModel_HiltModules.KeyModule.class,
          DrumViewModel_HiltModules.KeyModule.class,
          GuitarViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          RecordListDetailViewModel_HiltModules.KeyModule.class,
          RecordListViewModel_HiltModules.KeyModule.class,
          SaxophoneViewModel_HiltModules.KeyModule.class,
          TwoKeysPianoViewModel_HiltModules.KeyModule.class,
          TwoPlayersPianoViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in SingletonC, so a service component is a direct child of the root and never sees
   * activity or fragment bindings.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Used for views attached to a fragment, so it sits under FragmentC and can reach fragment
   * bindings; ViewC serves views with no fragment.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Root component, marked with the Singleton scope, so bindings scoped that way are created once
   * per SingletonC instance. AppModule is installed only here, which makes its bindings visible
   * from every child.
   */
  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements PianoApplication_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  /**
   * Must implement the _GeneratedInjector of every injected activity. Injection casts this
   * component to that interface, so an activity left off the list fails at runtime with a class
   * cast.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements DrumActivity_GeneratedInjector, GuitarActivity_GeneratedInjector, MainActivity_GeneratedInjector, PianoActivity_GeneratedInjector, PianoPetActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Same rule as ActivityC: every injected fragment's _GeneratedInjector has to appear here or its
   * injection cast fails.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements PermissionFragment_GeneratedInjector, SplashFragment_GeneratedInjector, DrumFragment_GeneratedInjector, GuitarFragment_GeneratedInjector, DefaultPianoFragment_GeneratedInjector, TwoKeyboardPianoFragment_GeneratedInjector, TwoPlayerPianoFragment_GeneratedInjector, DefaultPianoPetFragment_GeneratedInjector, TestPianoPetFragment_GeneratedInjector, RecordListDetailFragment_GeneratedInjector, SaxophoneFragment_GeneratedInjector, SaxophoneStylesFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * A new ViewModelC is built for each view model, so bindings installed here live only as long as
   * that one view model. Keep this BindsModule list in step with the KeyModule list in
   * ActivityRetainedC.
   */
  @Subcomponent(
      modules = {
          DefaultPianoPetViewModel_HiltModules.BindsModule.class,
          DefaultPianoViewModel_HiltModules.BindsModule.class,
          DrumViewModel_HiltModules.BindsModule.class,
          GuitarViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          RecordListDetailViewModel_HiltModules.BindsModule.class,
          RecordListViewModel_HiltModules.BindsModule.class,
          SaxophoneViewModel_HiltModules.BindsModule.class,
          TwoKeysPianoViewModel_HiltModules.BindsModule.class,
          TwoPlayersPianoViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }
}

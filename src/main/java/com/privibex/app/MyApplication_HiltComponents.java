/*
 * Defines the Dagger component tree Hilt uses for this app, nested as singleton, then
 * activity-retained and service, then activity and view-model, then view and fragment, then
 * view-with-fragment. A parent reaches a child only through a builder module whose
 * @Module(subcomponents) names the child and whose @Binds maps the child's Builder onto the
 * matching Hilt builder type, which Hilt's component managers fetch through entry points the
 * parent implements. The injector interfaces on a component decide which classes it injects. The
 * modules listed decide which bindings exist at that level and below, since Dagger lets a child
 * use its ancestors' bindings.
 */
package com.privibex.app;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.privibex.app.di.RepoModule;
import com.privibex.app.friends.FriendsFragment_GeneratedInjector;
import com.privibex.app.friends.FriendsViewModel_HiltModules;
import com.privibex.app.pushnotification.FirebaseNotification_GeneratedInjector;
import com.privibex.app.ui.auth.AuthViewModel_HiltModules;
import com.privibex.app.ui.auth.settings.OtherSettingFragment_GeneratedInjector;
import com.privibex.app.ui.auth.settings.SettingsFragment_GeneratedInjector;
import com.privibex.app.ui.auth.settings.feedback.FeedBackFragment_GeneratedInjector;
import com.privibex.app.ui.auth.settings.feedback.FeedBackViewModel_HiltModules;
import com.privibex.app.ui.auth.settings.language.LanguageFragment_GeneratedInjector;
import com.privibex.app.ui.auth.settings.removeacc.OtherRemoveAccount_GeneratedInjector;
import com.privibex.app.ui.auth.settings.removeacc.RemoveAccountBottomSheet_GeneratedInjector;
import com.privibex.app.ui.auth.settings.removeacc.RemoveAccountFragment_GeneratedInjector;
import com.privibex.app.ui.auth.settings.removeacc.RemoveAccountViewModel_HiltModules;
import com.privibex.app.ui.auth.settings.support.SupportBottomSheetRequest_GeneratedInjector;
import com.privibex.app.ui.auth.settings.support.SupportViewModel_HiltModules;
import com.privibex.app.ui.auth.settings.webview.AboutUsFragment_GeneratedInjector;
import com.privibex.app.ui.auth.settings.webview.WebViewInfo_GeneratedInjector;
import com.privibex.app.ui.base.CommonActivity_GeneratedInjector;
import com.privibex.app.ui.block.BlockFragment_GeneratedInjector;
import com.privibex.app.ui.block.BlockViewModel_HiltModules;
import com.privibex.app.ui.chat.ChatConversationsFragment_CustomReceiver_GeneratedInjector;
import com.privibex.app.ui.chat.ChatConversationsFragment_GeneratedInjector;
import com.privibex.app.ui.chat.ChatViewModel_HiltModules;
import com.privibex.app.ui.chat.ChattingListFragm_GeneratedInjector;
import com.privibex.app.ui.chat.OpenDetailsVideo_GeneratedInjector;
import com.privibex.app.ui.chat.bottomsheet.ChatConversationBottomSheetActions_GeneratedInjector;
import com.privibex.app.ui.chat.bottomsheet.OptionAddSelection_GeneratedInjector;
import com.privibex.app.ui.chat.deletechat.DeleteChatBottomSheet_GeneratedInjector;
import com.privibex.app.ui.home.HomeActivityBottomNavUser_CustomReceiver_GeneratedInjector;
import com.privibex.app.ui.home.HomeActivityBottomNavUser_GeneratedInjector;
import com.privibex.app.ui.home.HomeViewModel_HiltModules;
import com.privibex.app.ui.home.fragment.DialogFragmentBecomeStar_GeneratedInjector;
import com.privibex.app.ui.home.fragment.DialogFragmentSuccessStar_GeneratedInjector;
import com.privibex.app.ui.home.fragment.HomeFragment_GeneratedInjector;
import com.privibex.app.ui.introduction.SplachActivity_GeneratedInjector;
import com.privibex.app.ui.profile.CompleteProfileActivity_GeneratedInjector;
import com.privibex.app.ui.profile.CompleteProfileBottomSheet_GeneratedInjector;
import com.privibex.app.ui.profile.EditProfileFragment_GeneratedInjector;
import com.privibex.app.ui.profile.OtherProfileSheet_GeneratedInjector;
import com.privibex.app.ui.profile.ProfileFragment_GeneratedInjector;
import com.privibex.app.ui.profile.ProfileViewModel_HiltModules;
import com.privibex.app.ui.report.ReportBottomSheetActions_GeneratedInjector;
import com.privibex.app.ui.requestchat.DialogRequestChat_GeneratedInjector;
import com.privibex.app.ui.requestchat.RequestChatViewModel_HiltModules;
import com.privibex.app.ui.requestfriend.DialogRequestFriend_GeneratedInjector;
import com.privibex.app.ui.requestfriend.RequestFriendViewModel_HiltModules;
import com.privibex.app.ui.search.AdvancedSearchFragment_GeneratedInjector;
import com.privibex.app.ui.search.SearchEnterFragment_GeneratedInjector;
import com.privibex.app.ui.search.SearchEnterSecond_GeneratedInjector;
import com.privibex.app.ui.search.SearchProgressBottomSheet_GeneratedInjector;
import com.privibex.app.ui.search.SearchResultBottomSheet_GeneratedInjector;
import com.privibex.app.ui.search.SearchTypeBottomSheet_GeneratedInjector;
import com.privibex.app.ui.search.SearchViewModel_HiltModules;
import com.privibex.app.ui.search.WaitingAndResponseRequestChat_GeneratedInjector;
import com.privibex.app.ui.stories.OptionsBottomSheet_GeneratedInjector;
import com.privibex.app.ui.stories.StoriesFragment_GeneratedInjector;
import com.privibex.app.ui.stories.StoriesViewModel_HiltModules;
import com.privibex.app.ui.stories.comments.CommentsBottomSheet_GeneratedInjector;
import com.privibex.app.ui.stories.editstory.EditStoryFragment_GeneratedInjector;
import com.privibex.app.ui.stories.showstory.ShowStoryFragment_GeneratedInjector;
import com.privibex.app.ui.subscription.AboutStarFragment_GeneratedInjector;
import com.privibex.app.ui.subscription.ConfirmActionBottomSheet_GeneratedInjector;
import com.privibex.app.ui.subscription.LevelUpBottomSheet_GeneratedInjector;
import com.privibex.app.ui.subscription.PremiumBottomSheet_GeneratedInjector;
import com.privibex.app.ui.subscription.SubscriptionFragment_GeneratedInjector;
import com.privibex.app.ui.subscription.SubscriptionViewModel_HiltModules;
import com.privibex.cartiapp.driver.ui.registeration.ChangeEmailFragment_GeneratedInjector;
import com.privibex.cartiapp.driver.ui.registeration.ChangePasswordFragment_GeneratedInjector;
import com.privibex.cartiapp.driver.ui.registeration.EmailVerfiedFragment_GeneratedInjector;
import com.privibex.cartiapp.driver.ui.registeration.ForgetPassFirstPage_GeneratedInjector;
import com.privibex.cartiapp.driver.ui.registeration.ForgetPasswordSecondPage_GeneratedInjector;
import com.privibex.cartiapp.driver.ui.registeration.FragmentRegisterationSecond_GeneratedInjector;
import com.privibex.cartiapp.driver.ui.registeration.RegistrationFristFragment_GeneratedInjector;
import com.privibex.cartiapp.driver.ui.registeration.SupportFragment_GeneratedInjector;
import com.privibex.cartiapp.globalui.validation.ValidatePhoneFragment_GeneratedInjector;
import com.privibex.cartiapp.globalui.validation.ValidationActivity_GeneratedInjector;
import com.privibex.negotation.auth.LoginFragment_GeneratedInjector;
import com.privibex.speedone.container.ContainerActivityForFragment_GeneratedInjector;
import com.privibex.speedone.onboard.FragmentOnBoardItem_GeneratedInjector;
import com.privibex.speedone.onboard.ViewPagerFragmentStory_GeneratedInjector;
import com.privibex.speedone.onboard.ViewPagerFragment_GeneratedInjector;
import com.privibex.swensonhe.di.CommonDi;
import com.privibex.swensonhe.di.NetworkModule;
import com.synebex.digital_order.Fragments.imagezoom.ImagesActivity_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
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
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class MyApplication_HiltComponents {
  /**
   * The private constructor keeps this holder from being instantiated from outside; it only groups
   * the nested component and module types.
   */
  private MyApplication_HiltComponents() {}

  @Component(
      modules = {
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements MyApplication_GeneratedInjector,
      ChatConversationsFragment_CustomReceiver_GeneratedInjector,
      HomeActivityBottomNavUser_CustomReceiver_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Only FragmentC installs this module, so ViewWithFragmentC exists solely as a child of a
   * fragment component.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Maps Hilt's ViewWithFragmentComponentBuilder to ViewWithFragmentC.Builder, which FragmentC
     * hands out through its ViewWithFragmentComponentBuilderEntryPoint when a view inside a
     * fragment needs injection.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Has no modules or injectors of its own, so a view injected here sees only the View seeded
   * through its builder plus bindings inherited from FragmentC and its ancestors.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Installed in ActivityC, this module makes each FragmentC a child of an activity component, so
   * fragment injection can use activity-level and retained bindings.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * FragmentComponentManager asks ActivityC's FragmentComponentBuilderEntryPoint for a
     * FragmentComponentBuilder; this binding answers with FragmentC.Builder.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Fragment component: each listed injector interface contributes an inject method for one
   * fragment, dialog or bottom sheet. This is how those classes receive their fields, so a new
   * fragment must have its injector added here. RepoModule, CommonDi and NetworkModule are
   * installed at this level. DefaultViewModelFactories.FragmentEntryPoint lets Hilt wrap the
   * fragment's default ViewModel factory, and ViewWithFragmentCBuilderModule makes
   * ViewWithFragmentC this component's child.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class,
          RepoModule.class,
          CommonDi.class,
          NetworkModule.class
      }
  )
  public abstract static class FragmentC implements FriendsFragment_GeneratedInjector,
      OtherSettingFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      FeedBackFragment_GeneratedInjector,
      LanguageFragment_GeneratedInjector,
      OtherRemoveAccount_GeneratedInjector,
      RemoveAccountBottomSheet_GeneratedInjector,
      RemoveAccountFragment_GeneratedInjector,
      SupportBottomSheetRequest_GeneratedInjector,
      AboutUsFragment_GeneratedInjector,
      WebViewInfo_GeneratedInjector,
      BlockFragment_GeneratedInjector,
      ChatConversationsFragment_GeneratedInjector,
      ChattingListFragm_GeneratedInjector,
      OpenDetailsVideo_GeneratedInjector,
      ChatConversationBottomSheetActions_GeneratedInjector,
      OptionAddSelection_GeneratedInjector,
      DeleteChatBottomSheet_GeneratedInjector,
      DialogFragmentBecomeStar_GeneratedInjector,
      DialogFragmentSuccessStar_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      CompleteProfileBottomSheet_GeneratedInjector,
      EditProfileFragment_GeneratedInjector,
      OtherProfileSheet_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      ReportBottomSheetActions_GeneratedInjector,
      DialogRequestChat_GeneratedInjector,
      DialogRequestFriend_GeneratedInjector,
      AdvancedSearchFragment_GeneratedInjector,
      SearchEnterFragment_GeneratedInjector,
      SearchEnterSecond_GeneratedInjector,
      SearchProgressBottomSheet_GeneratedInjector,
      SearchResultBottomSheet_GeneratedInjector,
      SearchTypeBottomSheet_GeneratedInjector,
      WaitingAndResponseRequestChat_GeneratedInjector,
      OptionsBottomSheet_GeneratedInjector,
      StoriesFragment_GeneratedInjector,
      CommentsBottomSheet_GeneratedInjector,
      EditStoryFragment_GeneratedInjector,
      ShowStoryFragment_GeneratedInjector,
      AboutStarFragment_GeneratedInjector,
      ConfirmActionBottomSheet_GeneratedInjector,
      LevelUpBottomSheet_GeneratedInjector,
      PremiumBottomSheet_GeneratedInjector,
      SubscriptionFragment_GeneratedInjector,
      ChangeEmailFragment_GeneratedInjector,
      ChangePasswordFragment_GeneratedInjector,
      EmailVerfiedFragment_GeneratedInjector,
      ForgetPassFirstPage_GeneratedInjector,
      ForgetPasswordSecondPage_GeneratedInjector,
      FragmentRegisterationSecond_GeneratedInjector,
      RegistrationFristFragment_GeneratedInjector,
      SupportFragment_GeneratedInjector,
      ValidatePhoneFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      FragmentOnBoardItem_GeneratedInjector,
      ViewPagerFragmentStory_GeneratedInjector,
      ViewPagerFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // The fragment instance is seeded through the inherited FragmentComponentBuilder methods
    // before build() creates the component.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Installed in ActivityC, this module gives views created directly under an activity their own
   * child component, separate from the fragment branch.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * ViewComponentManager obtains the ViewComponentBuilder from ActivityC's
     * ViewComponentBuilderEntryPoint; this maps it to ViewC.Builder.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Child of ActivityC with no modules or injectors, so views injected here see activity and
   * ancestor bindings but not RepoModule or NetworkModule, which neither ActivityC nor its
   * ancestors install.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Dagger implements this builder under Hilt's ViewComponentBuilder type; the View is seeded
     * through the inherited methods.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Installed in ActivityRetainedC, so view-model components are siblings of ActivityC, not its
   * children, and cannot see bindings that only ActivityC provides.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * HiltViewModelFactory requests a ViewModelComponentBuilder to open a separate ViewModelC for
     * each view model it creates; this binding supplies ViewModelC.Builder.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Each BindsModule adds one view model to the map that HiltViewModelFactory reads through
   * ViewModelFactoriesEntryPoint. The fourteen listed here pair one to one with the KeyModules in
   * ActivityRetainedC, and a view model is only created by Hilt when both its key and its binding
   * are present. RepoModule, CommonDi and NetworkModule are installed here too, since no ancestor
   * of ViewModelC supplies them. This is how view-model constructors reach those bindings.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          ChatViewModel_HiltModules.BindsModule.class,
          CommonDi.class,
          RequestFriendViewModel_HiltModules.BindsModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          StoriesViewModel_HiltModules.BindsModule.class,
          RepoModule.class,
          AuthViewModel_HiltModules.BindsModule.class,
          RemoveAccountViewModel_HiltModules.BindsModule.class,
          BlockViewModel_HiltModules.BindsModule.class,
          SupportViewModel_HiltModules.BindsModule.class,
          RequestChatViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          SubscriptionViewModel_HiltModules.BindsModule.class,
          NetworkModule.class,
          FeedBackViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          FriendsViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Before build(), HiltViewModelFactory seeds this builder through the inherited methods, for
    // example with the view model's SavedStateHandle.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * ActivityComponentManager pulls an ActivityComponentBuilder from ActivityRetainedC's
     * ActivityComponentBuilderEntryPoint; this maps it to ActivityC.Builder.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Activity component: the seven injector interfaces each add an inject method for one activity,
   * and ViewCBuilderModule and FragmentCBuilderModule make ViewC and FragmentC its children, so
   * CommonDi bindings here are visible to both. The DefaultViewModelFactories and ActivityCreator
   * entry points let Hilt build the activity's ViewModel factory from view-model keys and the
   * ViewModelC builder, both bound in ActivityRetainedC. The two builder entry points hand out
   * child builders.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          CommonDi.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          ViewCBuilderModule.class,
          FragmentCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements CommonActivity_GeneratedInjector,
      HomeActivityBottomNavUser_GeneratedInjector,
      SplachActivity_GeneratedInjector,
      CompleteProfileActivity_GeneratedInjector,
      ValidationActivity_GeneratedInjector,
      ContainerActivityForFragment_GeneratedInjector,
      ImagesActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // The Activity instance is seeded through the inherited ActivityComponentBuilder methods
    // before build().
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Installed in SingletonC, making ActivityRetainedC a direct child of the root component.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * ActivityRetainedComponentManager gets this builder through SingletonC's builder entry point
     * and keeps the built component across activity recreation.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          BlockViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          RequestFriendViewModel_HiltModules.KeyModule.class,
          ChatViewModel_HiltModules.KeyModule.class,
          RemoveAccountViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          FriendsViewModel_HiltModules.KeyModule.class,
          FeedBackViewModel_HiltModules.KeyModule.class,
          AuthViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          SubscriptionViewModel_HiltModules.KeyModule.class,
          SupportViewModel_HiltModules.KeyModule.class,
          RequestChatViewModel_HiltModules.KeyModule.class,
          StoriesViewModel_HiltModules.KeyModule.class,
          ViewModelCBuilderModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Dagger implements this builder under Hilt's ActivityRetainedComponentBuilder type; it takes
    // no seed instances of its own.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Installed in SingletonC next to ActivityRetainedCBuilderModule, this module makes ServiceC a
   * sibling of the whole activity branch.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * ServiceComponentManager fetches a ServiceComponentBuilder through SingletonC's
     * ServiceComponentBuilderEntryPoint; this maps it to ServiceC.Builder.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Service component with one injector. NetworkModule and CommonDi are installed directly here
   * because SingletonC does not provide them. RepoModule is absent from this branch, so the
   * injected service gets network and common bindings but no repository ones.
   */
  @Subcomponent(
      modules = {
          NetworkModule.class,
          CommonDi.class
      }
  )
  public abstract static class ServiceC implements FirebaseNotification_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    // The Service instance is seeded through the inherited ServiceComponentBuilder methods before
    // build().
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }
}

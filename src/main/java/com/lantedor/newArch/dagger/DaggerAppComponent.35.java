package com.lantedor.newArch.dagger;

import com.lantedor.newArch.dagger.changePhoneNo.ChangePhoneNoScreenInjectorsModule_ContributesChangePhoneNoActivity;
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger_MembersInjector;
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger_MembersInjector;
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger_MembersInjector;
import com.lantedor.newArch.features.changePhoneNo.ChangePhoneNoActivity;
import com.lantedor.newArch.features.eb.claims.ClaimsDetailsFragment;
import com.lantedor.newArch.features.eb.di.EBScreensInjectorModule_ContributeClaimDetailsFragment;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesCheckHealthDataSummaryActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesCheckWearableActivity;
import com.lantedor.newArch.features.healthManagement.flutterhandling.view.CheckHealthDataSummaryActivity;
import com.lantedor.newArch.features.healthManagement.flutterhandling.view.CheckWearableActivity;
import com.lantedor.newArch.features.newChallengeDetails.common.region.CheckpointInfoDialog;
import com.lantedor.newArch.features.newChallengeDetails.di.NewCyclingScreensInjectorModule_ContributesCheckpointInfoDialog;
import com.lantedor.newArch.features.settings.di.SettingsModule_ContributesChangeLanguageActivity;
import com.lantedor.newArch.features.settings.di.SettingsModule_ContributesChangePasswordActivity;
import com.lantedor.newArch.features.settings.language.ChangeLanguageActivity;
import com.lantedor.newArch.features.settings.password.ChangePasswordActivity;
import com.lantedor.newArch.features.teleconsult.chat.ChatContainerFragment;
import com.lantedor.newArch.features.teleconsult.chat.ChatMainActivity;
import com.lantedor.newArch.features.teleconsult.chat.chatList.ChatListFragment;
import com.lantedor.newArch.features.teleconsult.chat.searchDoctorChat.ChatCategoriesFragment;
import com.lantedor.newArch.features.teleconsult.di.TeleconsultScreensModule_ContributesChatCategories;
import com.lantedor.newArch.features.teleconsult.di.TeleconsultScreensModule_ContributesChatContainerFragment;
import com.lantedor.newArch.features.teleconsult.di.TeleconsultScreensModule_ContributesChatList;
import com.lantedor.newArch.features.teleconsult.di.TeleconsultScreensModule_ContributesChatMain;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Holds one subcomponent and one factory per screen type, all following one shape: the factory
 * checks the screen is non-null, builds the subcomponent, and the subcomponent sets the screen's
 * members from the shared AppComponentImpl.
 */
public final class DaggerAppComponent {

  /**
   * Injects ClaimsDetailsFragment with the app-wide android injector and view model factory. It
   * holds no state of its own besides the parent app component.
   */
  private static final class ClaimsDetailsFragmentSubcomponentImpl implements EBScreensInjectorModule_ContributeClaimDetailsFragment.ClaimsDetailsFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * This self reference is never read in the shown code. Removing it changes nothing here.
     */
    private final ClaimsDetailsFragmentSubcomponentImpl claimsDetailsFragmentSubcomponentImpl = this;

    /**
     * The screen passed to the constructor is not stored. Only the reference to the app component
     * is kept, so the object injected later is the one passed to inject, not this one.
     */
    ClaimsDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ClaimsDetailsFragment claimsDetailsFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ClaimsDetailsFragment claimsDetailsFragmentParam) {
      injectClaimsDetailsFragment(claimsDetailsFragmentParam);
    }

    private ClaimsDetailsFragment injectClaimsDetailsFragment(
        ClaimsDetailsFragment instance) {
      // The android injector goes in before the view model factory. Nothing shown here requires
      // that order, so swapping the two lines changes no field and no result.
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // Each inject calls viewModelFactoryProvider.get() afresh, so whether two screens share one
      // factory instance depends on how that provider is scoped in AppComponentImpl, not on this
      // code.
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Makes one ClaimsDetailsFragmentSubcomponentImpl per call to create. Every one it makes shares
   * the same AppComponentImpl.
   */
  private static final class ClaimsDetailsFragmentSubcomponentFactory implements EBScreensInjectorModule_ContributeClaimDetailsFragment.ClaimsDetailsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ClaimsDetailsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public EBScreensInjectorModule_ContributeClaimDetailsFragment.ClaimsDetailsFragmentSubcomponent create(
        ClaimsDetailsFragment claimsDetailsFragmentParam) {
      // A null fragment stops here with an exception before any subcomponent exists. The
      // subcomponent constructor itself does no null check and does not keep the fragment.
      Preconditions.checkNotNull(claimsDetailsFragmentParam);
      return new ClaimsDetailsFragmentSubcomponentImpl(appComponentImpl, claimsDetailsFragmentParam);
    }
  }

  /**
   * Injects CheckpointInfoDialog through the dialog-fragment member injectors, not the fragment
   * ones.
   */
  private static final class CheckpointInfoDialogSubcomponentImpl implements NewCyclingScreensInjectorModule_ContributesCheckpointInfoDialog.CheckpointInfoDialogSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final CheckpointInfoDialogSubcomponentImpl checkpointInfoDialogSubcomponentImpl = this;

    CheckpointInfoDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
        CheckpointInfoDialog checkpointInfoDialogParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(CheckpointInfoDialog checkpointInfoDialogParam) {
      injectCheckpointInfoDialog(checkpointInfoDialogParam);
    }

    private CheckpointInfoDialog injectCheckpointInfoDialog(
        CheckpointInfoDialog instance) {
      // This dialog takes its android injector through DaggerDialogFragment_MembersInjector while
      // its view model factory goes through BaseDialogFragmentWithDagger_MembersInjector. It is
      // the one screen here that does not use a BaseNav injector, so swapping it for the fragment
      // or activity version would not fit its type.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseDialogFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Null-checks the dialog, then builds its subcomponent. One new subcomponent is made on each
   * call.
   */
  private static final class CheckpointInfoDialogSubcomponentFactory implements NewCyclingScreensInjectorModule_ContributesCheckpointInfoDialog.CheckpointInfoDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CheckpointInfoDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public NewCyclingScreensInjectorModule_ContributesCheckpointInfoDialog.CheckpointInfoDialogSubcomponent create(
        CheckpointInfoDialog checkpointInfoDialogParam) {
      Preconditions.checkNotNull(checkpointInfoDialogParam);
      return new CheckpointInfoDialogSubcomponentImpl(appComponentImpl, checkpointInfoDialogParam);
    }
  }

  /**
   * Injects CheckWearableActivity with the android injector and a view model factory taken from
   * the app component.
   */
  private static final class CheckWearableActivitySubcomponentImpl implements HealthManagementInjectorModule_ContributesCheckWearableActivity.CheckWearableActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final CheckWearableActivitySubcomponentImpl checkWearableActivitySubcomponentImpl = this;

    CheckWearableActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        CheckWearableActivity checkWearableActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(CheckWearableActivity checkWearableActivityParam) {
      injectCheckWearableActivity(checkWearableActivityParam);
    }

    /**
     * The activity is returned only so the call can be chained. inject throws the return value
     * away.
     */
    private CheckWearableActivity injectCheckWearableActivity(
        CheckWearableActivity instance) {
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Rejects a null activity before making its subcomponent.
   */
  private static final class CheckWearableActivitySubcomponentFactory implements HealthManagementInjectorModule_ContributesCheckWearableActivity.CheckWearableActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CheckWearableActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public HealthManagementInjectorModule_ContributesCheckWearableActivity.CheckWearableActivitySubcomponent create(
        CheckWearableActivity checkWearableActivityParam) {
      Preconditions.checkNotNull(checkWearableActivityParam);
      return new CheckWearableActivitySubcomponentImpl(appComponentImpl, checkWearableActivityParam);
    }
  }

  /**
   * Injects CheckHealthDataSummaryActivity with the same two members as the other activities.
   */
  private static final class CheckHealthDataSummaryActivitySubcomponentImpl implements HealthManagementInjectorModule_ContributesCheckHealthDataSummaryActivity.CheckHealthDataSummaryActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final CheckHealthDataSummaryActivitySubcomponentImpl checkHealthDataSummaryActivitySubcomponentImpl = this;

    CheckHealthDataSummaryActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        CheckHealthDataSummaryActivity checkHealthDataSummaryActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(CheckHealthDataSummaryActivity checkHealthDataSummaryActivityParam) {
      injectCheckHealthDataSummaryActivity(checkHealthDataSummaryActivityParam);
    }

    private CheckHealthDataSummaryActivity injectCheckHealthDataSummaryActivity(
        CheckHealthDataSummaryActivity instance) {
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Rejects a null activity, then makes a new subcomponent tied to the shared app component.
   */
  private static final class CheckHealthDataSummaryActivitySubcomponentFactory implements HealthManagementInjectorModule_ContributesCheckHealthDataSummaryActivity.CheckHealthDataSummaryActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CheckHealthDataSummaryActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public HealthManagementInjectorModule_ContributesCheckHealthDataSummaryActivity.CheckHealthDataSummaryActivitySubcomponent create(
        CheckHealthDataSummaryActivity checkHealthDataSummaryActivityParam) {
      Preconditions.checkNotNull(checkHealthDataSummaryActivityParam);
      return new CheckHealthDataSummaryActivitySubcomponentImpl(appComponentImpl, checkHealthDataSummaryActivityParam);
    }
  }

  /**
   * Injects ChatMainActivity through the BaseNav activity member injectors.
   */
  private static final class ChatMainActivitySubcomponentImpl implements TeleconsultScreensModule_ContributesChatMain.ChatMainActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ChatMainActivitySubcomponentImpl chatMainActivitySubcomponentImpl = this;

    ChatMainActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ChatMainActivity chatMainActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ChatMainActivity chatMainActivityParam) {
      injectChatMainActivity(chatMainActivityParam);
    }

    private ChatMainActivity injectChatMainActivity(ChatMainActivity instance) {
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Makes one ChatMainActivity subcomponent per create call. A null argument throws.
   */
  private static final class ChatMainActivitySubcomponentFactory implements TeleconsultScreensModule_ContributesChatMain.ChatMainActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ChatMainActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public TeleconsultScreensModule_ContributesChatMain.ChatMainActivitySubcomponent create(
        ChatMainActivity chatMainActivityParam) {
      Preconditions.checkNotNull(chatMainActivityParam);
      return new ChatMainActivitySubcomponentImpl(appComponentImpl, chatMainActivityParam);
    }
  }

  /**
   * Injects ChatListFragment through the BaseNav fragment member injectors.
   */
  private static final class ChatListFragmentSubcomponentImpl implements TeleconsultScreensModule_ContributesChatList.ChatListFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ChatListFragmentSubcomponentImpl chatListFragmentSubcomponentImpl = this;

    ChatListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ChatListFragment chatListFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ChatListFragment chatListFragmentParam) {
      injectChatListFragment(chatListFragmentParam);
    }

    private ChatListFragment injectChatListFragment(ChatListFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Rejects a null ChatListFragment. Otherwise it returns a new subcomponent.
   */
  private static final class ChatListFragmentSubcomponentFactory implements TeleconsultScreensModule_ContributesChatList.ChatListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ChatListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public TeleconsultScreensModule_ContributesChatList.ChatListFragmentSubcomponent create(
        ChatListFragment chatListFragmentParam) {
      Preconditions.checkNotNull(chatListFragmentParam);
      return new ChatListFragmentSubcomponentImpl(appComponentImpl, chatListFragmentParam);
    }
  }

  /**
   * Injects ChatContainerFragment with the android injector and view model factory.
   */
  private static final class ChatContainerFragmentSubcomponentImpl implements TeleconsultScreensModule_ContributesChatContainerFragment.ChatContainerFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ChatContainerFragmentSubcomponentImpl chatContainerFragmentSubcomponentImpl = this;

    ChatContainerFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ChatContainerFragment chatContainerFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ChatContainerFragment chatContainerFragmentParam) {
      injectChatContainerFragment(chatContainerFragmentParam);
    }

    private ChatContainerFragment injectChatContainerFragment(
        ChatContainerFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Null-checks the fragment, then builds its subcomponent.
   */
  private static final class ChatContainerFragmentSubcomponentFactory implements TeleconsultScreensModule_ContributesChatContainerFragment.ChatContainerFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ChatContainerFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public TeleconsultScreensModule_ContributesChatContainerFragment.ChatContainerFragmentSubcomponent create(
        ChatContainerFragment chatContainerFragmentParam) {
      Preconditions.checkNotNull(chatContainerFragmentParam);
      return new ChatContainerFragmentSubcomponentImpl(appComponentImpl, chatContainerFragmentParam);
    }
  }

  /**
   * Injects ChatCategoriesFragment through the BaseNav fragment member injectors.
   */
  private static final class ChatCategoriesFragmentSubcomponentImpl implements TeleconsultScreensModule_ContributesChatCategories.ChatCategoriesFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ChatCategoriesFragmentSubcomponentImpl chatCategoriesFragmentSubcomponentImpl = this;

    ChatCategoriesFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ChatCategoriesFragment chatCategoriesFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ChatCategoriesFragment chatCategoriesFragmentParam) {
      injectChatCategoriesFragment(chatCategoriesFragmentParam);
    }

    private ChatCategoriesFragment injectChatCategoriesFragment(
        ChatCategoriesFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Rejects a null ChatCategoriesFragment before making its subcomponent.
   */
  private static final class ChatCategoriesFragmentSubcomponentFactory implements TeleconsultScreensModule_ContributesChatCategories.ChatCategoriesFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ChatCategoriesFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public TeleconsultScreensModule_ContributesChatCategories.ChatCategoriesFragmentSubcomponent create(
        ChatCategoriesFragment chatCategoriesFragmentParam) {
      Preconditions.checkNotNull(chatCategoriesFragmentParam);
      return new ChatCategoriesFragmentSubcomponentImpl(appComponentImpl, chatCategoriesFragmentParam);
    }
  }

  /**
   * Injects ChangePhoneNoActivity through the BaseNav activity member injectors.
   */
  private static final class ChangePhoneNoActivitySubcomponentImpl implements ChangePhoneNoScreenInjectorsModule_ContributesChangePhoneNoActivity.ChangePhoneNoActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ChangePhoneNoActivitySubcomponentImpl changePhoneNoActivitySubcomponentImpl = this;

    ChangePhoneNoActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ChangePhoneNoActivity changePhoneNoActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ChangePhoneNoActivity changePhoneNoActivityParam) {
      injectChangePhoneNoActivity(changePhoneNoActivityParam);
    }

    private ChangePhoneNoActivity injectChangePhoneNoActivity(
        ChangePhoneNoActivity instance) {
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Rejects a null ChangePhoneNoActivity. Otherwise it returns a new subcomponent.
   */
  private static final class ChangePhoneNoActivitySubcomponentFactory implements ChangePhoneNoScreenInjectorsModule_ContributesChangePhoneNoActivity.ChangePhoneNoActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ChangePhoneNoActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ChangePhoneNoScreenInjectorsModule_ContributesChangePhoneNoActivity.ChangePhoneNoActivitySubcomponent create(
        ChangePhoneNoActivity changePhoneNoActivityParam) {
      Preconditions.checkNotNull(changePhoneNoActivityParam);
      return new ChangePhoneNoActivitySubcomponentImpl(appComponentImpl, changePhoneNoActivityParam);
    }
  }

  /**
   * Injects ChangePasswordActivity with the android injector and view model factory.
   */
  private static final class ChangePasswordActivitySubcomponentImpl implements SettingsModule_ContributesChangePasswordActivity.ChangePasswordActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ChangePasswordActivitySubcomponentImpl changePasswordActivitySubcomponentImpl = this;

    ChangePasswordActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ChangePasswordActivity changePasswordActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ChangePasswordActivity changePasswordActivityParam) {
      injectChangePasswordActivity(changePasswordActivityParam);
    }

    private ChangePasswordActivity injectChangePasswordActivity(
        ChangePasswordActivity instance) {
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Null-checks the activity, then builds its subcomponent.
   */
  private static final class ChangePasswordActivitySubcomponentFactory implements SettingsModule_ContributesChangePasswordActivity.ChangePasswordActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ChangePasswordActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public SettingsModule_ContributesChangePasswordActivity.ChangePasswordActivitySubcomponent create(
        ChangePasswordActivity changePasswordActivityParam) {
      Preconditions.checkNotNull(changePasswordActivityParam);
      return new ChangePasswordActivitySubcomponentImpl(appComponentImpl, changePasswordActivityParam);
    }
  }

  /**
   * Injects ChangeLanguageActivity through the BaseNav activity member injectors.
   */
  private static final class ChangeLanguageActivitySubcomponentImpl implements SettingsModule_ContributesChangeLanguageActivity.ChangeLanguageActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ChangeLanguageActivitySubcomponentImpl changeLanguageActivitySubcomponentImpl = this;

    ChangeLanguageActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ChangeLanguageActivity changeLanguageActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ChangeLanguageActivity changeLanguageActivityParam) {
      injectChangeLanguageActivity(changeLanguageActivityParam);
    }

    private ChangeLanguageActivity injectChangeLanguageActivity(
        ChangeLanguageActivity instance) {
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Rejects a null ChangeLanguageActivity before making its subcomponent.
   */
  private static final class ChangeLanguageActivitySubcomponentFactory implements SettingsModule_ContributesChangeLanguageActivity.ChangeLanguageActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ChangeLanguageActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public SettingsModule_ContributesChangeLanguageActivity.ChangeLanguageActivitySubcomponent create(
        ChangeLanguageActivity changeLanguageActivityParam) {
      Preconditions.checkNotNull(changeLanguageActivityParam);
      return new ChangeLanguageActivitySubcomponentImpl(appComponentImpl, changeLanguageActivityParam);
    }
  }
}

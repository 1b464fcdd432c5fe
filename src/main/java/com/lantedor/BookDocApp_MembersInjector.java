/*
 * Dagger calls injectMembers with the application, which resolves each provider and writes the
 * result straight into the matching field. The static inject helpers assign the Kotlin lateinit
 * fields directly. Java can do this because a lateinit property's backing field has the same
 * visibility as its setter. Instances are built only through create, from the providers the
 * component supplies.
 */
package com.lantedor;

import com.lantedor.newArch.data.local.dao.LandingPageDao;
import com.lantedor.newArch.data.managers.AppManager;
import com.lantedor.newArch.data.managers.UserManager;
import com.lantedor.newArch.features.teleconsult.ondemand.remote.WebsocketController;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Provider;

/**
 * Dagger field injector for BookDocApp. The android injector field of DaggerApplication is set
 * first, then the four fields of BookDocApp itself, each provider queried once per call.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BookDocApp_MembersInjector implements MembersInjector<BookDocApp> {
  // There is one provider per injected field, held for the life of this injector; whether get()
  // returns a shared object depends on the component's bindings, not on this class.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<WebsocketController> mWebsocketControllerProvider;

  private final Provider<LandingPageDao> landingPageDaoProvider;

  // Private, so create is the only way to build one.
  private BookDocApp_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserManager> userManagerProvider, Provider<AppManager> appManagerProvider,
      Provider<WebsocketController> mWebsocketControllerProvider,
      Provider<LandingPageDao> landingPageDaoProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userManagerProvider = userManagerProvider;
    this.appManagerProvider = appManagerProvider;
    this.mWebsocketControllerProvider = mWebsocketControllerProvider;
    this.landingPageDaoProvider = landingPageDaoProvider;
  }

  public static MembersInjector<BookDocApp> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserManager> userManagerProvider, Provider<AppManager> appManagerProvider,
      Provider<WebsocketController> mWebsocketControllerProvider,
      Provider<LandingPageDao> landingPageDaoProvider) {
    return new BookDocApp_MembersInjector(androidInjectorProvider, userManagerProvider, appManagerProvider, mWebsocketControllerProvider, landingPageDaoProvider);
  }

  @Override
  public void injectMembers(BookDocApp instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Each helper assigns without a null check; a null from a provider would sit in the lateinit
    // field and fail only when that field is read.
    injectUserManager(instance, userManagerProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectMWebsocketController(instance, mWebsocketControllerProvider.get());
    injectLandingPageDao(instance, landingPageDaoProvider.get());
  }

  // Public and static, so the component can inject this single field without building this class;
  // the same holds for the three helpers below.
  public static void injectUserManager(BookDocApp instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectAppManager(BookDocApp instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectMWebsocketController(BookDocApp instance,
      WebsocketController mWebsocketController) {
    instance.mWebsocketController = mWebsocketController;
  }

  public static void injectLandingPageDao(BookDocApp instance, LandingPageDao landingPageDao) {
    instance.landingPageDao = landingPageDao;
  }
}

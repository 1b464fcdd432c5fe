/*
 * Injects ArticleDetailsActivity by handing it a DispatchingAndroidInjector through its setter.
 * injectMembers takes a fresh value from the provider and calls the static
 * injectSetAndroidInjector, which can also be used on its own with an injector already in hand.
 */
package com.lantedor.bookdoc.newArch.features.eventsAndNews.bdArticleDetails;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ArticleDetailsActivity_MembersInjector implements MembersInjector<ArticleDetailsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public ArticleDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<ArticleDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new ArticleDetailsActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(ArticleDetailsActivity instance) {
    injectSetAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static void injectSetAndroidInjector(ArticleDetailsActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    // The injector is passed through a setter method, not a field. That setter must therefore stay
    // visible to code in this package.
    instance.setAndroidInjector(androidInjector);
  }
}

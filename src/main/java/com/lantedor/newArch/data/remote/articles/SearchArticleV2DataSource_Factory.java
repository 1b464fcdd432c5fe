/*
 * Supplies SearchArticleV2DataSource objects through Dagger from six providers: the V2 remote
 * service, a type string, a search text, a category id, a page size and a callback that takes a
 * list of strings. Each get reads every provider once, left to right, and passes the values to
 * newInstance, which constructs a new data source.
 */
package com.lantedor.newArch.data.remote.articles;

import com.lantedor.newArch.data.remote.RemoteServiceV2;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchArticleV2DataSource_Factory implements Factory<SearchArticleV2DataSource> {
  private final Provider<RemoteServiceV2> remoteServiceV2Provider;

  private final Provider<String> typeProvider;

  private final Provider<String> textProvider;

  private final Provider<Integer> categoryIdProvider;

  private final Provider<Integer> pageSizeProvider;

  /**
   * This is a Kotlin function type. The callback receives a List of String and returns Unit, and
   * the wildcard allows a function that accepts any supertype of List<String>.
   */
  private final Provider<Function1<? super List<String>, Unit>> onRelatedKeywordsLoadedProvider;

  private SearchArticleV2DataSource_Factory(Provider<RemoteServiceV2> remoteServiceV2Provider,
      Provider<String> typeProvider, Provider<String> textProvider,
      Provider<Integer> categoryIdProvider, Provider<Integer> pageSizeProvider,
      Provider<Function1<? super List<String>, Unit>> onRelatedKeywordsLoadedProvider) {
    this.remoteServiceV2Provider = remoteServiceV2Provider;
    this.typeProvider = typeProvider;
    this.textProvider = textProvider;
    this.categoryIdProvider = categoryIdProvider;
    this.pageSizeProvider = pageSizeProvider;
    this.onRelatedKeywordsLoadedProvider = onRelatedKeywordsLoadedProvider;
  }

  @Override
  public SearchArticleV2DataSource get() {
    return newInstance(remoteServiceV2Provider.get(), typeProvider.get(), textProvider.get(), categoryIdProvider.get(), pageSizeProvider.get(), onRelatedKeywordsLoadedProvider.get());
  }

  public static SearchArticleV2DataSource_Factory create(
      Provider<RemoteServiceV2> remoteServiceV2Provider, Provider<String> typeProvider,
      Provider<String> textProvider, Provider<Integer> categoryIdProvider,
      Provider<Integer> pageSizeProvider,
      Provider<Function1<? super List<String>, Unit>> onRelatedKeywordsLoadedProvider) {
    return new SearchArticleV2DataSource_Factory(remoteServiceV2Provider, typeProvider, textProvider, categoryIdProvider, pageSizeProvider, onRelatedKeywordsLoadedProvider);
  }

  /**
   * categoryId stays a boxed Integer, so a null passes straight through to the data source.
   * pageSize is unboxed to int, so a null from its provider would throw NullPointerException
   * inside get.
   */
  public static SearchArticleV2DataSource newInstance(RemoteServiceV2 remoteServiceV2, String type,
      String text, Integer categoryId, int pageSize,
      Function1<? super List<String>, Unit> onRelatedKeywordsLoaded) {
    return new SearchArticleV2DataSource(remoteServiceV2, type, text, categoryId, pageSize, onRelatedKeywordsLoaded);
  }
}

/*
 * Gives Dagger MimsParser objects: create stores a Context provider, get reads it and passes the
 * Context to newInstance, and newInstance calls the MimsParser constructor. Each get call returns
 * a new parser.
 */
package com.lantedor.newArch.utils;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MimsParser_Factory implements Factory<MimsParser> {
  private final Provider<Context> contextProvider;

  private MimsParser_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MimsParser get() {
    return newInstance(contextProvider.get());
  }

  public static MimsParser_Factory create(Provider<Context> contextProvider) {
    return new MimsParser_Factory(contextProvider);
  }

  public static MimsParser newInstance(Context context) {
    return new MimsParser(context);
  }
}

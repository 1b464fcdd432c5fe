/*
 * Declares a chainable configuration contract: each method returns a FluentBuilder, so calls can
 * be strung together to set a context, string fields, the enabled state, defaults and a run of
 * lettered options.
 */
package us.zoom.video_sdk;

import android.content.Context;

/**
 * Fluent Builder interface
 */
public interface FluentBuilder {
  FluentBuilder withContext(Context value);
  FluentBuilder withValue(String value);
  FluentBuilder withName(String value);
  FluentBuilder withKey(String value);
  FluentBuilder withLabel(String value);
  FluentBuilder withEnabled();
  FluentBuilder withDisabled();
  FluentBuilder withDefaults();
  FluentBuilder reset();
  FluentBuilder withOptionE();
  FluentBuilder withOptionF();
  FluentBuilder withOptionG();
  FluentBuilder withOptionH();
  FluentBuilder withOptionI();
  FluentBuilder withOptionJ();
  FluentBuilder withOptionK();
  FluentBuilder withOptionL();
  FluentBuilder withOptionM();
  FluentBuilder withOptionN();
  FluentBuilder withOptionO();
  FluentBuilder withOptionP();
  FluentBuilder withOptionQ();
  FluentBuilder withOptionR();
  FluentBuilder withOptionS();
  FluentBuilder withOptionT();
  FluentBuilder withOptionU();
  FluentBuilder withOptionV();
  /**
   * Takes a context and a name together in one call.
   */
  FluentBuilder withContextAndName(Context contextValue, String nameValue);
}

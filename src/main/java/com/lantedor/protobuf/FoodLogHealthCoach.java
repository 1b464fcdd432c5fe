/*
 * Offers an empty extension-registration hook; its private constructor blocks instantiation.
 */
package com.lantedor.protobuf;

public final class FoodLogHealthCoach {
  private FoodLogHealthCoach() {}
  public static void registerAllExtensions(
          com.google.protobuf.ExtensionRegistryLite registry) {
  }
}

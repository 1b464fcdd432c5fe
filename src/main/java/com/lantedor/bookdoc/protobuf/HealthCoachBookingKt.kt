/*
 * Wraps a HealthCoachBooking.Builder in a Kotlin DSL so a booking message can be filled in inside
 * a lambda. _create gives the Dsl a builder. The lambda's property writes and clear calls all act
 * on that one builder, and _build then turns it into the immutable message. The Dsl keeps no state
 * of its own, so _build must come after every change. It exposes five Int fields and one Boolean.
 */
package com.lantedor.bookdoc.protobuf

/**
 * Kotlin DSL builder for [HealthCoachBooking].
 */
public object HealthCoachBookingKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.lantedor.bookdoc.protobuf.HealthCoachBooking.Builder
  ) {
    public companion object {
      /**
       * PublishedApi keeps _create internal to the module but lets the public inline builder
       * functions call it from their inlined bodies. Because the constructor is private, this is
       * the only way to get a Dsl.
       */
      @kotlin.PublishedApi
      internal fun _create(builder: com.lantedor.bookdoc.protobuf.HealthCoachBooking.Builder): Dsl = Dsl(builder)
    }

    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @kotlin.PublishedApi
    internal fun _build(): com.lantedor.bookdoc.protobuf.HealthCoachBooking = _builder.build()

    public var doctorId: kotlin.Int
      /**
       * JvmName pins the Java-visible accessor names to the builder's getter and setter names.
       * Every property below follows the same pattern.
       */
      @JvmName("getDoctorId")
      get() = _builder.getDoctorId()
      @JvmName("setDoctorId")
      set(value) {
        _builder.setDoctorId(value)
      }
    /**
     * Clearing resets the field on the builder to its protobuf default, 0 for Int and false for
     * Boolean. Inside copy, this drops the value taken from the source message.
     */
    public fun clearDoctorId() {
      _builder.clearDoctorId()
    }

    public var videoCreditRemaining: kotlin.Int
      @JvmName("getVideoCreditRemaining")
      get() = _builder.getVideoCreditRemaining()
      @JvmName("setVideoCreditRemaining")
      set(value) {
        _builder.setVideoCreditRemaining(value)
      }
    public fun clearVideoCreditRemaining() {
      _builder.clearVideoCreditRemaining()
    }

    public var practiceLocationId: kotlin.Int
      @JvmName("getPracticeLocationId")
      get() = _builder.getPracticeLocationId()
      @JvmName("setPracticeLocationId")
      set(value) {
        _builder.setPracticeLocationId(value)
      }
    public fun clearPracticeLocationId() {
      _builder.clearPracticeLocationId()
    }

    public var chatSessionId: kotlin.Int
      @JvmName("getChatSessionId")
      get() = _builder.getChatSessionId()
      @JvmName("setChatSessionId")
      set(value) {
        _builder.setChatSessionId(value)
      }
    public fun clearChatSessionId() {
      _builder.clearChatSessionId()
    }

    public var videoSessionId: kotlin.Int
      @JvmName("getVideoSessionId")
      get() = _builder.getVideoSessionId()
      @JvmName("setVideoSessionId")
      set(value) {
        _builder.setVideoSessionId(value)
      }
    public fun clearVideoSessionId() {
      _builder.clearVideoSessionId()
    }

    public var isSessionOngoing: kotlin.Boolean
      @JvmName("getIsSessionOngoing")
      get() = _builder.getIsSessionOngoing()
      @JvmName("setIsSessionOngoing")
      set(value) {
        _builder.setIsSessionOngoing(value)
      }
    public fun clearIsSessionOngoing() {
      _builder.clearIsSessionOngoing()
    }
  }
}

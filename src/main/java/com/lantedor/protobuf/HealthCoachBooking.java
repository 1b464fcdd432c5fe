package com.lantedor.protobuf;

public final class HealthCoachBooking extends
    com.google.protobuf.GeneratedMessageLite<
        HealthCoachBooking, HealthCoachBooking.Builder> implements
    // @@protoc_insertion_point(message_implements:HealthCoachBooking)
    HealthCoachBookingOrBuilder {
  private HealthCoachBooking() {
  }
  public static final int DOCTOR_ID_FIELD_NUMBER = 1;
  private int doctorId_;
  /**
   * int32 doctor_id = 1;
   * @return The doctorId.
   */
  @java.lang.Override
  public int getDoctorId() {
    return doctorId_;
  }
  /**
   * int32 doctor_id = 1;
   * @param value The doctorId to set.
   */
  private void setDoctorId(int value) {
    doctorId_ = value;
  }
  /**
   * int32 doctor_id = 1;
   */
  private void clearDoctorId() {

    doctorId_ = 0;
  }

  public static final int VIDEO_CREDIT_REMAINING_FIELD_NUMBER = 2;
  private int videoCreditRemaining_;
  /**
   * int32 video_credit_remaining = 2;
   * @return The videoCreditRemaining.
   */
  @java.lang.Override
  public int getVideoCreditRemaining() {
    return videoCreditRemaining_;
  }
  /**
   * int32 video_credit_remaining = 2;
   * @param value The videoCreditRemaining to set.
   */
  private void setVideoCreditRemaining(int value) {
    videoCreditRemaining_ = value;
  }
  /**
   * int32 video_credit_remaining = 2;
   */
  private void clearVideoCreditRemaining() {

    videoCreditRemaining_ = 0;
  }

  public static final int PRACTICE_LOCATION_ID_FIELD_NUMBER = 3;
  private int practiceLocationId_;
  /**
   * int32 practice_location_id = 3;
   * @return The practiceLocationId.
   */
  @java.lang.Override
  public int getPracticeLocationId() {
    return practiceLocationId_;
  }
  /**
   * int32 practice_location_id = 3;
   * @param value The practiceLocationId to set.
   */
  private void setPracticeLocationId(int value) {
    practiceLocationId_ = value;
  }
  /**
   * int32 practice_location_id = 3;
   */
  private void clearPracticeLocationId() {

    practiceLocationId_ = 0;
  }

  public static final int CHAT_SESSION_ID_FIELD_NUMBER = 4;
  private int chatSessionId_;
  /**
   * int32 chat_session_id = 4;
   * @return The chatSessionId.
   */
  @java.lang.Override
  public int getChatSessionId() {
    return chatSessionId_;
  }
  /**
   * int32 chat_session_id = 4;
   * @param value The chatSessionId to set.
   */
  private void setChatSessionId(int value) {
    chatSessionId_ = value;
  }
  /**
   * int32 chat_session_id = 4;
   */
  private void clearChatSessionId() {

    chatSessionId_ = 0;
  }

  public static final int VIDEO_SESSION_ID_FIELD_NUMBER = 5;
  private int videoSessionId_;
  /**
   * int32 video_session_id = 5;
   * @return The videoSessionId.
   */
  @java.lang.Override
  public int getVideoSessionId() {
    return videoSessionId_;
  }
  /**
   * int32 video_session_id = 5;
   * @param value The videoSessionId to set.
   */
  private void setVideoSessionId(int value) {
    videoSessionId_ = value;
  }
  /**
   * int32 video_session_id = 5;
   */
  private void clearVideoSessionId() {

    videoSessionId_ = 0;
  }

  public static final int IS_SESSION_ONGOING_FIELD_NUMBER = 6;
  private boolean isSessionOngoing_;
  /**
   * bool is_session_ongoing = 6;
   * @return The isSessionOngoing.
   */
  @java.lang.Override
  public boolean getIsSessionOngoing() {
    return isSessionOngoing_;
  }
  /**
   * bool is_session_ongoing = 6;
   * @param value The isSessionOngoing to set.
   */
  private void setIsSessionOngoing(boolean value) {
    isSessionOngoing_ = value;
  }
  /**
   * bool is_session_ongoing = 6;
   */
  private void clearIsSessionOngoing() {

    isSessionOngoing_ = false;
  }

  public static HealthCoachBooking parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static HealthCoachBooking parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static HealthCoachBooking parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static HealthCoachBooking parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static HealthCoachBooking parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static HealthCoachBooking parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static HealthCoachBooking parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static HealthCoachBooking parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static HealthCoachBooking parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static HealthCoachBooking parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static HealthCoachBooking parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static HealthCoachBooking parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(HealthCoachBooking prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code HealthCoachBooking}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        HealthCoachBooking, Builder> implements
      // @@protoc_insertion_point(builder_implements:HealthCoachBooking)
      HealthCoachBookingOrBuilder {
    // Construct using com.lantedor.protobuf.HealthCoachBooking.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * int32 doctor_id = 1;
     * @return The doctorId.
     */
    @java.lang.Override
    public int getDoctorId() {
      return instance.getDoctorId();
    }
    /**
     * int32 doctor_id = 1;
     * @param value The doctorId to set.
     * @return This builder for chaining.
     */
    public Builder setDoctorId(int value) {
      copyOnWrite();
      instance.setDoctorId(value);
      return this;
    }
    /**
     * int32 doctor_id = 1;
     * @return This builder for chaining.
     */
    public Builder clearDoctorId() {
      copyOnWrite();
      instance.clearDoctorId();
      return this;
    }

    /**
     * int32 video_credit_remaining = 2;
     * @return The videoCreditRemaining.
     */
    @java.lang.Override
    public int getVideoCreditRemaining() {
      return instance.getVideoCreditRemaining();
    }
    /**
     * int32 video_credit_remaining = 2;
     * @param value The videoCreditRemaining to set.
     * @return This builder for chaining.
     */
    public Builder setVideoCreditRemaining(int value) {
      copyOnWrite();
      instance.setVideoCreditRemaining(value);
      return this;
    }
    /**
     * int32 video_credit_remaining = 2;
     * @return This builder for chaining.
     */
    public Builder clearVideoCreditRemaining() {
      copyOnWrite();
      instance.clearVideoCreditRemaining();
      return this;
    }

    /**
     * int32 practice_location_id = 3;
     * @return The practiceLocationId.
     */
    @java.lang.Override
    public int getPracticeLocationId() {
      return instance.getPracticeLocationId();
    }
    /**
     * int32 practice_location_id = 3;
     * @param value The practiceLocationId to set.
     * @return This builder for chaining.
     */
    public Builder setPracticeLocationId(int value) {
      copyOnWrite();
      instance.setPracticeLocationId(value);
      return this;
    }
    /**
     * int32 practice_location_id = 3;
     * @return This builder for chaining.
     */
    public Builder clearPracticeLocationId() {
      copyOnWrite();
      instance.clearPracticeLocationId();
      return this;
    }

    /**
     * int32 chat_session_id = 4;
     * @return The chatSessionId.
     */
    @java.lang.Override
    public int getChatSessionId() {
      return instance.getChatSessionId();
    }
    /**
     * int32 chat_session_id = 4;
     * @param value The chatSessionId to set.
     * @return This builder for chaining.
     */
    public Builder setChatSessionId(int value) {
      copyOnWrite();
      instance.setChatSessionId(value);
      return this;
    }
    /**
     * int32 chat_session_id = 4;
     * @return This builder for chaining.
     */
    public Builder clearChatSessionId() {
      copyOnWrite();
      instance.clearChatSessionId();
      return this;
    }

    /**
     * int32 video_session_id = 5;
     * @return The videoSessionId.
     */
    @java.lang.Override
    public int getVideoSessionId() {
      return instance.getVideoSessionId();
    }
    /**
     * int32 video_session_id = 5;
     * @param value The videoSessionId to set.
     * @return This builder for chaining.
     */
    public Builder setVideoSessionId(int value) {
      copyOnWrite();
      instance.setVideoSessionId(value);
      return this;
    }
    /**
     * int32 video_session_id = 5;
     * @return This builder for chaining.
     */
    public Builder clearVideoSessionId() {
      copyOnWrite();
      instance.clearVideoSessionId();
      return this;
    }

    /**
     * bool is_session_ongoing = 6;
     * @return The isSessionOngoing.
     */
    @java.lang.Override
    public boolean getIsSessionOngoing() {
      return instance.getIsSessionOngoing();
    }
    /**
     * bool is_session_ongoing = 6;
     * @param value The isSessionOngoing to set.
     * @return This builder for chaining.
     */
    public Builder setIsSessionOngoing(boolean value) {
      copyOnWrite();
      instance.setIsSessionOngoing(value);
      return this;
    }
    /**
     * bool is_session_ongoing = 6;
     * @return This builder for chaining.
     */
    public Builder clearIsSessionOngoing() {
      copyOnWrite();
      instance.clearIsSessionOngoing();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:HealthCoachBooking)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new HealthCoachBooking();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "doctorId_",
            "videoCreditRemaining_",
            "practiceLocationId_",
            "chatSessionId_",
            "videoSessionId_",
            "isSessionOngoing_",
          };
          java.lang.String info =
              "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0004\u0002\u0004" +
              "\u0003\u0004\u0004\u0004\u0005\u0004\u0006\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<HealthCoachBooking> parser = PARSER;
        if (parser == null) {
          synchronized (HealthCoachBooking.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<HealthCoachBooking>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:HealthCoachBooking)
  private static final HealthCoachBooking DEFAULT_INSTANCE;
  static {
    HealthCoachBooking defaultInstance = new HealthCoachBooking();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      HealthCoachBooking.class, defaultInstance);
  }

  public static HealthCoachBooking getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<HealthCoachBooking> PARSER;

  public static com.google.protobuf.Parser<HealthCoachBooking> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

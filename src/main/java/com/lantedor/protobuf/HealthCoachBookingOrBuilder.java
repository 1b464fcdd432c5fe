package com.lantedor.protobuf;

/**
 * Read-only view shared by HealthCoachBooking and its Builder; an unset int field reads as 0 and
 * an unset bool as false.
 */
public interface HealthCoachBookingOrBuilder extends
    // @@protoc_insertion_point(interface_extends:HealthCoachBooking)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * int32 doctor_id = 1;
   * @return The doctorId.
   */
  int getDoctorId();

  /**
   * int32 video_credit_remaining = 2;
   * @return The videoCreditRemaining.
   */
  int getVideoCreditRemaining();

  /**
   * int32 practice_location_id = 3;
   * @return The practiceLocationId.
   */
  int getPracticeLocationId();

  /**
   * int32 chat_session_id = 4;
   * @return The chatSessionId.
   */
  int getChatSessionId();

  /**
   * int32 video_session_id = 5;
   * @return The videoSessionId.
   */
  int getVideoSessionId();

  /**
   * bool is_session_ongoing = 6;
   * @return The isSessionOngoing.
   */
  boolean getIsSessionOngoing();
}

/*
 * Contract for fetching booking reasons and relations and for creating appointments.
 */
package com.lantedor.oldArch.booking;

public interface BookingInteractor {

    void getReasons(int id, boolean payMyself);
    void getBehalves(boolean payMyself);
    void create(BookingOptions options);

}

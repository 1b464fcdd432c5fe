/*
 * Declares the three booking requests: reasons, behalves and appointment creation.
 */
package com.lantedor.bookdoc.oldArch.booking;

public interface BookingInteractor
{
    void getReasons(int locId, boolean payMyself);

    void getBehalves(boolean payMyself);

    void create(BookingOptions opts);
}

/*
 * Hands out increasing int ids from a shared static counter, starting at 101.
 */
package us.zoom.video_sdk;

public class IdGenerator {
    public static int counter = 101;

    public static int nextId() {
        return counter++;
    }
}

// Stand-in for room-rxjava3's EmptyResultSetException (artifact not served): the error a Single gets for an empty query.
package androidx.room.rxjava3;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}

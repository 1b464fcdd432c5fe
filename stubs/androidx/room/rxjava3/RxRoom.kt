// Stand-in for room-rxjava3's RxRoom (artifact not served): Singles/Completables that run the query on each subscription.
package androidx.room.rxjava3

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.Callable

class RxRoom private constructor() {
    companion object {
        /** Runs [block] on a Room connection when subscribed; a null result becomes [EmptyResultSetException]. */
        @JvmStatic
        fun <T : Any> createSingle(
            db: RoomDatabase,
            isReadOnly: Boolean,
            inTransaction: Boolean,
            block: (SQLiteConnection) -> T?
        ): Single<T> = Single.create { emitter ->
            try {
                val value = performBlocking(db, isReadOnly, inTransaction, block)
                if (value == null) {
                    emitter.tryOnError(EmptyResultSetException("Query returned empty result set."))
                } else {
                    emitter.onSuccess(value)
                }
            } catch (t: Throwable) {
                emitter.tryOnError(t)
            }
        }

        /** Runs [block] on a Room connection when subscribed and completes, or reports its error. */
        @JvmStatic
        fun createCompletable(
            db: RoomDatabase,
            isReadOnly: Boolean,
            inTransaction: Boolean,
            block: (SQLiteConnection) -> Unit
        ): Completable = Completable.fromAction {
            performBlocking(db, isReadOnly, inTransaction, block)
        }

        /** Legacy generated-code form: calls [callable] on each subscription; null becomes [EmptyResultSetException]. */
        @JvmStatic
        fun <T : Any> createSingle(callable: Callable<out T?>): Single<T> = Single.create { emitter ->
            try {
                val value = callable.call()
                if (value == null) {
                    emitter.tryOnError(EmptyResultSetException("Query returned empty result set."))
                } else {
                    emitter.onSuccess(value)
                }
            } catch (t: Throwable) {
                emitter.tryOnError(t)
            }
        }
    }
}

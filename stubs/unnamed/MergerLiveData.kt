// Stand-in for a decompiler-named helper (unnamed.MergerLiveData, not in the repo): a MediatorLiveData that emits merger(a, b) once both sources have a value, and again on each later change.
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

sealed class MergerLiveData<R> : MediatorLiveData<R>() {

    class Two<A, B, R>(
        source1: LiveData<A>,
        source2: LiveData<B>,
        private val merger: (A, B) -> R,
    ) : MergerLiveData<R>() {
        private var first: A? = null
        private var second: B? = null
        private var hasFirst = false
        private var hasSecond = false

        // Callers name the merge function combine or mergeFun as well; the trailing Unit only keeps the JVM signatures apart.
        constructor(source1: LiveData<A>, source2: LiveData<B>, combine: (A, B) -> R, @Suppress("UNUSED_PARAMETER") tag1: Unit = Unit) :
            this(source1, source2, combine)

        constructor(source1: LiveData<A>, source2: LiveData<B>, mergeFun: (A, B) -> R, @Suppress("UNUSED_PARAMETER") tag1: Unit = Unit, @Suppress("UNUSED_PARAMETER") tag2: Unit = Unit) :
            this(source1, source2, mergeFun)

        init {
            addSource(source1) { a ->
                first = a
                hasFirst = true
                emit()
            }
            addSource(source2) { b ->
                second = b
                hasSecond = true
                emit()
            }
        }

        @Suppress("UNCHECKED_CAST")
        private fun emit() {
            if (hasFirst && hasSecond) value = merger(first as A, second as B)
        }
    }
}

/*
 * A result callback that ignores every Resource<Unit> passed to it, whatever its state.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.chat

import com.lantedor.newArch.data.remote.models.Resource

internal object ChatMainActivityDeepLinkResultHandler : (Resource<Unit>) -> Unit {
    override fun invoke(value: Resource<Unit>) = Unit
}

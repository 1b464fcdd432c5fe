/*
 * Unwraps a Boolean; a null argument makes the !! throw.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails

object LoadingEventIdentity : (Boolean?) -> Boolean {
    override fun invoke(value: Boolean?) = value!!
}

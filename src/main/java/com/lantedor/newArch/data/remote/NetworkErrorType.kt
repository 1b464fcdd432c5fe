/*
 * Lists the categories a NetworkError can carry to describe its failure.
 */
package com.lantedor.newArch.data.remote

enum class NetworkErrorType {
    NoInternet,
    NoContent,
    UnKnown,
    UnAuthorized,
    ServerDown,
    ServerError,
    AccountPendingDeletion
}

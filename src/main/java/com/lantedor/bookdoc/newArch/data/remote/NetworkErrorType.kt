package com.lantedor.bookdoc.newArch.data.remote

/**
 * Categories of request failure carried by NetworkError.networkErrorType.
 */
enum class NetworkErrorType {

    /**
     *  There is No internet connection
     */
    NoInternet,

    /**
     *  The request didn't return any data
     */
    NoContent,

    /**
     *  An unknown error occurred
     */
    UnKnown,

    /**
     *  Unauthorised request to access the resource
     */
    UnAuthorized,

    /**
     *  Server is down
     */
    ServerDown,

    /**
     *  Server pre / post processing error occurred
     */
    ServerError,

    /**
     *  The account is pending deletion
     */
    AccountPendingDeletion
}

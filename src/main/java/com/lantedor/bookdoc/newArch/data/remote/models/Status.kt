/*
 * Names three request states: loading, success and failure.
 */
package com.lantedor.bookdoc.newArch.data.remote.models


import com.lantedor.newArch.data.remote.models.Resource
enum class Status {
    LOADING,
    SUCCESS,
    FAILURE
}

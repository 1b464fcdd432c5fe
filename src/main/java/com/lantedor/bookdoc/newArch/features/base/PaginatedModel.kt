/*
 * Contract for one page of results: its items plus paging metadata.
 */
package com.lantedor.bookdoc.newArch.features.base

interface PaginatedModel<M> {
    val listOfData : List<M>
    val metaData : PaginationMetaData
}

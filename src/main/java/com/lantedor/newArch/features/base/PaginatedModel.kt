/*
 * Contract for response bodies whose metadata and items BasePagingSource reads.
 */
package com.lantedor.newArch.features.base

interface PaginatedModel<M> {
    val metaData: PaginationMetaData?
    val listOfData: List<M>
}

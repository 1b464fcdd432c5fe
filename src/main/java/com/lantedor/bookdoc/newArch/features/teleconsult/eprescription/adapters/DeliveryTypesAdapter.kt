/*
 * Declares an empty class with no constructor parameters, members or supertype.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.adapters

class DeliveryTypesAdapter

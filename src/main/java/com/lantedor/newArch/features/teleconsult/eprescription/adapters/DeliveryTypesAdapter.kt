/*
 * Declares an empty class with no constructor parameters, body or members.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.adapters

class DeliveryTypesAdapter

/*
 * Callback receiving the Carnival model built for a tapped carnival item.
 */
package com.lantedor.newArch.features.adapters

import com.lantedor.newArch.models.carnival.Carnival

interface HealthCarnivalListener {
  fun onItemClicked(item: Carnival)
}

/*
 * A singleton FoodTagItem with no data, shared as one instance.
 */
package com.lantedor.newArch.features.foodlog.addmeal

data object AddTagItem : FoodTagItem

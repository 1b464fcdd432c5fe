/*
 * Enumerates three status values: in progress, success and failure.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.ui

enum class StatusColor { IN_PROGRESS, SUCCESS, FAIL }

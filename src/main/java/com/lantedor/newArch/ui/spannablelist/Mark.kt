package com.lantedor.newArch.ui.spannablelist

/**
 * Marker span flagging the start of a list item.
 */
interface Mark

/*
 * Declares AtwReadyFragment as an empty class with no supertype or members.
 */
package com.lantedor.bookdoc.newArch.features.atw.ui

class AtwReadyFragment

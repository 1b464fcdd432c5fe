/*
 * Declares an empty class with no constructor parameters or members.
 */
package com.lantedor.newArch.features.atw.ui

class AtwReadyFragment(

)

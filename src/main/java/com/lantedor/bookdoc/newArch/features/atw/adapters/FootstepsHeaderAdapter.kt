/*
 * Declares a class with no constructor parameters, supertype or members.
 */
package com.lantedor.bookdoc.newArch.features.atw.adapters

class FootstepsHeaderAdapter

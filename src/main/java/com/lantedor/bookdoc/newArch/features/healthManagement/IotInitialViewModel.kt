/*
 * Declares an empty class with no constructor parameters or members.
 */
package com.lantedor.bookdoc.newArch.features.healthManagement

class IotInitialViewModel

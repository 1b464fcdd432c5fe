/*
 * Declares RequestGLSuccess as an empty class with no supertype or members.
 */
package com.lantedor.bookdoc.newArch.features.eb.guaranteeLetter

class RequestGLSuccess

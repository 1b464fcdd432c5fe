/*
 * Declares the class RequestGLSuccess, which has no members or behaviour.
 */
package com.lantedor.newArch.features.eb.guaranteeLetter

class RequestGLSuccess {}

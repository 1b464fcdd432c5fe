/*
 * Wrapper whose result stays null when the server omits it.
 */
package com.lantedor.newArch.models.deskercise

data class DeskerciseResponse(val result: DeskerciseResult?)

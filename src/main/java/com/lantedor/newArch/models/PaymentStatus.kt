/*
 * Empty marker type that PaymentSucceeded and PaymentFailed both extend.
 */
package com.lantedor.newArch.models

interface PaymentStatus{

}

/*
 * Four ordered levels, LOW through RISK; ordinal and compareTo follow declaration order.
 */
package com.lantedor.newArch.models

enum class GraphStatus {
    LOW, NORMAL, HIGH, RISK
}

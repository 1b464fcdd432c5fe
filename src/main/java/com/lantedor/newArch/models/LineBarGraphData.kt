/*
 * Mutable graph point holding a date, a string value and a status that defaults to NORMAL.
 */
package com.lantedor.newArch.models

import java.util.Date

data class LineBarGraphData(var date: Date, var value: String, var status: GraphStatus = GraphStatus.NORMAL)

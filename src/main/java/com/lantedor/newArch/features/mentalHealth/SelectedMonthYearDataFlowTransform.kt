package com.lantedor.newArch.features.mentalHealth

import java.time.YearMonth

// Passes the month on unchanged; the reload flag only triggers a new emission.
private val transform: suspend (YearMonth, Boolean) -> YearMonth
    get() =
        { yearMonth: YearMonth, forceReloadMoodCalendarRequested: Boolean ->
            yearMonth
        }

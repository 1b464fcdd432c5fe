package com.lantedor.newArch.ui.spannablelist

/**
 * Class used to mark that a section need to be printed list like xml `<li>` using numbers.
 * @param number in the list starting from 1 (number at the left of `<li>` tag)
 */
class NumberListItem(val number: Int) : Mark

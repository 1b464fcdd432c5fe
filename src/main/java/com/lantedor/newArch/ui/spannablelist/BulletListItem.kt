package com.lantedor.newArch.ui.spannablelist

/**
 * Class used to mark that a textView section need to be printed list like xml `<li>`.
 */
class BulletListItem : Mark

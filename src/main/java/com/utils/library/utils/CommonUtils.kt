@file:JvmName("CommonUtils")

package com.utils.library.utils

import android.content.Context
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * No sign or exponent: "12." and ".5" fail.
 */
private val NUMBER = Regex("\\d+(\\.\\d+)?")

fun ktxGetColor(context: Context, res: Int): Int = ContextCompat.getColor(context, res)

fun isEmptyOrNull(str: String?): Boolean = str == null || str.isEmpty()

fun String.isNotEmptyStr(): Boolean = !isEmptyOrNull(this)

/** A plain non-negative decimal such as "12" or "12.5". */
fun isNumber(str: String): Boolean = NUMBER.matches(str.trim())

/**
 * Both functions compile to a static isNumber(String), so one needs another JVM name.
 */
@JvmName("isNumberExt")
fun String.isNumber(): Boolean = isNumber(this)

fun toastContent(fragment: Fragment, text: String) {
    Toast.makeText(fragment.requireContext(), text, Toast.LENGTH_SHORT).show()
}

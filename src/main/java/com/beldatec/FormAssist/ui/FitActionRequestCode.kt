/*
 * Holds a single request-code constant, READ_DATA.
 */
package com.beldatec.FormAssist.ui

enum class FitActionRequestCode {
    READ_DATA
}

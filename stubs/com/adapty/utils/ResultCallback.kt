// Stand-in for com.adapty.utils.ResultCallback (Adapty SDK not served): the callback of each Adapty call.
package com.adapty.utils

fun interface ResultCallback<T> {
    fun onResult(result: AdaptyResult<T>)
}

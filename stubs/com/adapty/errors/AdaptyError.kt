// Stand-in for com.adapty.errors.AdaptyError (Adapty SDK not served): the error that a failed call reports.
package com.adapty.errors

class AdaptyError(message: String) : Exception(message)

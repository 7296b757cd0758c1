// Stand-in for com.google.firebase.ktx.Firebase (Firebase is not served here): the receiver of the ktx accessors.
package com.google.firebase.ktx

object Firebase

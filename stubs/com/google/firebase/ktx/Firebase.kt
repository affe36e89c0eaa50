// Stand-in for Firebase core KTX: the receiver of Firebase's Kotlin extensions.
package com.google.firebase.ktx

object Firebase
